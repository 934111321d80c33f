package com.brivonor.letsplay.activity.friends.list;

import android.view.View;

import androidx.annotation.NonNull;

import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

/**
 * A fixed row of the friends list, inflated from the given layout, that only reacts to a tap.
 */
public class ViewItem extends Item {

    private final int layout;
    private View.OnClickListener clickListener;

    public ViewItem(int layout) {
        this.layout = layout;
    }

    @Override
    public void bind(@NonNull GroupieViewHolder viewHolder, int position) {
        viewHolder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public int getLayout() {
        return layout;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }
}
