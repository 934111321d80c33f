/*
 * Narrows AbstractSectionedRecyclerAdapter to adapters with section headers and items but no
 * section footers and no search filter. Subclasses only create and bind header and item view
 * holders.
 */
package com.brivonor.letsplay.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.ui.controller.DataTable;

public abstract class SimpleSectionedRecyclerAdapter<K extends Comparable<K>, V>
	extends
		AbstractSectionedRecyclerAdapter<K, V> {

	public SimpleSectionedRecyclerAdapter(BaseActivity context, DataTable<K, V> dataTable, boolean hideKeysWithNoValues) {
		super(context, dataTable, hideKeysWithNoValues);
	}

	@Override
	public DataTable.SearchFilter<V> getSearchFilter() {
		// Returns no filter; a subclass that needs search overrides this.
		return null;
	}

	@Override
	protected boolean hasFooterInSection(int section) {
		// Every section reports no footer, so the footer create and bind methods below do nothing
		// or return null.
		return false;
	}

	@Override
	protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {
	}

	@Override
	protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
		return null;
	}

	/**
	 * Four abstract hooks remain for subclasses: create header and item holders by view type, and
	 * bind them by section and row.
	 */
	abstract protected RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

	abstract protected void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int section);

	abstract protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

	abstract protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section, int row);

}
