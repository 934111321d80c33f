/*
 * Looks up the footer's FancyButton in the item view and assigns it to
 * BackFooter.ViewHolder.button. unbind clears that field and may be called only once.
 */
package com.brivonor.letsplay.activity.invite;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;

public class BackFooter$ViewHolder_ViewBinding implements Unbinder {
  private BackFooter.ViewHolder target;

  public BackFooter$ViewHolder_ViewBinding(BackFooter.ViewHolder target, View source) {
    this.target = target;

    target.button = Utils.findRequiredViewAsType(source, R.id.inviteBackFancyButton, "field 'button'", FancyButton.class);
  }

  @Override
  public void unbind() {
    BackFooter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
  }
}
