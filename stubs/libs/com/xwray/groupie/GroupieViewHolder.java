// Stand-in for Groupie's GroupieViewHolder (com.xwray.groupie), which is not served here.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the view an Item inflated from its layout.
 */
public class GroupieViewHolder extends RecyclerView.ViewHolder {

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }

    @NonNull
    public View getRoot() {
        return itemView;
    }

    /**
     * Routes row taps to the adapter's listener, when it has one. The item binds after this, so
     * its own listeners win.
     */
    void bind(@NonNull Item item, OnItemClickListener listener) {
        if (listener != null) {
            itemView.setOnClickListener(v -> listener.onItemClick(item, v));
        }
    }
}
