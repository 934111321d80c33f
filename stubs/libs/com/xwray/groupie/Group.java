// Stand-in for Groupie's Group (com.xwray.groupie), which is not served here.
package com.xwray.groupie;

import androidx.annotation.NonNull;

/**
 * A run of adapter rows: a single Item, or a Section of other groups. Positions are flattened.
 */
public interface Group {

    int getItemCount();

    @NonNull
    Item getItem(int position);

    /**
     * The flattened position of the item in this group, or -1.
     */
    int getPosition(@NonNull Item item);

    void registerGroupDataObserver(@NonNull GroupDataObserver observer);

    void unregisterGroupDataObserver(@NonNull GroupDataObserver observer);
}
