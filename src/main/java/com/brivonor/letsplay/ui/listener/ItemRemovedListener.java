package com.brivonor.letsplay.ui.listener;

/**
 * Interface for listeners of some generic clickable item.
 */
public interface ItemRemovedListener<K>
{
    /**
     * Called when the item is removed.
     * @param item The item removed.
     */
    void onItemRemoved(K item, int resId);
}
