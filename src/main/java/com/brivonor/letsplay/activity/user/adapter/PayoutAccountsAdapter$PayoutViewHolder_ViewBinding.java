/*
 * Connects a payout account row's views to the fields of its holder and later clears them. The
 * constructor fills seven holder fields from the row: six typed views, plus the default marker,
 * which is fetched as a plain View with no type check. unbind() drops the holder reference, nulls
 * every one of those fields, and throws if it is called again after that.
 */
package com.brivonor.letsplay.activity.user.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class PayoutAccountsAdapter$PayoutViewHolder_ViewBinding implements Unbinder {
  private PayoutAccountsAdapter.PayoutViewHolder target;

  public PayoutAccountsAdapter$PayoutViewHolder_ViewBinding(PayoutAccountsAdapter.PayoutViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws when the id is absent or the view is of the wrong class, so any
    // mismatch between layout and holder shows up as soon as a row is created.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.payoutAccountNameTextView, "field 'nameTextView'", TextView.class);
    target.nicknameTextView = Utils.findRequiredViewAsType(source, R.id.payoutAccountNicknameTextView, "field 'nicknameTextView'", TextView.class);
    target.accountNumberTextView = Utils.findRequiredViewAsType(source, R.id.payoutAccountNumberTextView, "field 'accountNumberTextView'", TextView.class);
    target.sortCodeTextView = Utils.findRequiredViewAsType(source, R.id.payoutAccountSortCodeTextView, "field 'sortCodeTextView'", TextView.class);
    target.menuImageButton = Utils.findRequiredViewAsType(source, R.id.payoutAccountMenuImageButton, "field 'menuImageButton'", ImageButton.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.payoutAccountProgressBar, "field 'progressBar'", ProgressBar.class);
    target.defaultView = Utils.findRequiredView(source, R.id.payoutAccountDefaultView, "field 'defaultView'");
  }

  @Override
  public void unbind() {
    PayoutAccountsAdapter.PayoutViewHolder target = this.target;
    // The target is cleared before the fields are nulled, so any later call hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.nicknameTextView = null;
    target.accountNumberTextView = null;
    target.sortCodeTextView = null;
    target.menuImageButton = null;
    target.progressBar = null;
    target.defaultView = null;
  }
}
