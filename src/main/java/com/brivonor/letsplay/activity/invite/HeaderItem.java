/*
 * Section header row with a title, an optional info line, an icon and an optional select-all
 * checkbox. When the checkbox is shown, user toggles update isSelected and are forwarded to the
 * listener. setSelected and setSelectable change state from code and request a rebind without
 * calling the listener.
 */
package com.brivonor.letsplay.activity.invite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.ui.CustomCheckBox;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

public class HeaderItem extends Item {
    // ***************************************
    // Types
    // ***************************************
    interface SelectAllListener {
        /**
         * Called with the new checked state when the box changes after binding.
         */
        void onChange(boolean isChecked);
    }

    // ***************************************
    // Fields
    // ***************************************
    private boolean isSelected;
    /**
     * False by default, so the checkbox stays hidden until setSelectable(true).
     */
    private boolean isSelectable;
    private String title;
    private String info;
    private int iconId;
    private SelectAllListener listener;

    // ***************************************
    // Construction
    // ***************************************
    public HeaderItem(String title, String info, int iconId) {
        this.title = title;
        this.info = info;
        this.iconId = iconId;
    }

    // ***************************************
    // Public methods
    // ***************************************
    public void setListener(SelectAllListener listener) {
        this.listener = listener;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        // Updates the state without calling the listener; the rebind shows it.
        isSelected = selected;
        notifyChanged();
    }

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull GroupieViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.titleTextView.setText(title);
        holder.infoTextView.setText(info);
        holder.imageView.setImageResource(iconId);

        // Detaching first keeps the setChecked below, or a recycled holder's old listener, from
        // firing the listener for a change the user did not make.
        holder.checkBox.setOnCheckedChangeListener(null);
        if (isSelectable) {
            holder.checkBox.setVisibility(View.VISIBLE);
            // The checked state is restored from isSelected because recycled holders keep the
            // previous row's state.
            holder.checkBox.setChecked(isSelected);
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Stores the toggle here too, so a later rebind keeps it.
                isSelected = isChecked;
                if (listener != null)
                    listener.onChange(isChecked);
            });
        } else
            holder.checkBox.setVisibility(View.GONE);
    }

    public void setSelectable(boolean selectable) {
        isSelectable = selectable;
        notifyChanged();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_invite_header_list_item;
    }

    /**
     * Non-static inner class holding the bound views of one header row.
     */
    class ViewHolder extends GroupieViewHolder {
        // ***************************************
        // Fields
        // ***************************************
        @BindView(R.id.inviteHeaderImageView)
        ImageView imageView;
        @BindView(R.id.inviteHeaderTitleTextView)
        TextView titleTextView;
        @BindView(R.id.inviteHeaderInfoTextView)
        TextView infoTextView;
        @BindView(R.id.inviteHeaderSelectAllCustomCheckBox)
        CustomCheckBox checkBox;

        // ***************************************
        // Construction
        // ***************************************
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
