/*
 * Holds a full item list and a filtered list that the RecyclerView shows. filter builds a new list
 * of the items that pass a Filter. reset and setItems point the filtered list back at the full
 * one. Counts and getItem use the filtered list.
 */
package com.brivonor.letsplay.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<K, T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

	protected List<K> mItems;
	protected List<K> mFilteredItems;


	public BaseRecyclerAdapter(List<K> items) {
		mItems = items;
		mFilteredItems = items;
	}


	public void filter(Filter<K> f) {
		// Each call starts from the full list, not from the previous result, so filters do not
		// stack.
		mFilteredItems = new ArrayList<K>();

		for (K item : mItems) {
			if (f.check(item)) {
				mFilteredItems.add(item);
			}
		}

		notifyDataSetChanged();
	}


	public void reset() {
		// After this, mFilteredItems and mItems are the same list object.
		mFilteredItems = mItems;
		notifyDataSetChanged();
	}


	public K getItem(int position) {
		return mFilteredItems.get(position);
	}


	public void setItems(List<K> items) {
		mItems = items;
		mFilteredItems = items;
		notifyDataSetChanged();
	}


	/**
	 * Returns the filtered list, not the full one.
	 */
	public List<K> getItems() {
		return mFilteredItems;
	}


	@Override
	public abstract T onCreateViewHolder(ViewGroup parent, int viewType);


	@Override
	public abstract void onBindViewHolder(T holder, int pos);


	@Override
	public int getItemCount() {
		return mFilteredItems.size();
	}


	/**
	 * Same value as getItemCount.
	 */
	public int getCount() {
		return mFilteredItems.size();
	}

	public interface Filter<K> {

		boolean check(K input);
	}

}
