/*
 * Wires the eight view fields of PaymentStatusAdapter.ChildViewHolder to the row layout's child
 * views by resource id, and clears them again. ButterKnife.bind in the holder's constructor
 * reaches this class. The constructor fills every field at once. unbind may run only once, and it
 * sets each field back to null so the holder no longer keeps the views.
 */
package com.brivonor.letsplay.activity.event.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleImageView;

public class PaymentStatusAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private PaymentStatusAdapter.ChildViewHolder target;

  public PaymentStatusAdapter$ChildViewHolder_ViewBinding(PaymentStatusAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another type, fails here with the quoted
    // field name in the message, so the row layout must contain all eight ids with these view
    // types.
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.paymentStatusProfileImageView, "field 'profileImageView'", CircleImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.paymentStatusNameTextView, "field 'nameTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.paymentStatusTextView, "field 'statusTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.paymentStatusProgressBar, "field 'progressBar'", ProgressBar.class);
    target.paymentTypeImageView = Utils.findRequiredViewAsType(source, R.id.paymentStatusPaymentTypeImageView, "field 'paymentTypeImageView'", AppCompatImageView.class);
    target.optionsImageView = Utils.findRequiredViewAsType(source, R.id.paymentStatusOptionsImageView, "field 'optionsImageView'", ImageView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.paymentStatusPriceTextView, "field 'priceTextView'", TextView.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.paymentStatusProcessingLottieAnimationView, "field 'animationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    PaymentStatusAdapter.ChildViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileImageView = null;
    target.nameTextView = null;
    target.statusTextView = null;
    target.progressBar = null;
    target.paymentTypeImageView = null;
    target.optionsImageView = null;
    target.priceTextView = null;
    target.animationView = null;
  }
}
