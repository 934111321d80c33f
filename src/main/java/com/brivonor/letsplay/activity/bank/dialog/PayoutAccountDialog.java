/*
 * Runs a full-screen dialog that leads the user through a series of child fragments to collect a
 * payout bank account, KYC details, or both, depending on mode. Child fragments call back through
 * PayoutAccountCallback to read or store the account and KYC details and to ask for the next step.
 * The dialog swaps fragments in its frame layout and keeps the collected values in its own fields.
 * Steps run in the order opening screen, bank account, KYC details, result, and mode decides which
 * are skipped. Set the mode, opening-screen flag, listener and default nickname before show(),
 * because onActivityCreated picks the first fragment.
 */
package com.brivonor.letsplay.activity.bank.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.bank.dialog.fragment.BankAccountFragment;
import com.brivonor.letsplay.activity.bank.dialog.fragment.KycDetailsFragment;
import com.brivonor.letsplay.activity.bank.dialog.fragment.PayoutAccountOpeningFragment;
import com.brivonor.letsplay.activity.bank.dialog.fragment.PayoutAccountResultFragment;
import com.brivonor.letsplay.core.payment.KycDetails;
import com.brivonor.letsplay.core.payment.PayoutAccount;
import com.brivonor.letsplay.parcels.KycDetailsParcel;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.parcels.PayoutAccountParcel;

public class PayoutAccountDialog extends DialogFragment implements PayoutAccountCallback {

    /**
     * Receives the collected values when the dialog closes; both arguments are null when the user
     * backs out from the first screens.
     */
    public interface Listener {
        void onComplete(KycDetails kycDetails, PayoutAccount payoutAccount);
    }

    private static final String ACCOUNT_KEY = "bankAccount";
    private static final String KYC_DETAILS_KEY = "kycDetails";
    private static final String MODE_KEY = "mode";

    /**
     * Modes are compared only by equality: any mode other than MODE_KYC_ONLY starts with the bank
     * step, and any mode other than MODE_BANK_ACC_ONLY follows the bank step with the KYC step.
     */
    public static int MODE_BANK_AND_KYC = 3;
    public static int MODE_KYC_ONLY = 2;
    public static int MODE_BANK_ACC_ONLY = 1;

    public static String TAG = "PayoutAccountDialog";

    public static PayoutAccountDialog newInstance() {
        return new PayoutAccountDialog();
    }

    private BaseActivity context;
    private Listener listener;
    private int mode = MODE_BANK_AND_KYC;
    private PayoutAccount account;
    private KycDetails kycDetails;
    private String defaultNickname;
    /**
     * When false, onActivityCreated skips the opening fragment and starts directly on the bank or
     * KYC step.
     */
    private boolean showOpeningScreen = true;

    @BindView(R.id.dialogPayoutAccountToolbar) Toolbar toolbar;
    @BindView(R.id.dialogPayoutAccountFrameLayout) FrameLayout container;

    public PayoutAccountDialog() {

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the account, KYC details and mode are saved; the listener, default nickname and
        // opening-screen flag exist only on this instance.
        if (account != null) outState.putParcelable(ACCOUNT_KEY, new PayoutAccountParcel(account));
        if (kycDetails != null) outState.putParcelable(KYC_DETAILS_KEY, new KycDetailsParcel(kycDetails));
        outState.putInt(MODE_KEY, mode);
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View v = inflater.inflate(R.layout.dialog_payout_account, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The toolbar's navigation button ends the flow through finish() and reports whatever has
        // been collected, while the back key goes through goBack().
        toolbar.setNavigationOnClickListener(view -> finish());

        getDialog().setOnKeyListener(new Dialog.OnKeyListener(){
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                // Consuming the up event stops the dialog's default back handling, which would
                // cancel it, so goBack() alone decides whether to pop a step or close.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    goBack();
                    return true;
                }

                return false;
            }
        });

        // On a fresh start the first fragment is added without a back-stack entry, so the count is
        // zero there. After recreation the child FragmentManager restores its own fragments, so
        // only the fields are reloaded; adding a fragment here would stack a second copy.
        if (savedInstanceState == null) {
            setTitle("Bank Details");
            BaseFragment fragment;

            if (showOpeningScreen) {
                fragment = new PayoutAccountOpeningFragment();

            } else {

                if (mode == MODE_BANK_ACC_ONLY || mode == MODE_BANK_AND_KYC) {
                    fragment = new BankAccountFragment();
                } else {
                    fragment = new KycDetailsFragment();
                }
            }

            getChildFragmentManager().beginTransaction()
                    .add(R.id.dialogPayoutAccountFrameLayout, fragment)
                    .commit();

        } else {
            account = (PayoutAccount) ParcelUtils.unwrap(savedInstanceState, ACCOUNT_KEY);
            kycDetails = (KycDetails) ParcelUtils.unwrap(savedInstanceState, KYC_DETAILS_KEY);
            mode = savedInstanceState.getInt(MODE_KEY, MODE_BANK_AND_KYC);
        }
    }

    /**
     * Uses the child back-stack count, which replaceFragment raises by one per step. In the full
     * flow (opening 0, bank 1, KYC 2, result 3), back on the result does nothing, back on KYC pops
     * to bank, and back on bank or opening closes with nulls. In bank-only mode the result screen
     * is at count 2, so back returns to the bank step.
     */
    public void goBack()
    {
        FragmentManager fm = getChildFragmentManager();
        int stackCount = fm.getBackStackEntryCount();

        if (stackCount > 2) {
            // Don't go back
            return;

        } else if (stackCount > 1) {
            fm.popBackStack();

        } else {
            if (listener != null) listener.onComplete(null, null);
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Both width and height match the parent. It is applied after super.onStart(),
                // once the dialog window exists.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                // Pans the window instead of resizing it when the soft keyboard opens.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            }
        }
    }

    public PayoutAccountDialog setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public PayoutAccountDialog setShowOpeningScreen(boolean showOpeningScreen) {
        this.showOpeningScreen = showOpeningScreen;
        return this;
    }

    public void show(BaseActivity context) {
        // Returns without showing when there is no activity or its isRunning/hasStopped checks
        // fail.
        if (context == null || !context.isRunning() || context.hasStopped()) return;

        this.context = context;

        show(context.getSupportFragmentManager(), TAG);
    }

    /**
     * Slides the new step in from the right and reverses the slide on pop; addToBackStack makes
     * each step one entry that goBack() counts.
     */
    private void replaceFragment(Fragment fragment) {
        getChildFragmentManager().beginTransaction()
                .setCustomAnimations(
                        R.anim.slide_in_from_right,
                        R.anim.slide_out_from_left,
                        R.anim.slide_in_from_left,
                        R.anim.slide_out_from_right)
                .replace(R.id.dialogPayoutAccountFrameLayout, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void setTitle(String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void setAccount(PayoutAccount account) {
        this.account = account;
    }

    @Override
    public void setKycDetails(KycDetails kycDetails) {
        this.kycDetails = kycDetails;
    }

    /**
     * Reports the current account and KYC details, either of which may still be null, then
     * dismisses.
     */
    @Override
    public void finish() {
        if (listener != null) listener.onComplete(kycDetails, account);
        this.dismiss();
    }

    private boolean isKycOnly() {
        return mode == MODE_KYC_ONLY;
    }

    private boolean isBankOnly() {
        return mode == MODE_BANK_ACC_ONLY;
    }

    /**
     * PayoutAccountCallback interface
     */

    @Override
    public void onStartClicked() {
        // KYC-only mode goes straight from the opening screen to the KYC step, and every other
        // mode goes to the bank step.
        if (!isKycOnly())
            replaceFragment(new BankAccountFragment());
        else
            replaceFragment(new KycDetailsFragment());
    }

    @Override
    public void onAccountSet(PayoutAccount account) {
        this.account = account;

        if (isBankOnly()) {
            // Bank-only mode skips KYC; every other mode collects KYC next.
            replaceFragment(new PayoutAccountResultFragment());
        } else {
            replaceFragment(new KycDetailsFragment());
        }
    }

    @Override
    public void onKycDetailsSet(KycDetails kycDetails) {
        this.kycDetails = kycDetails;
        // KYC is the last input step in every mode, so the result screen always follows.
        replaceFragment(new PayoutAccountResultFragment());
    }

    @Override
    public KycDetails getKycDetails() {
        return kycDetails;
    }

    @Override
    public PayoutAccount getAccount() {
        return account;
    }

    @Override
    public String getDefaultNickname() {
        return defaultNickname;
    }

    @Override
    public int getMode() {
        return mode;
    }

    /**
     * BankAccountFragment reads this through getDefaultNickname() to prefill the nickname when no
     * account is held yet.
     */
    public void setDefaultAccountName(String nickname) {
        this.defaultNickname = nickname;
    }

    public PayoutAccountDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }
}
