/*
 * Fills a player chip's view holder with its button and close icon from the row view, and releases
 * both references on unbind. Because the first unbind clears the target, a second call throws.
 */
package com.brivonor.letsplay.activity.invite;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CustomImageView;
import com.brivonor.letsplay.ui.views.FancyButton;

public class PlayerChip$ViewHolder_ViewBinding implements Unbinder {
  private PlayerChip.ViewHolder target;

  @UiThread
  public PlayerChip$ViewHolder_ViewBinding(PlayerChip.ViewHolder target, View source) {
    this.target = target;

    // Throws if either id is missing from the row or the view has a different class; the quoted
    // text names the field in that message.
    target.chipFancyButton = Utils.findRequiredViewAsType(source, R.id.invitePlayerChipFancyButton, "field 'chipFancyButton'", FancyButton.class);
    target.closeCustomImageView = Utils.findRequiredViewAsType(source, R.id.invitePlayerChipCustomImageView, "field 'closeCustomImageView'", CustomImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerChip.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chipFancyButton = null;
    target.closeCustomImageView = null;
  }
}
