/*
 * Binds the bottom sheet's three view fields and wires its dismiss and message buttons to
 * dismissClicked and messageClicked. It keeps both button views so that unbind can clear the
 * fields and detach the click listeners.
 */
package com.brivonor.letsplay.activity.registration.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleImageView;

public class RegistrationUserBottomSheetDialog_ViewBinding implements Unbinder {
  private RegistrationUserBottomSheetDialog target;

  /**
   * Kept only so that unbind can remove the click listener it sets.
   */
  private View dismissButtonView;

  private View messageButtonView;

  @UiThread
  public RegistrationUserBottomSheetDialog_ViewBinding(
      final RegistrationUserBottomSheetDialog target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.registrationUserTitleTextView, "field 'titleTextView'", TextView.class);
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.registrationUserCircleImageView, "field 'profileImageView'", CircleImageView.class);
    target.messageEditText = Utils.findRequiredViewAsType(source, R.id.registrationUserMessageEditText, "field 'messageEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.registrationUserDismissFancyButton, "method 'dismissClicked'");
    dismissButtonView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // calls dismissClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.dismissClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.registrationUserMessageFancyButton, "method 'messageClicked'");
    messageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.messageClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationUserBottomSheetDialog target = this.target;
    // Unbinding works only once; a repeat call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.profileImageView = null;
    target.messageEditText = null;

    // Removing the listeners drops the references their anonymous classes hold to the sheet, and
    // nulling the views releases the views themselves.
    dismissButtonView.setOnClickListener(null);
    dismissButtonView = null;
    messageButtonView.setOnClickListener(null);
    messageButtonView = null;
  }
}
