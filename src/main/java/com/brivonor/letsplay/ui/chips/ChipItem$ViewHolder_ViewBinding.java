/*
 * Binds a chip view holder's button and close icon to the views with matching ids under the given
 * root, failing if either is missing, and clears both fields on unbind.
 */
package com.brivonor.letsplay.ui.chips;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CustomImageView;
import com.brivonor.letsplay.ui.views.FancyButton;

public class ChipItem$ViewHolder_ViewBinding implements Unbinder {
  private ChipItem.ViewHolder target;

  public ChipItem$ViewHolder_ViewBinding(ChipItem.ViewHolder target, View source) {
    this.target = target;

    // The quoted names appear in the error message when a lookup fails.
    target.chipFancyButton = Utils.findRequiredViewAsType(source, R.id.chipFancyButton, "field 'chipFancyButton'", FancyButton.class);
    target.closeCustomImageView = Utils.findRequiredViewAsType(source, R.id.chipCustomImageView, "field 'closeCustomImageView'", CustomImageView.class);
  }

  @Override
  public void unbind() {
    ChipItem.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chipFancyButton = null;
    target.closeCustomImageView = null;
  }
}
