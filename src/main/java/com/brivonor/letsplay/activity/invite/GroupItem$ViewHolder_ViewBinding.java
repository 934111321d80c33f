/*
 * Fills a GroupItem row holder's name and image fields from the row view, failing if either
 * required view is absent or of the wrong type, and clears them again on unbind.
 */
package com.brivonor.letsplay.activity.invite;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CustomImageView;

public class GroupItem$ViewHolder_ViewBinding implements Unbinder {
  private GroupItem.ViewHolder target;

  public GroupItem$ViewHolder_ViewBinding(GroupItem.ViewHolder target, View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.inviteSquadTextView, "field 'nameTextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.inviteSquadCustomImageView, "field 'imageView'", CustomImageView.class);
  }

  @Override
  public void unbind() {
    GroupItem.ViewHolder target = this.target;
    // A second unbind throws, since the first one already released the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.imageView = null;
  }
}
