/*
 * Connects AddressDialog to its inflated layout. The constructor looks up the edit text, status
 * text and Save button into the dialog's fields. It also attaches a debouncing click listener that
 * calls dismissClicked to the dismiss button, and keeps that view so unbind can detach it. unbind
 * clears the fields and the listener.
 */
package com.brivonor.letsplay.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public class AddressDialog_ViewBinding implements Unbinder {
  private AddressDialog target;

  private View view2131362486;

  public AddressDialog_ViewBinding(AddressDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout lacking one of these ids stops binding instead of
    // leaving a null field.
    target.vAddressEditText = Utils.findRequiredViewAsType(source, R.id.dialogAddressEditText, "field 'vAddressEditText'", EditText.class);
    target.vAddressTextView = Utils.findRequiredViewAsType(source, R.id.dialogAddressTextView, "field 'vAddressTextView'", TextView.class);
    target.vSaveFancyButton = Utils.findRequiredViewAsType(source, R.id.dialogAddressSaveFancyButton, "field 'vSaveFancyButton'", FancyButton.class);
    view = Utils.findRequiredView(source, R.id.dialogAddressDismissFancyButton, "method 'dismissClicked'");
    view2131362486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismissClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddressDialog target = this.target;
    // unbind may run only once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vAddressEditText = null;
    target.vAddressTextView = null;
    target.vSaveFancyButton = null;

    view2131362486.setOnClickListener(null);
    view2131362486 = null;
  }
}
