package com.brivonor.letsplay.ui.listener;

/**
 * Interface for listeners of some generic clickable item.
 */
public interface ItemSelectedListener<K>
{
    /**
     * Called when the item is selected.
     * @param item The item selected.
     */
    void onItemSelected(K item, int resId);
}
