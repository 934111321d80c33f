package com.brivonor.letsplay.ui.listener;

import java.util.List;

/**
 * Interface for listeners of some generic clickable item.
 */
public interface ListSelectedListener<K>
{
	/**
	 * Called when the item is selected.
	 * @param list List of items.
	 */
	void onListSelected(List<K> list);
}
