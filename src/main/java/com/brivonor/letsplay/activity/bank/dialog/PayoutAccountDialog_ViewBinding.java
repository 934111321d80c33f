/*
 * Connects PayoutAccountDialog's toolbar and container fields to views in the inflated layout and
 * fails at bind time if either view is missing or of the wrong type. unbind() clears both fields
 * and may run only once; a second call throws.
 */
package com.brivonor.letsplay.activity.bank.dialog;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;

public class PayoutAccountDialog_ViewBinding implements Unbinder {
  private PayoutAccountDialog target;

  public PayoutAccountDialog_ViewBinding(PayoutAccountDialog target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.dialogPayoutAccountToolbar, "field 'toolbar'", Toolbar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.dialogPayoutAccountFrameLayout, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PayoutAccountDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.container = null;
  }
}
