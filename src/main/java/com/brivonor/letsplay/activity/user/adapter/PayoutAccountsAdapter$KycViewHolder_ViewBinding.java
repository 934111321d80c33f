/*
 * Connects a KYC details row's views to the fields of its holder and later clears them. The
 * constructor looks up six views in the row by resource id and stores each one in the matching
 * holder field. unbind() drops the holder reference and then nulls those fields, so it can run
 * only once per binding.
 */
package com.brivonor.letsplay.activity.user.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class PayoutAccountsAdapter$KycViewHolder_ViewBinding implements Unbinder {
  private PayoutAccountsAdapter.KycViewHolder target;

  public PayoutAccountsAdapter$KycViewHolder_ViewBinding(PayoutAccountsAdapter.KycViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has a different type, so a
    // layout that doesn't match fails when the holder is built rather than on first use.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.payoutAccountKycNameTextView, "field 'nameTextView'", TextView.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.payoutAccountKycAddressTextView, "field 'addressTextView'", TextView.class);
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.payoutAccountKycEmailTextView, "field 'emailTextView'", TextView.class);
    target.companyTextView = Utils.findRequiredViewAsType(source, R.id.payoutAccountKycCompanyTextView, "field 'companyTextView'", TextView.class);
    target.menuImageButton = Utils.findRequiredViewAsType(source, R.id.payoutAccountKycMenuImageButton, "field 'menuImageButton'", ImageButton.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.payoutAccountKycProgressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PayoutAccountsAdapter.KycViewHolder target = this.target;
    // A second call finds the target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.addressTextView = null;
    target.emailTextView = null;
    target.companyTextView = null;
    target.menuImageButton = null;
    target.progressBar = null;
  }
}
