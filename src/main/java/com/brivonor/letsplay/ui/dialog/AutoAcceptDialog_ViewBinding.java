/*
 * Connects AutoAcceptDialog's fields and handlers to views in its layout: the switch, three text
 * views and the close button. Switch changes go to checkChanged. Close clicks go through a
 * debouncing click listener to closeClicked. unbind clears the fields and detaches both listeners,
 * and it may run only once.
 */
package com.brivonor.letsplay.ui.dialog;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class AutoAcceptDialog_ViewBinding implements Unbinder {
  private AutoAcceptDialog target;

  /**
   * Kept separately so unbind can still detach the listener after the target's field is nulled.
   */
  private View autoAcceptSwitchView;

  private View closeButtonView;

  @UiThread
  public AutoAcceptDialog_ViewBinding(final AutoAcceptDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialogAutoAcceptSwitch, "field 'autoAcceptSwitch' and method 'checkChanged'");
    // castView fails with an error naming the field if the view found is not a SwitchCompat.
    target.autoAcceptSwitch = Utils.castView(view, R.id.dialogAutoAcceptSwitch, "field 'autoAcceptSwitch'", SwitchCompat.class);
    autoAcceptSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The isChecked argument is ignored. checkChanged reads the switch itself.
        target.checkChanged();
      }
    });
    target.onTextView = Utils.findRequiredViewAsType(source, R.id.dialogAutoAcceptOnTextView, "field 'onTextView'", TextView.class);
    target.offTextView = Utils.findRequiredViewAsType(source, R.id.dialogAutoAcceptOffTextView, "field 'offTextView'", TextView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.dialogAutoAcceptTextView, "field 'infoTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialogAutoAcceptFancyButton, "method 'closeClicked'");
    closeButtonView = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap closes the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.closeClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoAcceptDialog target = this.target;
    // A repeated unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoAcceptSwitch = null;
    target.onTextView = null;
    target.offTextView = null;
    target.infoTextView = null;

    ((CompoundButton) autoAcceptSwitchView).setOnCheckedChangeListener(null);
    autoAcceptSwitchView = null;
    // The close button is not a field on the target, so only its listener and this reference need
    // clearing.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
