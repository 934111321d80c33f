/*
 * Presents a DataTable keyed by String headings as an expandable list. Each key becomes a group
 * and the values in its row become that group's children. Every position is resolved through the
 * keys list into filteredDataTable, so both must always be replaced together. filter swaps in a
 * search result or the full table, and setData replaces both tables and drops any filter.
 * Subclasses supply the group and child views and the search filter.
 */
package com.brivonor.letsplay.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.ui.controller.DataTable;

import java.util.List;

public abstract class AbstractExpandableListAdapter<V> extends BaseExpandableListAdapter {

	protected BaseActivity context;
	protected DataTable<String, V> filteredDataTable;
	protected DataTable<String, V> dataTable;
	/**
	 * Group order. It is recomputed whenever filteredDataTable is replaced, so groupPosition
	 * always indexes the currently visible keys.
	 */
	protected List<String> keys;
	/**
	 * Passed to every getKeys call so the order is the same after filtering.
	 */
	private boolean sortByHeading;


	public AbstractExpandableListAdapter(BaseActivity context, DataTable<String, V> dataTable, boolean sortByHeading) {
		this.context = context;
		this.dataTable = dataTable;

		keys = dataTable.getKeys(sortByHeading);
		this.sortByHeading = sortByHeading;

		// Starts as the same object as dataTable and is replaced by filter and setData.
		this.filteredDataTable = dataTable;
	}


	@Override
	public abstract View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent);


	@Override
	public abstract View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);


	@Override
	public int getGroupCount() {
		return this.filteredDataTable.getRowCount();
	}


	@Override
	public int getChildrenCount(int groupPosition) {
		// Group position 2 reads keys.get(2), then that row's size in the filtered table.
		return this.filteredDataTable.getRowSize(this.keys.get(groupPosition));
	}


	@Override
	public Object getGroup(int groupPosition) {
		return this.filteredDataTable.getRow(this.keys.get(groupPosition));
	}


	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return this.filteredDataTable.get(this.keys.get(groupPosition), childPosition);
	}


	@Override
	public long getGroupId(int groupPosition) {
		// Ids come from the key and item hash codes rather than positions, which matches
		// hasStableIds returning true.
		return this.keys.get(groupPosition).hashCode();
	}


	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return this.filteredDataTable.get(this.keys.get(groupPosition), childPosition).hashCode();
	}


	@Override
	public boolean hasStableIds() {
		return true;
	}


	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// No child row is ever selectable.
		return false;
	}


	public String getKey(int groupPosition) {
		return this.keys.get(groupPosition);
	}


	/**
	 * Reads the filtered table, so childPosition counts only children that passed the current
	 * search.
	 */
	public V getDataItem(String key, int childPosition) {
		return this.filteredDataTable.get(key, childPosition);
	}


	public V getDataItem(int groupPosition, int childPosition) {
		return getDataItem(this.keys.get(groupPosition), childPosition);
	}


	public abstract DataTable.SearchFilter<V> getSearchFilter();


	/**
	 * Null or empty text restores the full table. The search result is a separate table assigned
	 * to filteredDataTable, and dataTable itself stays as it was.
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


	/**
	 * Returns the unfiltered table even while a filter is active.
	 */
	public DataTable<String, V> getData() {
		return this.dataTable;
	}


	/**
	 * Any active filter is dropped, because filteredDataTable is reset to the new table.
	 */
	public void setData(DataTable<String, V> dataTable) {
		this.dataTable = dataTable;
		this.filteredDataTable = dataTable;
		this.keys = dataTable.getKeys(this.sortByHeading);
		notifyDataSetChanged();
	}

}
