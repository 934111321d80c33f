/*
 * Shows the bank-details step of the payout flow: sort code, account number and nickname fields,
 * each with a tick that turns blue once the field is complete, plus a save button that works only
 * when all three are valid. It reads any earlier account and the default nickname from the parent
 * through PayoutAccountCallback and prefills the fields. Focus moves from sort code to account
 * number to nickname as each field fills. Saving builds a new PayoutAccount, adds any KYC identity
 * the parent holds, and passes it back to the parent, which picks the next step.
 */
package com.brivonor.letsplay.activity.bank.dialog.fragment;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.bank.dialog.BankAccountDialog;
import com.brivonor.letsplay.activity.bank.dialog.PayoutAccountCallback;
import com.brivonor.letsplay.core.payment.KycDetails;
import com.brivonor.letsplay.core.payment.PayoutAccount;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.KeyboardHeightProvider;
import com.brivonor.letsplay.util.System;
import com.brivonor.letsplay.util.TextWatcherAdapter;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;
import com.santalu.maskedittext.MaskEditText;

public class BankAccountFragment extends BaseFragment implements KeyboardHeightProvider.Observer {

    public static BankAccountDialog newInstance() {
        return new BankAccountDialog();
    }

    private BaseActivity context;
    private static final int MAX_WIDTH = Units.dpToPx(350);
    private int width;
    private DialogInterface.OnCancelListener cancelListener;
    private PayoutAccount account;
    private KycDetails kycDetails;
    private PayoutAccountCallback callback;
    private String defaultNickname;
    private boolean isSaving = false;
    /**
     * Masked fields are measured by getRawText() length and count as complete only at exactly this
     * length, so 7 or 9 raw account characters are both incomplete.
     */
    private static final int MAX_ACCOUNT_NUMBER_LENGTH = 8;
    private static final int MAX_SORT_CODE_LENGTH = 6;
    private static final int MAX_FRIENDLY_NAME_LENGTH = 30;

    @BindView(R.id.dialogBankAccountNameEditText) AppCompatEditText nicknameEditText;
    @BindView(R.id.dialogBankAccountNameTextView) TextView nicknameTextView;
    @BindView(R.id.dialogBankAccountNumberEditText) MaskEditText accountNumberEditText;
    @BindView(R.id.dialogBankAccountNumberTextView) TextView accountNumberTextView;
    @BindView(R.id.dialogBankAccountSortCodeEditText) MaskEditText sortCodeEditText;
    @BindView(R.id.dialogBankAccountSortCodeTextView) TextView sortCodeTextView;
    @BindView(R.id.dialogBankAccountSaveFancyButton) FancyButton saveFancyButton;
    @BindView(R.id.dialogBankAccountCurtain) View curtainView;
    private Drawable doneDrawable;
    private Drawable notDoneDrawable;

    public BankAccountFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View v = inflater.inflate(R.layout.dialog_fragment_bank_account, container, false);
        ButterKnife.bind(this, v);
        return v;
    }


    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Monitor keyboard height
        keyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        keyboardHeightProvider.setKeyboardHeightObserver(this);
        keyboardHeightProvider.start();

        init();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Release keyboard height observer
        keyboardHeightProvider.stop();
    }

    /*
     * Views
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Requires a PayoutAccountCallback parent, such as PayoutAccountDialog; any other parent
        // fails this cast.
        callback = (PayoutAccountCallback) getParentFragment();
        callback.setTitle("Bank Details");

        account = callback.getAccount();

        // An account the parent already holds, for example after stepping back from the KYC step,
        // refills all three fields; otherwise only the nickname gets the default.
        if (account != null) {
            accountNumberEditText.setText(account.getAccountNumber());
            sortCodeEditText.setText(account.getSortCode());
            nicknameEditText.setText(account.getFriendlyName());
        } else {
            nicknameEditText.setText(callback.getDefaultNickname());
        }

        // Watchers are attached after the prefill, so setting the text above does not trigger the
        // focus jumps; the initial ticks are set directly below instead.
        nicknameEditText.addTextChangedListener(nicknameTextWatcher);
        accountNumberEditText.addTextChangedListener(accountTextWatcher);
        sortCodeEditText.addTextChangedListener(sortCodeTextWatcher);

        nicknameEditText.setOnFocusChangeListener(((v, hasFocus) -> onFocusChanged((EditText) v, nicknameTextView, hasFocus)));
        accountNumberEditText.setOnFocusChangeListener(((v, hasFocus) -> onFocusChanged((EditText) v, accountNumberTextView, hasFocus)));
        sortCodeEditText.setOnFocusChangeListener(((v, hasFocus) -> onFocusChanged((EditText) v, sortCodeTextView, hasFocus)));

        // Tick drawable
        Drawable drawable = AppCompatResources.getDrawable(getActivity(), R.drawable.ic_tick_inside_circle);
        notDoneDrawable = drawable;
        // Drawables loaded from one resource share state, so the done tick is a mutated copy, and
        // tinting it blue leaves notDoneDrawable unchanged.
        doneDrawable = drawable.getConstantState().newDrawable().mutate();
        DrawableCompat.setTint(doneDrawable, Utils.getColor(R.color.blue));
        accountNumberEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, accountNumberEditText.getRawText().length() == MAX_ACCOUNT_NUMBER_LENGTH ? doneDrawable : notDoneDrawable, null);
        sortCodeEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, sortCodeEditText.getRawText().length() == MAX_SORT_CODE_LENGTH ? doneDrawable : notDoneDrawable, null);
        nicknameEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, nicknameEditText.getText().length() > 1 ? doneDrawable : notDoneDrawable, null);

        // Brings the save button in line with the prefilled values and replaces or clears the
        // click listener set by the view binding.
        updateUi();
    }

    // Text Watchers
    private boolean accountNumberSet = false;

    private boolean sortCodeSet = false;

    private TextWatcher nicknameTextWatcher = new TextWatcherAdapter() {
        public void afterTextChanged(Editable s) {
            Drawable drawable;
            if (s.length() > 1)
                drawable = doneDrawable;
            else
                drawable = notDoneDrawable;
            nicknameEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

            updateUi();
        }
    };


    private TextWatcher sortCodeTextWatcher = new TextWatcherAdapter() {
        public void afterTextChanged(Editable s) {
            // Typing the 6th raw sort-code character marks the field done and moves focus to the
            // account number.
            String sortCode = sortCodeEditText.getRawText();
            Drawable drawable = notDoneDrawable;
            if (sortCode.length() == MAX_SORT_CODE_LENGTH) {
                drawable = doneDrawable;
                accountNumberEditText.requestFocus();
            }

            sortCodeEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

            updateUi();
        }
    };

    private TextWatcher accountTextWatcher = new TextWatcherAdapter() {
        public void afterTextChanged(Editable s) {
            String accountNumber = accountNumberEditText.getRawText();
            Drawable drawable = notDoneDrawable;
            // Reaching 8 raw characters passes focus to the nickname; deleting below 8 only
            // reverts the tick.
            if (accountNumber.length() == MAX_ACCOUNT_NUMBER_LENGTH) {
                drawable = doneDrawable;
                nicknameEditText.requestFocus();
            }
            accountNumberEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

            updateUi();
        }
    };

    private KeyboardHeightProvider keyboardHeightProvider;

    private void onFocusChanged(EditText editText, TextView textView, boolean hasFocus) {
        updateCurtain(editText);
        updateTextView(textView, hasFocus);
    }

    private void updateCurtain(EditText editText) {

    }

    private void init() {

        // Opens the keyboard on the first field still needing input, in entry order; the nickname
        // is checked here only for emptiness, not the 2-character minimum. When all fields are
        // filled, the keyboard is hidden from the root view's focused child.
        if (!isValidSortCode(sortCodeEditText.getRawText()))
            System.showKeyboard(sortCodeEditText);
        else if (!isValidAccountNumber(accountNumberEditText.getRawText()))
            System.showKeyboard(accountNumberEditText);
        else if (TextUtils.isEmpty(nicknameEditText.getText()))
            System.showKeyboard(nicknameEditText);
        else {
            View focused = getRootView().getFocusedChild();
            System.hideKeyboard(focused);
        }
    }

    private void updateTextView(TextView textView, boolean hasFocus) {
        int color = hasFocus ? R.color.blue : R.color.dark_grey;
        textView.setTextColor(Utils.getColor(color));
    }

    /**
     * Every watcher ends here, so the save button follows all three fields after each edit: a
     * 6-character sort code, an 8-character account and nickname "Al" enable it, and nickname "A"
     * disables it.
     */
    private void updateUi() {

        String accountNumber = accountNumberEditText.getRawText();
        String sortCode = sortCodeEditText.getRawText();
        String name = nicknameEditText.getText().toString();

        boolean accountNumberValid = isValidAccountNumber(accountNumber);
        boolean sortCodeValid = isValidSortCode(sortCode);
        boolean nameValid = isValidName(name);

        if (accountNumberValid && sortCodeValid && nameValid) {
            // Enable save button
            enableSave();
        } else {
            // Disable save button
            disableSave();
        }
    }

    private boolean isValidAccountNumber(String accountNumber) {
        return accountNumber != null && accountNumber.length() == MAX_ACCOUNT_NUMBER_LENGTH;
    }

    private boolean isValidSortCode(String sortCode) {
        return sortCode != null && sortCode.length() == MAX_SORT_CODE_LENGTH;
    }

    private boolean isValidName(String name) {
        return name != null && name.length() > 1;
    }

    private void disableSave() {
        // Removing the listener, not just greying the button, is what blocks saving while a field
        // is invalid.
        saveFancyButton.setOnClickListener(null);
        saveFancyButton.showShadow(false);
        saveFancyButton.setBackgroundColor(Utils.getColor(R.color.light_grey));
    }

    private void enableSave() {
        saveFancyButton.setOnClickListener(view -> saveClicked());
        saveFancyButton.showShadow(true);
        saveFancyButton.setBackgroundColor(Utils.getColor(R.color.happy_green));
    }

    @OnClick(R.id.dialogBankAccountSaveFancyButton)
    public void saveClicked() {
        PayoutAccount account = new PayoutAccount();

        KycDetails kycDetails = callback.getKycDetails();
        // When the parent already holds KYC details, their id and names are copied onto the new
        // account.
        if (kycDetails != null) {
            account.setKycDetailsId(kycDetails.getId());
            account.setFirstName(kycDetails.getFirstName());
            account.setLastName(kycDetails.getLastName());
        }

        account.setFriendlyName(nicknameEditText.getText().toString());
        account.setAccountNumber(accountNumberEditText.getRawText());
        account.setSortCode(sortCodeEditText.getRawText());
        account.setBankCountry("GB");
        account.setCurrency("GBP");

        // An empty nickname falls back to this fragment's defaultNickname field.
        if (Utils.isEmpty(account.getFriendlyName())) {
            account.setFriendlyName(defaultNickname);
        }

        // The parent stores the account and picks the next screen by mode.
        callback.onAccountSet(account);
    }

    /**
     * KeyboardHeightObserved
     */

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {

    }
}
