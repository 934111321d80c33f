/*
 * Binds the section header holder in the same way. Three fields are looked up from the header view
 * at construction and set back to null by an unbind that may run only once.
 */
package com.brivonor.letsplay.activity.event.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class PaymentStatusAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private PaymentStatusAdapter.GroupViewHolder target;

  public PaymentStatusAdapter$GroupViewHolder_ViewBinding(PaymentStatusAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.headingTextView = Utils.findRequiredViewAsType(source, R.id.paymentStatusGroupItemHeadingTextView, "field 'headingTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.paymentStatusGroupItemHeadingInfoTextView, "field 'infoTextView'", TextView.class);
    // allPaidView is taken as a plain View, so no type check applies; the adapter only changes its
    // visibility.
    target.allPaidView = Utils.findRequiredView(source, R.id.paymentStatusGroupItemAllPaidView, "field 'allPaidView'");
  }

  @Override
  public void unbind() {
    PaymentStatusAdapter.GroupViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headingTextView = null;
    target.infoTextView = null;
    target.allPaidView = null;
  }
}
