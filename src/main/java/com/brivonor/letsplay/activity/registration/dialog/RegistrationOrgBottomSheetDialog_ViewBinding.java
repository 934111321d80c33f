/*
 * Connects the organisation join sheet's three views and its ok and dismiss buttons to a
 * RegistrationOrgBottomSheetDialog and routes debounced clicks to okClicked and dismissClicked.
 * unbind may run only once; it clears those fields and detaches both listeners.
 */
package com.brivonor.letsplay.activity.registration.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.LoadingView;

public class RegistrationOrgBottomSheetDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; once it is null, a repeated unbind throws.
   */
  private RegistrationOrgBottomSheetDialog target;

  /**
   * Buttons kept only so unbind can detach their listeners.
   */
  private View view7f0a0922;

  private View view7f0a091e;

  @UiThread
  public RegistrationOrgBottomSheetDialog_ViewBinding(
      final RegistrationOrgBottomSheetDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups: a missing id or a view of the wrong type makes binding fail with the field
    // name in its message.
    target.vLoadingView = Utils.findRequiredViewAsType(source, R.id.registrationOrgLoadingView, "field 'vLoadingView'", LoadingView.class);
    target.vOrgTextView = Utils.findRequiredViewAsType(source, R.id.registrationOrgTextView, "field 'vOrgTextView'", TextView.class);
    target.vOrgImageView = Utils.findRequiredViewAsType(source, R.id.registrationOrgImageView, "field 'vOrgImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.registrationOrgOkFancyButton, "method 'okClicked'");
    view7f0a0922 = view;
    // Debounced: taps arriving before the main thread next runs are dropped, so one press records
    // one choice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registrationOrgDismissFancyButton, "method 'dismissClicked'");
    view7f0a091e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismissClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationOrgBottomSheetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vLoadingView = null;
    target.vOrgTextView = null;
    target.vOrgImageView = null;

    // Detaching the listeners releases the fragment that they captured.
    view7f0a0922.setOnClickListener(null);
    view7f0a0922 = null;
    view7f0a091e.setOnClickListener(null);
    view7f0a091e = null;
  }
}
