package com.brivonor.letsplay.ui.listener;

/**
 * Interface for listeners of some generic clickable item.
 */
public interface ItemClickListener<K> {

    /**
     * Called when the item is clicked.
     * @param item The item clicked.
     */
    void onItemClicked(K item);
}
