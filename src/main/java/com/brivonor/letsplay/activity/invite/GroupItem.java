/*
 * List row for one group, showing its name and a round image that switches between a count badge
 * and a people icon. The count starts at 0 and changes only through incrementCount and
 * decrementCount. Neither method requests a rebind, so a new count appears only the next time bind
 * runs.
 */
package com.brivonor.letsplay.activity.invite;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.CustomImageView;
import com.brivonor.letsplay.util.Utils;
import com.xwray.groupie.GroupieViewHolder;

public class GroupItem extends CustomItem<Long> {
    private long groupId;
    private String name;
    private int count = 0;

    GroupItem(long groupId, String name) {
        super(groupId);
        this.groupId = groupId;
        this.name = name;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(GroupieViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.nameTextView.setText(name);

        // Any positive count shows the number with a green border, e.g. 2 shows "2"; zero or a
        // negative count falls back to the people icon and a blue border.
        if (count > 0) {
            holder.imageView.setText(Integer.toString(count));
            holder.imageView.setBorderColor(Utils.getColor(R.color.happy_green));
        } else {
            holder.imageView.setBackgroundResource(R.drawable.ic_people);
            holder.imageView.setBorderColor(Utils.getColor(R.color.milwalkee_blue));
        }
    }

    public long getGroupId() {
        return groupId;
    }

    public void incrementCount() {
        count++;
    }

    public void decrementCount() {
        // No lower bound: decrementing at 0 gives -1, which bind treats like 0.
        count--;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_invite_squad_list_item;
    }

    static class ViewHolder extends GroupieViewHolder {
        // ***************************************
        // Fields
        // ***************************************
        @BindView(R.id.inviteSquadCustomImageView)
        CustomImageView imageView;
        @BindView(R.id.inviteSquadTextView)
        TextView nameTextView;

        // ***************************************
        // Construction
        // ***************************************
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
