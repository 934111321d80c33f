/*
 * Binds OrgInviteDialog's recycler view and close button from the inflated layout into its fields.
 * Neither view gets a click handler here, since the dialog sets the close button's listener
 * itself. unbind clears both fields and throws if called again, because target is nulled on the
 * first call.
 */
package com.brivonor.letsplay.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public class OrgInviteDialog_ViewBinding implements Unbinder {
  private OrgInviteDialog target;

  @UiThread
  public OrgInviteDialog_ViewBinding(OrgInviteDialog target, View source) {
    this.target = target;

    target.vRecyclerView = Utils.findRequiredViewAsType(source, R.id.dialogOrgInviteRecyclerView, "field 'vRecyclerView'", RecyclerView.class);
    target.vCloseFancyButton = Utils.findRequiredViewAsType(source, R.id.dialogOrgInviteCloseFancyButton, "field 'vCloseFancyButton'", FancyButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrgInviteDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vRecyclerView = null;
    target.vCloseFancyButton = null;
  }
}
