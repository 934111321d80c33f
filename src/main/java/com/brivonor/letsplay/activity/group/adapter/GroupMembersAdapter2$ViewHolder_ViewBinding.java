/*
 * Fills the four view fields of a GroupMembersAdapter2 row holder from the row layout by id, and
 * clears them again on unbind. The constructor fails through Utils.findRequiredViewAsType when a
 * view is missing or of the wrong type, naming the field in the message, so a layout change shows
 * up at holder creation.
 */
package com.brivonor.letsplay.activity.group.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CircleImageView;

public class GroupMembersAdapter2$ViewHolder_ViewBinding implements Unbinder {
    private GroupMembersAdapter2.ViewHolder target;

    public GroupMembersAdapter2$ViewHolder_ViewBinding(GroupMembersAdapter2.ViewHolder target, View source) {
        this.target = target;

        target.profileImageView = Utils.findRequiredViewAsType(source, R.id.groupMemberCircleImageView, "field 'profileImageView'", CircleImageView.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.groupMemberNameTextView, "field 'nameTextView'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.groupMemberImageView, "field 'imageView'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.groupMemberProgressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        GroupMembersAdapter2.ViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.profileImageView = null;
        target.nameTextView = null;
        target.imageView = null;
        target.progressBar = null;
    }
}
