/*
 * Collects a UK bank account number, sort code and nickname in a fixed-width dialog, then either
 * posts the account to the payout API or hands it straight to a listener. Callers set it up
 * through the chained setters before show(BaseActivity). onActivityCreated fills the fields from
 * any given account, attaches the text watchers and focus listeners, and runs updateUi, which
 * enables save only when the field lengths are valid. Each watcher swaps its field's tick drawable
 * and runs updateUi again. saveClicked builds a GB/GBP PayoutAccount and sends it through
 * saveAccount when update is true, or through fireListener otherwise.
 */
package com.brivonor.letsplay.activity.bank.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.core.payment.KycDetails;
import com.brivonor.letsplay.core.payment.PayoutAccount;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Screen;
import com.brivonor.letsplay.util.TextWatcherAdapter;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;
import com.santalu.maskedittext.MaskEditText;

import okhttp3.Headers;

public class BankAccountDialog extends DialogFragment {

	
	@BindView(R.id.dialogBankAccountNumberTextView) TextView accountNumberTextView;
	@BindView(R.id.dialogBankAccountNameTextView) TextView nicknameTextView;
	@BindView(R.id.dialogBankAccountSortCodeTextView) TextView sortCodeTextView;
	@BindView(R.id.dialogBankAccountNameEditText) EditText nicknameEditText;
	@BindView(R.id.dialogBankAccountFullNameEditText) EditText fullNameEditText;
	@BindView(R.id.dialogBankAccountNumberEditText) MaskEditText accountNumberEditText;
	@BindView(R.id.dialogBankAccountSortCodeEditText) MaskEditText sortCodeEditText;
	@BindView(R.id.dialogBankAccountTitleTextView) TextView titleTextView;
	@BindView(R.id.dialogBankAccountButtonsView) View buttonsView;
	@BindView(R.id.dialogBankAccountSaveFancyButton) FancyButton saveFancyButton;

	
	private Drawable notDoneDrawable;
	private boolean isSaving = false;
	private Drawable doneDrawable;
	/**
	 * When true, save goes through the payout API and the listener gets the server's account; when
	 * false, the locally built account goes straight to the listener.
	 */
	private boolean update = true;
	private KycDetails kycDetails;
	private boolean accountNumberSet = false;
	private boolean sortCodeSet = false;
	private PayoutAccount account;
	private Listener listener;
	private BaseActivity context;
	private DialogInterface.OnCancelListener cancelListener;
	private static final int MAX_FRIENDLY_NAME_LENGTH = 30;
	/**
	 * An account number or sort code counts as complete only at exactly this many raw, unmasked
	 * characters.
	 */
	private static final int MAX_ACCOUNT_NUMBER_LENGTH = 8;
	private static final int MAX_SORT_CODE_LENGTH = 6;
	private String defaultNickname;
	private int width;
	private static final int MAX_WIDTH = Units.dpToPx(350f);

	
	public BankAccountDialog() {
		// Width is 90% of the screen, capped at 350dp; on a 1080px-wide screen that is 972px, then
		// clamped if 350dp converts to fewer pixels.
		this.width = Math.round(Screen.getMetrics().widthPixels * 0.9f);
		if(width > MAX_WIDTH)
			width = MAX_WIDTH;
	}
	
	
	public static BankAccountDialog newInstance() {
		return new BankAccountDialog();
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// STYLE_NO_TITLE removes the framework title bar; the layout's titleTextView shows the
		// title instead.
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CustomDialog);
	}
	
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return super.onCreateDialog(savedInstanceState);
	}

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_bank_account, container);
		ButterKnife.bind(this, view);
		return view;
	}
	
	
	@Override
	public void onStart() {
		super.onStart();
		Window window = getDialog().getWindow();
		// ADJUST_PAN pans the window when the keyboard opens, so the focused field stays visible
		// without resizing the dialog.
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		// Set after super.onStart, so the computed width replaces the window's default width while
		// the height follows the content.
		window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so returning to the dialog again picks which field gets the
		// keyboard.
		init();
	}
	
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The cancel listener must already be set through setCancelListener, because it is read
		// only here.
		getDialog().setOnCancelListener(cancelListener);
		titleTextView.setText("Bank Details");				
		// Fields are filled before the watchers are attached, so these setText calls don't run the
		// watchers; the tick states are set explicitly below instead.
		if(account != null) {
			accountNumberEditText.setText(account.getAccountNumber());
			fullNameEditText.setText(account.getFullName());
			sortCodeEditText.setText(account.getSortCode());
			nicknameEditText.setText(account.getFriendlyName());
		}
		accountNumberEditText.addTextChangedListener(accountTextWatcher);
		sortCodeEditText.addTextChangedListener(sortCodeTextWatcher);
		nicknameEditText.addTextChangedListener(nicknameTextWatcher);
		notDoneDrawable = AppCompatResources.getDrawable(getActivity(), R.drawable.ic_tick_inside_circle);
		// A mutated copy gets its own drawable state, so tinting it blue leaves notDoneDrawable
		// untinted.
		this.doneDrawable = notDoneDrawable.getConstantState().newDrawable().mutate();		
		DrawableCompat.setTint(doneDrawable, Utils.getColor(R.color.blue));
		
		// The starting ticks follow the same rules as the watchers: exact raw length for number
		// and sort code, and any text at all for the nickname.
		accountNumberEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, accountNumberEditText.getRawText().length() == MAX_ACCOUNT_NUMBER_LENGTH ? doneDrawable : notDoneDrawable, null);
		sortCodeEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, sortCodeEditText.getRawText().length() == MAX_SORT_CODE_LENGTH ? doneDrawable : notDoneDrawable, null);
		nicknameEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, nicknameEditText.getText().length() > 0 ? doneDrawable : notDoneDrawable, null);
		
		nicknameEditText.setOnFocusChangeListener((v, hasFocus) -> {
			updateTextView(nicknameTextView, hasFocus);
		});
		accountNumberEditText.setOnFocusChangeListener((v, hasFocus) -> {
			updateTextView(accountNumberTextView, hasFocus);
        });
		sortCodeEditText.setOnFocusChangeListener((v, hasFocus) -> {
			updateTextView(sortCodeTextView, hasFocus);
		});
		
		// Run after filling the fields, so a complete existing account opens with save already
		// enabled.
		updateUi();
	}
	
	
	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		notDoneDrawable = null;
		doneDrawable = null;
	}
	
	
	public BankAccountDialog setListener(Listener listener) {
		this.listener = listener;
		return this;
	}
		
	
	public BankAccountDialog setAccount(PayoutAccount account) {
		this.account = account;
		return this;
	}
	
	
	public void show(BaseActivity context) {
		// Does nothing unless the activity exists, reports that it is running and has not stopped;
		// the activity is kept as context.
		if(context == null || !context.isRunning() || context.hasStopped()) {
			return;
		}
		this.context = context;
		show(context.getSupportFragmentManager(), null);
	}
	
	
	private void updateTextView(TextView textView, boolean hasFocus) {
		textView.setTextColor(Utils.getColor(hasFocus ? R.color.blue : R.color.dark_grey));
	}

	
	/**
	 * Opens the keyboard on the first incomplete field, checking sort code, then account number,
	 * then nickname; when all three are filled, it hides the keyboard instead.
	 */
	private void init() {
		if(!isValidSortCode(sortCodeEditText.getRawText().toString())) {
			com.brivonor.letsplay.util.System.showKeyboard(sortCodeEditText);
		} else if(!isValidAccountNumber(accountNumberEditText.getRawText().toString())) {
			com.brivonor.letsplay.util.System.showKeyboard(accountNumberEditText);
		} else if(TextUtils.isEmpty(nicknameEditText.getText())) {
			com.brivonor.letsplay.util.System.showKeyboard(nicknameEditText);
		} else if(getView() != null) {
			com.brivonor.letsplay.util.System.hideKeyboard(getView().findFocus());
		}
	}
	
	
	/**
	 * Reads raw, unmasked text for the two masked fields, so the mask characters don't count
	 * toward the required lengths.
	 */
	private void updateUi() {		
		String accountNumber = accountNumberEditText.getRawText().toString();
		String sortCode = sortCodeEditText.getRawText().toString();
		String nickname = nicknameEditText.getText().toString();

		if(isValidAccountNumber(accountNumber)
				&& isValidSortCode(sortCode)
				&& isValidName(nickname)) {
			enableSave();
		} else {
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
		// Needs at least two characters: "A" fails, while "Al" passes.
		return name != null && name.length() > 1;
	}

	
	private void disableSave() {
		// The button stops taking clicks and turns grey; enableSave reverses both.
		saveFancyButton.setClickable(false);
		saveFancyButton.setBackgroundColor(Utils.getColor(R.color.grey));
	}
	
	
	private void enableSave() {
		saveFancyButton.setClickable(true);
		saveFancyButton.setBackgroundColor(Utils.getColor(R.color.happy_green));
	}
	
	
	@OnClick(R.id.dialogBankAccountSaveFancyButton) public void saveClicked() {
		// Always a new object, not the account passed to setAccount; KYC id and names are copied
		// only when KYC details were given.
		PayoutAccount account = new PayoutAccount();
		if(kycDetails != null) {
			account.setKycDetailsId(kycDetails.getId());
			account.setFirstName(kycDetails.getFirstName());
			account.setLastName(kycDetails.getLastName());
		}
		account.setFriendlyName(nicknameEditText.getText().toString());
		account.setAccountNumber(accountNumberEditText.getRawText().toString());
		account.setSortCode(sortCodeEditText.getRawText().toString());
		account.setBankCountry("GB");
		account.setCurrency("GBP");
		// An empty nickname falls back to defaultNickname, which may itself be null.
		if(Utils.isEmpty(account.getFriendlyName())) {
			account.setFriendlyName(defaultNickname);
		}
		if(update) {
			saveAccount(account);
		} else {
			fireListener(account);
		}
	}

	
	@Override
	public void dismiss() {
		ViewGroup viewGroup = (ViewGroup) getView();
		View v = viewGroup.getFocusedChild();
		// Hides the keyboard from the focused child, or from the root view when no child has
		// focus.
		com.brivonor.letsplay.util.System.hideKeyboard(v != null ? v : viewGroup);
		super.dismiss();
	}
	
	
	private void fireListener(PayoutAccount account) {
		if(listener != null) {
			listener.onSave(account);
		}
		// Dismisses whether or not a listener is set.
		dismiss();
	}

	
	private void saveAccount(PayoutAccount account) {
		// isSaving blocks a second request while one is in flight; the buttons are hidden until a
		// failure restores them.
		if(isSaving) {
			return;
		}
		isSaving = true;
		buttonsView.setVisibility(View.GONE);
		Api.Payout.create(account, new ServerResponse() {
			@Override
			public void onSuccess(int statusCode, JSON json, Headers headers) {
				// Skips all work if the fragment was removed before the response arrived.
				if(!isAdded()) {
					return;
				}
				// The listener gets the account parsed from the server response, not the one that
				// was sent.
				PayoutAccount account = PayoutAccount.parseJson(json);
				fireListener(account);
				dismiss();
			}

			@Override
			public void onFailure(int statusCode, JSON json, Headers headers) {
				if(!isAdded()) {
					return;
				}
				buttonsView.setVisibility(View.VISIBLE);
				// Clearing the flag on failure lets the user press save again.
				isSaving = false;
			}
		});
	}
	
	
	@OnClick(R.id.dialogBankAccountCloseImageView) public void cancelClicked() {
		if(cancelListener != null) {
			// Called by hand because dismiss() doesn't fire the dialog's OnCancelListener.
			cancelListener.onCancel(getDialog());
		}
		dismiss();
	}
	
	
	private TextWatcher sortCodeTextWatcher = new TextWatcherAdapter() { @Override
	    public void afterTextChanged(Editable s) {
			// The tick shows only at exactly 6 raw characters; for example, "12345" keeps the
			// unfilled tick.
			Drawable drawable = sortCodeEditText.getRawText().length() == MAX_SORT_CODE_LENGTH  ? doneDrawable : notDoneDrawable;
			sortCodeEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
			updateUi();
		}
	};
	
	
	private TextWatcher accountTextWatcher = new TextWatcherAdapter() { @Override
	    public void afterTextChanged(Editable s) {
			Drawable drawable = accountNumberEditText.getRawText().length() == MAX_ACCOUNT_NUMBER_LENGTH  ? doneDrawable : notDoneDrawable;
			accountNumberEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
			updateUi();
		}
	};
	
	
	private TextWatcher nicknameTextWatcher = new TextWatcherAdapter() { @Override
	    public void afterTextChanged(Editable s) {
			// Any text at all shows the tick, but updateUi needs two or more characters, so a
			// one-letter nickname shows the tick while save stays disabled.
			Drawable drawable = s.length() > 0 ? doneDrawable : notDoneDrawable;
			nicknameEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
			updateUi();
		}
	};
	
	
	/**
	 * Gets the saved account, from the server when update is true, or as built locally otherwise.
	 */
	public interface Listener {
		void onSave(PayoutAccount account);
	}

	
	public BankAccountDialog setKycDetails(KycDetails kycDetails) {
		this.kycDetails = kycDetails;
		return this;
	}
	
	
	public BankAccountDialog setDefaultNickName(String defaultNickname) {
		this.defaultNickname = defaultNickname;
		return this;
	}


	public BankAccountDialog setUpdate(boolean update) {
		this.update = update;
		return this;
	}


	public BankAccountDialog setCancelListener(DialogInterface.OnCancelListener cancelListener) {
		this.cancelListener = cancelListener;
		return this;
	}
}
