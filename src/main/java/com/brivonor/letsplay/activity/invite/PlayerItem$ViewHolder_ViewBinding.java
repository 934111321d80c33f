/*
 * Attaches the four views of a player row to the row's view holder: checkbox, name, letter avatar
 * and info line. Unbind nulls them again. Every id must be present in the inflated row. Unbind
 * must not be called twice, because it clears its target first and throws on a second call.
 */
package com.brivonor.letsplay.activity.invite;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.CustomCheckBox;
import com.brivonor.letsplay.ui.views.CircleImageView;

public class PlayerItem$ViewHolder_ViewBinding implements Unbinder {
  private PlayerItem.ViewHolder target;

  @UiThread
  public PlayerItem$ViewHolder_ViewBinding(PlayerItem.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here; the quoted field name only labels the
    // error.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.invitePlayerItemCustomCheckBox, "field 'checkBox'", CustomCheckBox.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.invitePlayerItemNameTextView, "field 'nameTextView'", TextView.class);
    target.profileLetterImageView = Utils.findRequiredViewAsType(source, R.id.invitePlayerItemLetterImageView, "field 'profileLetterImageView'", CircleImageView.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.invitePlayerItemInfoTextView, "field 'infoTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.nameTextView = null;
    target.profileLetterImageView = null;
    target.infoTextView = null;
  }
}
