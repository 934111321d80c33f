/*
 * Shows the opening step of the payout account dialog. It inflates its layout, binds the two
 * buttons, and once the activity exists it takes its parent fragment as the PayoutAccountCallback.
 * Both buttons call onStartClicked, so either choice starts the same flow.
 */
package com.brivonor.letsplay.activity.bank.dialog.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.bank.dialog.PayoutAccountCallback;

public class PayoutAccountOpeningFragment extends BaseFragment {

  private PayoutAccountCallback callback;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
      savedInstanceState) {
    final View v = inflater.inflate(R.layout.dialog_payout_account_opening_fragment, container, false);
    ButterKnife.bind(this, v);
    return v;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // The parent fragment must implement PayoutAccountCallback or this cast throws; callback stays
    // null until this point.
    callback = (PayoutAccountCallback) getParentFragment();
  }

  @OnClick(R.id.payoutAccountOpeningOkayFancyButton)
  public void okayClicked() {
    callback.onStartClicked();
  }

  @OnClick(R.id.payoutAccountOpeningGeniusFancyButton)
  public void geniusClicked() {
    callback.onStartClicked();
  }
}
