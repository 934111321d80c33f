/*
 * Runs the network requests that finish the payout account dialog and shows their outcome. When
 * the activity is created, it reads the KYC details, payout account and mode from the parent
 * fragment's PayoutAccountCallback and then chains requests. MODE_BANK_ACC_ONLY sends only the
 * bank account, MODE_BANK_AND_KYC sends the KYC details and then the bank account, and any other
 * mode sends only the KYC details. Each successful step replaces the local object with the
 * server's parsed copy and hands it back to the parent. The progress bar stays up until
 * showSuccess or showError swaps it for the matching panel, where the user can dismiss or retry.
 */
package com.brivonor.letsplay.activity.bank.dialog.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.bank.dialog.PayoutAccountCallback;
import com.brivonor.letsplay.activity.bank.dialog.PayoutAccountDialog;
import com.brivonor.letsplay.core.payment.KycDetails;
import com.brivonor.letsplay.core.payment.PayoutAccount;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.util.ActionCallbackWithResult;
import com.brivonor.letsplay.util.JSON;

import okhttp3.Headers;

public class PayoutAccountResultFragment extends BaseFragment {

  @BindView(R.id.payoutAccountResultProgressBar)
  ProgressBar progressBar;
  @BindView(R.id.payoutAccountResultSuccessView)
  View successView;
  @BindView(R.id.payoutAccountResultErrorView)
  View errorView;
  @BindView(R.id.payoutAccountResultErrorTextView)
  TextView errorTextView;
  @BindView(R.id.payoutAccountResultSuccessTextView)
  TextView successTextView;

  private PayoutAccountCallback accountCallback;
  private KycDetails kycDetails;
  private PayoutAccount account;

  /**
   * Dialog mode, read once in onActivityCreated and reused by retryClicked to choose where to
   * restart.
   */
  private int mode;

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    final View v = inflater.inflate(R.layout.dialog_fragment_payout_account_result, container, false);
    ButterKnife.bind(this, v);
    return v;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // The parent fragment must implement PayoutAccountCallback; the title, details, account and
    // mode are all taken from it before any request starts.
    accountCallback = (PayoutAccountCallback) getParentFragment();
    accountCallback.setTitle("Creating Account");
    kycDetails = accountCallback.getKycDetails();
    account = accountCallback.getAccount();

    mode = accountCallback.getMode();
    if (mode == PayoutAccountDialog.MODE_BANK_ACC_ONLY) {
      createBankAccount();
    } else {
      createKycDetails();
    }
  }

  /**
   * Both show methods hide the progress bar and the opposite panel, so only one of the three
   * states is visible at a time.
   */
  private void showSuccess(String message) {
    progressBar.setVisibility(View.GONE);
    errorView.setVisibility(View.GONE);
    successView.setVisibility(View.VISIBLE);
    successTextView.setText(message);
  }

  private void showError(String message) {
    progressBar.setVisibility(View.GONE);
    successView.setVisibility(View.GONE);
    errorView.setVisibility(View.VISIBLE);
    errorTextView.setText(message);
  }

  /**
   * On success the parsed KYC details are handed back to the parent before the bank account step,
   * so the later request uses the server's id. Example: in MODE_BANK_AND_KYC the server returns
   * details with id 42, setKycDetails stores them, and createBankAccount then sets kycDetailsId 42
   * on the account.
   */
  private void createKycDetails() {
    createKycDetails(
        success -> {
          if (success) {
            accountCallback.setKycDetails(kycDetails);

            if (mode == PayoutAccountDialog.MODE_BANK_AND_KYC) {
              createBankAccount();
            } else {
              showSuccess("Updated your details");
            }
          } else {
            showError("Failed to setup account");
          }
        });
  }

  private void createBankAccount() {
    createBankAccount(
        success -> {
          if (success) {
            accountCallback.setAccount(account);
            showSuccess("Account creation complete");
          } else {
            showError("Failed to create account");
          }
        });
  }

  private void createKycDetails(ActionCallbackWithResult<Boolean> callback) {
    Api.Payout.createKycDetails(
        kycDetails,
        new ServerResponse() {
          @Override
          public void onSuccess(int statusCode, JSON json, Headers headers) {
            // A response that arrives after the fragment is no longer added is dropped, so neither
            // the callback nor the views are touched.
            if (!isAdded()) {
              return;
            }
            kycDetails = KycDetails.parse(json);
            callback.onActionComplete(true);
          }

          @Override
          public void onFailure(int statusCode, JSON json, Headers headers) {
            if (!isAdded()) {
              return;
            }
            callback.onActionComplete(false);
          }
        });
  }

  private void createBankAccount(ActionCallbackWithResult<Boolean> callback) {
    // An id above zero means the server already holds this account, so no request is sent and the
    // step reports success straight away.
    if (account.getId() > 0) {
      // account already exists
      callback.onActionComplete(true);
      return;
    }
    // Links the account to the KYC details id, which is the server-assigned one when the KYC step
    // ran first.
    account.setKycDetailsId(kycDetails.getId());

    Api.Payout.create(
        account,
        new ServerResponse() {
          @Override
          public void onSuccess(int statusCode, JSON json, Headers headers) {
            if (!isAdded()) {
              return;
            }
            // The parsed account replaces the local one, so any later createBankAccount call
            // checks the server's copy and its id.
            account = PayoutAccount.parseJson(json);
            callback.onActionComplete(true);
          }

          @Override
          public void onFailure(int statusCode, JSON json, Headers headers) {
            if (!isAdded()) {
              return;
            }
            callback.onActionComplete(false);
          }
        });
  }

  @OnClick(R.id.payoutAccountDismissFancyButton)
  public void dismissClicked() {
    accountCallback.finish();
  }

  @OnClick(R.id.payoutAccountResultRetryFancyButton)
  public void retryClicked() {
    // The error panel is hidden and the progress bar shown again; the outcome panel reappears only
    // when the repeated request ends.
    errorView.setVisibility(View.GONE);
    progressBar.setVisibility(View.VISIBLE);

    // KYC details with id 0, or modes that only send KYC, restart from the KYC request. Any other
    // case retries only the bank-account request.
    if (kycDetails.getId() == 0
        || (mode != PayoutAccountDialog.MODE_BANK_ACC_ONLY
            && mode != PayoutAccountDialog.MODE_BANK_AND_KYC)) {
      // Example: in MODE_BANK_AND_KYC the KYC step saved details with id 42 but the account
      // request failed, so retry goes straight to createBankAccount without resending the details.
      createKycDetails();
    } else {
      createBankAccount();
    }
  }
}
