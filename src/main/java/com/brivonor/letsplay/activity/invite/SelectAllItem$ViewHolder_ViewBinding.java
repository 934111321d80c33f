/*
 * Attaches the select-all checkbox to its row's view holder and clears it on unbind. The id must
 * exist in the row or construction throws, and a second unbind throws because the target is
 * already null.
 */
package com.brivonor.letsplay.activity.invite;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.CustomCheckBox;

public class SelectAllItem$ViewHolder_ViewBinding implements Unbinder {
  private SelectAllItem.ViewHolder target;

  @UiThread
  public SelectAllItem$ViewHolder_ViewBinding(SelectAllItem.ViewHolder target, View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.inviteHeaderSelectAllCustomCheckBox, "field 'checkBox'", CustomCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAllItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
  }
}
