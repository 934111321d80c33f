/*
 * Feeds a DataTable into a sectioned RecyclerView. Each key is a section with a header, and its
 * row's values are the section's items. Sections and items are read from filteredDataTable through
 * the keys list, which filter, setData and refresh rebuild. The insert, remove and move helpers
 * edit filteredDataTable in place and then send matching fine-grained change notifications. They
 * compute flat adapter positions from section and index, counting one header row per section and
 * no footer rows. Subclasses create and bind header, footer and item holders and supply the search
 * filter.
 */
package com.brivonor.letsplay.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.truizlop.sectionedrecyclerview.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractSectionedRecyclerAdapter<K extends Comparable<K>, V>
		extends SectionedRecyclerViewAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder, RecyclerView.ViewHolder> {

	protected BaseActivity context;
	/**
	 * When no filter is active this is the same object as dataTable, so the in-place edits below
	 * also change the full table.
	 */
	protected DataTable<K, V> filteredDataTable;
	protected DataTable<K, V> dataTable;
	protected List<K> keys;
	/**
	 * Kept for subclasses. It stays null until the adapter is attached.
	 */
	protected RecyclerView recyclerView;
	private boolean sortByHeading;


	public AbstractSectionedRecyclerAdapter(BaseActivity context, DataTable<K, V> dataTable, boolean sortByHeading) {
		this.context = context;
		this.dataTable = dataTable;

		keys = dataTable.getKeys(sortByHeading);
		this.sortByHeading = sortByHeading;

		this.filteredDataTable = dataTable;
	}


	@Override
	protected int getSectionCount() {
		return this.filteredDataTable.getRowCount();
	}


	@Override
	@CallSuper
	public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		// Subclasses that override must call super, as @CallSuper requires, or this field is never
		// set.
		this.recyclerView = recyclerView;
	}


	@Override
	protected int getItemCountForSection(int section) {
		return this.filteredDataTable.getRowSize(this.keys.get(section));
	}


	@Override
	protected abstract boolean hasFooterInSection(int section);


	@Override
	protected abstract RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);


	@Override
	protected abstract RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);


	@Override
	protected abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);


	@Override
	protected abstract void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int section);


	@Override
	protected abstract void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section);


	@Override
	protected abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section, int offset);


	protected int getItemCountForSection(K key) {
		return getItemCountForSection(getKeyIndex(key));
	}


	public K getKey(int section) {
		return this.keys.get(section);
	}


	public int getSectionForKey(K key) {
		// Returns -1 when the key is not among the visible sections, as does getKeyIndex.
		return this.keys.indexOf(key);
	}


	public V getDataItem(K key, int index) {
		return this.filteredDataTable.get(key, index);
	}


	public V getDataItem(int section, int index) {
		return getDataItem(this.keys.get(section), index);
	}


	public int getKeyIndex(K key) {
		return this.keys.indexOf(key);
	}


	public ArrayList<V> getSection(int section) {
		return this.filteredDataTable.getRow(getKey(section));
	}


	public ArrayList<V> getSection(K key) {
		return getSection(getKeyIndex(key));
	}


	/**
	 * Used by filter to decide which items match the search text.
	 */
	public abstract DataTable.SearchFilter<V> getSearchFilter();


	/**
	 * Null or empty text restores the full table. Otherwise the search result replaces
	 * filteredDataTable, and dataTable is left as it was.
	 */
	public void filter(String text) {
		if (!TextUtils.isEmpty(text)) {
			this.filteredDataTable = this.dataTable.search(text, getSearchFilter());
		} else {
			this.filteredDataTable = this.dataTable;
		}

		this.keys = this.filteredDataTable.getKeys(this.sortByHeading);
		notifyDataSetChanged();
	}


	public DataTable<K, V> getData() {
		return this.dataTable;
	}


	public void setData(DataTable<K, V> dataTable) {
		this.dataTable = dataTable;
		this.filteredDataTable = this.dataTable;
		this.keys = dataTable.getKeys(this.sortByHeading);
		notifyDataSetChanged();
	}


	/**
	 * Rebuilds keys from the current filtered table without searching again, for example after
	 * sections were added to or removed from it.
	 */
	public void refresh() {
		this.keys = this.filteredDataTable.getKeys(this.sortByHeading);
		notifyDataSetChanged();
	}


	public View inflate(@LayoutRes int id, ViewGroup parent, boolean attachToRoot) {
		return LayoutInflater.from(parent.getContext()).inflate(id, parent, attachToRoot);
	}


	protected int getAbsolutePosition(K key, int index) {
		return getAbsolutePosition(getKeyIndex(key), index);
	}


	/**
	 * Scans sections in key order and uses the first match found by indexOf. Returns -1 when no
	 * section holds the item.
	 */
	protected int getAbsolutePosition(V item) {
		for (K key : this.keys) {
			int index = this.filteredDataTable.getRow(key).indexOf(item);
			if (index >= 0)
				return getAbsolutePosition(getSectionForKey(key), index);
		}
		return -1;
	}


	/**
	 * Example: sections 0 and 1 hold 3 and 2 items, and we ask for section 2, index 1. The loop
	 * gives 2 + 3 + 2 = 7, which is section 2's header, and 7 + 1 + 1 = 9 is the item.
	 */
	protected int getAbsolutePosition(int section, int index) {
		// one header per preceding section plus their items
		int datasetPosition = section;
		for (int i = 0; i < section; i++) {
			datasetPosition += getItemCountForSection(i);
		}
		return datasetPosition + index + 1;
	}


	protected int getHeaderPosition(int section) {
		// With the numbers above, section 2's header is 8 - 1 = 7.
		return getAbsolutePosition(section, 0) - 1;
	}


	protected int getHeaderPosition(K key) {
		return getHeaderPosition(getKeyIndex(key));
	}


	protected void insertItem(V item, K key, int index) {
		// The position is taken before the add, which is where the new item will land.
		int position = getAbsolutePosition(key, index);

		this.filteredDataTable.add(key, item, index);

		notifyItemInserted(position);
		// Later rows shift by one and are rebound. getItemCount already includes the new item at
		// this point.
		notifyItemRangeChanged(position, getItemCount() - position);
		// The header is rebound too, so a header that shows the section's contents can update.
		notifyItemChanged(getHeaderPosition(key));
	}


	protected void insertItemToStart(V item, K key) {
		insertItem(item, key, 0);
	}


	protected void insertItemToEnd(V item, K key) {
		// An index equal to the section size appends after the last item.
		insertItem(item, key, getItemCountForSection(key));
	}


	protected V removeItem(K key, int index) {
		// The position must be read before removal, while index still points at the item being
		// removed.
		int position = getAbsolutePosition(key, index);

		V item = this.filteredDataTable.removeWithIndex(key, index);

		notifyItemRemoved(position);
		notifyItemRangeChanged(position, getItemCount() - position);
		notifyItemChanged(getHeaderPosition(key));

		return item;

	}


	protected V removeItem(K key, V item) {
		// Returns null without any notification when the item is not in that section.
		int index = this.filteredDataTable.indexOf(key, item);
		if (index < 0)
			return null;

		return removeItem(key, index);
	}


	protected V removeItemFromStart(K key) {
		return removeItem(key, 0);
	}


	protected V removeItemFromEnd(K key) {
		return removeItem(key, getItemCountForSection(key) - 1);
	}


	protected void moveItem(K fromKey, int fromIndex, K toKey, int toIndex) {
		// moves within the same section are ignored
		if (fromKey.equals(toKey)) {
			return;
		}

		// Both positions are measured on the table before the item is taken out.
		final int fromPosition = getAbsolutePosition(fromKey, fromIndex);
		final int toPosition = getAbsolutePosition(toKey, toIndex);

		final V item = this.filteredDataTable.removeWithIndex(fromKey, fromIndex);
		this.filteredDataTable.add(toKey, item, toIndex);

		int headerIndex;
		int rangeStartIndex;
		// When moving forward, removing the earlier item shifts the target up one row. Example:
		// moving from 2 to old position 6 lands the item at 5. The header rebound is always that
		// of the earlier section, since the later header lies inside the range that is rebound.
		if (fromPosition < toPosition) {
			headerIndex = getKeyIndex(fromKey);
			rangeStartIndex = fromPosition;
			notifyItemMoved(fromPosition, toPosition - 1);
		} else {
			headerIndex = getKeyIndex(toKey);
			rangeStartIndex = toPosition;
			notifyItemMoved(fromPosition, toPosition);
		}
		notifyItemRangeChanged(rangeStartIndex, getItemCount() - rangeStartIndex);
		notifyItemChanged(getHeaderPosition(headerIndex));
	}


	@SuppressWarnings("unused")
	protected void moveItem(V item, K fromKey, K toKey, int toIndex) {
		// The item is looked up by indexOf in the source section before the move.
		int fromIndex = this.filteredDataTable.indexOf(fromKey, item);
		moveItem(fromKey, fromIndex, toKey, toIndex);
	}


	@SuppressWarnings("unused")
	protected void moveItemToStart(K fromKey, int fromIndex, K toKey) {
		moveItem(fromKey, fromIndex, toKey, 0);
	}


	@SuppressWarnings("unused")
	protected void moveItemToStart(V item, K fromKey, K toKey) {
		int fromIndex = this.filteredDataTable.indexOf(fromKey, item);
		moveItem(fromKey, fromIndex, toKey, 0);
	}


	@SuppressWarnings("unused")
	protected void moveItemToEnd(K fromKey, int fromIndex, K toKey) {
		// Appends after the last item of the target section.
		moveItem(fromKey, fromIndex, toKey, getItemCountForSection(toKey));
	}


	@SuppressWarnings("unused")
	protected void moveItemToEnd(V item, K fromKey, K toKey) {
		int fromIndex = this.filteredDataTable.indexOf(fromKey, item);
		moveItem(fromKey, fromIndex, toKey, getItemCountForSection(toKey));
	}

}
