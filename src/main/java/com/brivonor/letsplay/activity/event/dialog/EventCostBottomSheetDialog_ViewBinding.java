/*
 * Connects an EventCostBottomSheetDialog to its inflated layout. The constructor looks up eighteen
 * views under the source root and stores each one in a field of the target. It also wires the
 * retry button so that a click calls the target's retryClicked. unbind reverses this by nulling
 * the same fields and detaching the retry listener, and it can succeed only once per binding
 * because the target reference is cleared on the first call.
 */
package com.brivonor.letsplay.activity.event.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class EventCostBottomSheetDialog_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; a repeated unbind is detected by this being null.
   */
  private EventCostBottomSheetDialog target;

  /**
   * The retry button, kept only so unbind can remove its click listener; the dialog has no field
   * for this view.
   */
  private View view2131361941;

  public EventCostBottomSheetDialog_ViewBinding(EventCostBottomSheetDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception quoting the description string when the id is
    // absent from the layout, and the typed variant also checks the view's class. A layout change
    // therefore fails here at bind time instead of showing up later as a null.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.eventBottomSheetLayout, "field 'rootLayout'", FrameLayout.class);
    target.payButton = Utils.findRequiredViewAsType(source, R.id.eventBottomSheetPayFancyButton, "field 'payButton'", FancyButton.class);
    target.collectingButton = Utils.findRequiredViewAsType(source, R.id.eventBottomSheetCollectingFancyButton, "field 'collectingButton'", FancyButton.class);
    target.totalCostTextView = Utils.findRequiredViewAsType(source, R.id.eventBottomSheetTotalCostTextView, "field 'totalCostTextView'", TextView.class);
    target.eventCostTextView = Utils.findRequiredViewAsType(source, R.id.eventBottomSheetEventCostTextView, "field 'eventCostTextView'", TextView.class);
    target.buyerFeesTextView = Utils.findRequiredViewAsType(source, R.id.eventBottomSheetBuyerFeesTextView, "field 'buyerFeesTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.eventBottomSheetInfoTextView, "field 'infoTextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'imageView'", CircleImageView.class);
    target.headingTextView = Utils.findRequiredViewAsType(source, R.id.eventBottomSheetHeadingTextView, "field 'headingTextView'", TextView.class);
    // mainLayout, retryView and resultLayout are taken as plain View, with no class check.
    target.mainLayout = Utils.findRequiredView(source, R.id.eventBottomSheetMainLayout, "field 'mainLayout'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.eventBottomSheetProgressBar, "field 'progressBar'", ProgressBar.class);
    target.retryView = Utils.findRequiredView(source, R.id.eventBottomSheetRetryView, "field 'retryView'");
    target.payingForTextView = Utils.findRequiredViewAsType(source, R.id.eventBottomSheetPayingForTextView, "field 'payingForTextView'", TextView.class);
    target.payingForGroup = Utils.findRequiredViewAsType(source, R.id.eventBottomSheetPayingForGroup, "field 'payingForGroup'", Group.class);
    target.resultLayout = Utils.findRequiredView(source, R.id.eventBottomSheetResultLayout, "field 'resultLayout'");
    target.animationView = Utils.findRequiredViewAsType(source, R.id.eventBottomSheetLottieAnimationView, "field 'animationView'", LottieAnimationView.class);
    target.resultTextView = Utils.findRequiredViewAsType(source, R.id.eventBottomSheetResultTextView, "field 'resultTextView'", TextView.class);
    target.resultButton = Utils.findRequiredViewAsType(source, R.id.eventBottomSheetResultFancyButton, "field 'resultButton'", FancyButton.class);
    // The description names only a method because this view feeds the click binding and no field.
    view = Utils.findRequiredView(source, R.id.eventBottomSheetRetryFancyButton, "method 'retryClicked'");
    view2131361941 = view;
    // The debouncing listener collapses rapid repeat taps, so a double tap on retry reaches
    // retryClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EventCostBottomSheetDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding stops holding the dialog as soon as it
    // is unbound.
    this.target = null;

    target.rootLayout = null;
    target.payButton = null;
    target.collectingButton = null;
    target.totalCostTextView = null;
    target.eventCostTextView = null;
    target.buyerFeesTextView = null;
    target.infoTextView = null;
    target.imageView = null;
    target.headingTextView = null;
    target.mainLayout = null;
    target.progressBar = null;
    target.retryView = null;
    target.payingForTextView = null;
    target.payingForGroup = null;
    target.resultLayout = null;
    target.animationView = null;
    target.resultTextView = null;
    target.resultButton = null;

    // The anonymous listener captured the dialog, so removing it from the button drops the last
    // reference this binding created.
    view2131361941.setOnClickListener(null);
    view2131361941 = null;
  }
}
