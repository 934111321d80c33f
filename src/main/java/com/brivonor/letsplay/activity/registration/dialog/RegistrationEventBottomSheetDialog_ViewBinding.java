/*
 * Connects the event join sheet's views and click handlers to a RegistrationEventBottomSheetDialog
 * and later releases them. The constructor fills each bound field from the inflated layout. It
 * also wires the ok, cancel, dismiss and retry buttons to their handler methods and keeps each
 * button so unbind can detach its listener. unbind may run only once; it clears the fragment's
 * fields and every listener so neither side keeps the other's views.
 */
package com.brivonor.letsplay.activity.registration.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleImageView;

public class RegistrationEventBottomSheetDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private RegistrationEventBottomSheetDialog target;

  /**
   * Button views kept only so unbind can remove their listeners.
   */
  private View view7f0a0909;

  private View view7f0a0904;

  private View view7f0a0905;

  private View view7f0a090c;

  @UiThread
  public RegistrationEventBottomSheetDialog_ViewBinding(
      final RegistrationEventBottomSheetDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a layout without one of these ids makes binding fail with the
    // quoted field or method name in its message.
    target.mainView = Utils.findRequiredView(source, R.id.registrationEventMainView, "field 'mainView'");
    target.loadingView = Utils.findRequiredView(source, R.id.registrationEventLoadingView, "field 'loadingView'");
    target.retryView = Utils.findRequiredView(source, R.id.registrationEventRetryView, "field 'retryView'");
    target.eventView = Utils.findRequiredView(source, R.id.registrationEventView, "field 'eventView'");
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.registrationEventTitleTextView, "field 'titleTextView'", TextView.class);
    target.loadingTextView = Utils.findRequiredViewAsType(source, R.id.registrationEventLoadingTextView, "field 'loadingTextView'", TextView.class);
    target.retryTextView = Utils.findRequiredViewAsType(source, R.id.registrationEventRetryTextView, "field 'retryTextView'", TextView.class);
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.registrationEventOrganiserCircleImageView, "field 'profileImageView'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.registrationEventOkFancyButton, "method 'okClicked'");
    view7f0a0909 = view;
    // Debounced listener: taps arriving before the main thread next runs are dropped, so a double
    // tap saves the choice only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registrationEventCancelFancyButton, "method 'cancelClicked'");
    view7f0a0904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registrationEventDismissFancyButton, "method 'dismissClicked'");
    view7f0a0905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismissClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registrationEventRetryFancyButton, "method 'retryClicked'");
    view7f0a090c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The retry handler takes no view, so the clicked view is not passed on.
        target.retryClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationEventBottomSheetDialog target = this.target;
    // A second unbind fails at once instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainView = null;
    target.loadingView = null;
    target.retryView = null;
    target.eventView = null;
    target.titleTextView = null;
    target.loadingTextView = null;
    target.retryTextView = null;
    target.profileImageView = null;

    // Removing the listeners drops the references that the anonymous listeners hold to the
    // fragment.
    view7f0a0909.setOnClickListener(null);
    view7f0a0909 = null;
    view7f0a0904.setOnClickListener(null);
    view7f0a0904 = null;
    view7f0a0905.setOnClickListener(null);
    view7f0a0905 = null;
    view7f0a090c.setOnClickListener(null);
    view7f0a090c = null;
  }
}
