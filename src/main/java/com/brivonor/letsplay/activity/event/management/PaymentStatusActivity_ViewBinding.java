/*
 * Binds PaymentStatusActivity to its layout by filling twenty view fields and by attaching click
 * handlers to three education buttons. Those buttons call educationTrackManuallyClicked,
 * educationEnablePaymentsClicked and educationDismissClicked. Each of the three buttons is stored
 * both in an activity field and in a private field here, so unbind can detach its listener after
 * clearing the activity's fields. unbind works once and throws on a second call.
 */
package com.brivonor.letsplay.activity.event.management;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class PaymentStatusActivity_ViewBinding implements Unbinder {
  private PaymentStatusActivity target;

  /**
   * This is held only so unbind can remove the listener from the track-payments button.
   */
  private View view7f0a07d1;

  /**
   * This is held only so unbind can remove the listener from the enable-payments button.
   */
  private View view7f0a07d0;

  /**
   * This is held only so unbind can remove the listener from the dismiss button.
   */
  private View view7f0a07cf;

  public PaymentStatusActivity_ViewBinding(PaymentStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentStatusActivity_ViewBinding(final PaymentStatusActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.paymentStatusToolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.paymentStatusRecyclerView, "field 'recyclerView'", RecyclerView.class);
    // emptyView, mainView and payoutView are found as plain View with no type check, unlike the
    // TextView and ImageView fields.
    target.emptyView = Utils.findRequiredView(source, R.id.paymentStatusEmptyView, "field 'emptyView'");
    target.cashlessTextView = Utils.findRequiredViewAsType(source, R.id.paymentStatusCashlessTextView, "field 'cashlessTextView'", TextView.class);
    target.cashlessSubTextView = Utils.findRequiredViewAsType(source, R.id.paymentStatusCashlessSubTextView, "field 'cashlessSubTextView'", TextView.class);
    target.mainView = Utils.findRequiredView(source, R.id.paymentStatusView, "field 'mainView'");
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.paymentStatusProfileImageView, "field 'profileImageView'", CircleImageView.class);
    target.payoutView = Utils.findRequiredView(source, R.id.paymentStatusPayoutView, "field 'payoutView'");
    target.appPaymentsTextView = Utils.findRequiredViewAsType(source, R.id.paymentStatusAppPaymentsTextView, "field 'appPaymentsTextView'", TextView.class);
    target.otherPaymentsTextView = Utils.findRequiredViewAsType(source, R.id.paymentStatusOtherPaymentsTextView, "field 'otherPaymentsTextView'", TextView.class);
    // requestPayoutButton is only stored here, and this class sets no click listener on it.
    target.requestPayoutButton = Utils.findRequiredViewAsType(source, R.id.paymentStatusRequestPayoutFancyButton, "field 'requestPayoutButton'", FancyButton.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.paymentStatusSwipeRefreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // The view is found once, cast to FancyButton for the field, and reused for the listener, so
    // one lookup serves both roles.
    view = Utils.findRequiredView(source, R.id.paymentStatusEducationTrackPaymentsFancyButton, "field 'trackPaymentsButton' and method 'educationTrackManuallyClicked'");
    target.trackPaymentsButton = Utils.castView(view, R.id.paymentStatusEducationTrackPaymentsFancyButton, "field 'trackPaymentsButton'", FancyButton.class);
    view7f0a07d1 = view;
    // ButterKnife's DebouncingOnClickListener forwards clicks to doClick and drops rapid repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.educationTrackManuallyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.paymentStatusEducationEnablePaymentsFancyButton, "field 'setupPaymentsButton' and method 'educationEnablePaymentsClicked'");
    target.setupPaymentsButton = Utils.castView(view, R.id.paymentStatusEducationEnablePaymentsFancyButton, "field 'setupPaymentsButton'", FancyButton.class);
    view7f0a07d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.educationEnablePaymentsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.paymentStatusEducationDismissFancyButton, "field 'dismissButton' and method 'educationDismissClicked'");
    target.dismissButton = Utils.castView(view, R.id.paymentStatusEducationDismissFancyButton, "field 'dismissButton'", FancyButton.class);
    view7f0a07cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.educationDismissClicked();
      }
    });
    // The payout account card fields are plain lookups with no listeners.
    target.emptyButtonView = Utils.findRequiredView(source, R.id.paymentStatusEmptyButtonView, "field 'emptyButtonView'");
    target.payoutAccountView = Utils.findRequiredView(source, R.id.paymentStatusPayoutAccountView, "field 'payoutAccountView'");
    target.payoutAccountImageView = Utils.findRequiredViewAsType(source, R.id.paymentStatusPayoutAccountImageView, "field 'payoutAccountImageView'", ImageView.class);
    target.bankImageView = Utils.findRequiredViewAsType(source, R.id.paymentStatusPayoutAccountBankImageView, "field 'bankImageView'", ImageView.class);
    target.payoutAccountNameTextView = Utils.findRequiredViewAsType(source, R.id.paymentStatusPayoutAccountNameTextView, "field 'payoutAccountNameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first, and then each button's listener is removed before
    // its stored view is dropped.
    target.toolbar = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.cashlessTextView = null;
    target.cashlessSubTextView = null;
    target.mainView = null;
    target.profileImageView = null;
    target.payoutView = null;
    target.appPaymentsTextView = null;
    target.otherPaymentsTextView = null;
    target.requestPayoutButton = null;
    target.refreshLayout = null;
    target.trackPaymentsButton = null;
    target.setupPaymentsButton = null;
    target.dismissButton = null;
    target.emptyButtonView = null;
    target.payoutAccountView = null;
    target.payoutAccountImageView = null;
    target.bankImageView = null;
    target.payoutAccountNameTextView = null;

    // The anonymous listeners captured target, so removing them ends the buttons' hold on the
    // activity.
    view7f0a07d1.setOnClickListener(null);
    view7f0a07d1 = null;
    view7f0a07d0.setOnClickListener(null);
    view7f0a07d0 = null;
    view7f0a07cf.setOnClickListener(null);
    view7f0a07cf = null;
  }
}
