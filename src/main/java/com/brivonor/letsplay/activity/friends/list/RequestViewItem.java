package com.brivonor.letsplay.activity.friends.list;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brivonor.letsplay.R;
import com.xwray.groupie.GroupieViewHolder;

/**
 * The "friend requests" row of the friends list, showing how many requests wait for an answer.
 */
public class RequestViewItem extends ViewItem {

    private int count;

    public RequestViewItem() {
        super(R.layout.activity_friends_requests_item);
    }

    @Override
    public void bind(@NonNull GroupieViewHolder viewHolder, int position) {
        super.bind(viewHolder, position);
        TextView countTextView = viewHolder.itemView.findViewById(R.id.requestItemCountTextView);
        countTextView.setText(Integer.toString(count));
    }

    /**
     * Rebinds the row so the new count shows at once.
     */
    public void setCount(int count) {
        this.count = count;
        notifyChanged();
    }
}
