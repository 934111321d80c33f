/*
 * A callback that receives a view holder and adjusts it in place, returning nothing.
 */
package com.brivonor.letsplay.util;

import androidx.recyclerview.widget.RecyclerView;

public interface ListItemTransformer<T extends RecyclerView.ViewHolder> {
    void transform(T holder);
}
