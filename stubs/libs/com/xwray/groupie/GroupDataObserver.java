// Stand-in for Groupie's GroupDataObserver (com.xwray.groupie), which is not served here.
package com.xwray.groupie;

import androidx.annotation.NonNull;

/**
 * Told by a group when its rows change, so the parent section or the adapter can pass it on.
 */
public interface GroupDataObserver {

    /**
     * Rows were added, removed or moved somewhere in the group.
     */
    void onChanged(@NonNull Group group);

    /**
     * The row at this position of the group must be bound again.
     */
    void onItemChanged(@NonNull Group group, int position);
}
