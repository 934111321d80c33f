/*
 * Connects PayoutAccountResultFragment to its layout. The constructor fills the progress bar, the
 * success and error panels and their two text views, and attaches debounced click listeners that
 * call dismissClicked and retryClicked. The two buttons are remembered only so unbind can remove
 * their listeners. unbind may run once; it clears the five fragment fields, then detaches and
 * forgets the buttons.
 */
package com.brivonor.letsplay.activity.bank.dialog.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class PayoutAccountResultFragment_ViewBinding implements Unbinder {
  private PayoutAccountResultFragment target;

  private View dismissButtonView;

  private View retryButtonView;

  @UiThread
  public PayoutAccountResultFragment_ViewBinding(final PayoutAccountResultFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or, for the typed ones, if the view has another
    // class, naming the field in the message; all seven ids must exist in the layout.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.payoutAccountResultProgressBar, "field 'progressBar'", ProgressBar.class);
    target.successView = Utils.findRequiredView(source, R.id.payoutAccountResultSuccessView, "field 'successView'");
    target.errorView = Utils.findRequiredView(source, R.id.payoutAccountResultErrorView, "field 'errorView'");
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.payoutAccountResultErrorTextView, "field 'errorTextView'", TextView.class);
    target.successTextView = Utils.findRequiredViewAsType(source, R.id.payoutAccountResultSuccessTextView, "field 'successTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payoutAccountDismissFancyButton, "method 'dismissClicked'");
    dismissButtonView = view;
    // Debounced, so a second tap that arrives before the main thread has run the re-enable step
    // queued by the first is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismissClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.payoutAccountResultRetryFancyButton, "method 'retryClicked'");
    retryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayoutAccountResultFragment target = this.target;
    // The local copy lets the fragment fields be cleared after this.target is nulled, which is
    // what makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.successView = null;
    target.errorView = null;
    target.errorTextView = null;
    target.successTextView = null;

    dismissButtonView.setOnClickListener(null);
    dismissButtonView = null;
    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
  }
}
