/*
 * Generic callback that receives the item the user clicked.
 */
package com.brivonor.letsplay.util.callback;

public interface ItemClickListener<T>
{
    void onItemClick(T item);
}
