/*
 * Supplies a Groupie list item that shows a single FancyButton from its layout and routes its
 * clicks to a listener set from outside.
 */
package com.brivonor.letsplay.activity.invite;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

public class BackFooter extends Item {

    private View.OnClickListener clickListener;

    /**
     * The listener is attached in bind, so a listener set after the row is shown takes effect only
     * when the row is bound again.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(GroupieViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.button.setOnClickListener(clickListener);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_invite_back_footer;
    }

    /**
     * Binds the button through ButterKnife in its constructor, so the field is ready before bind
     * runs.
     */
    class ViewHolder extends GroupieViewHolder {

        @BindView(R.id.inviteBackFancyButton)
        FancyButton button;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
