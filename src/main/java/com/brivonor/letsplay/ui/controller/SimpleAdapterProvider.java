/*
 * Holds what a SimpleListAdapter needs for one item type: a binder that registers child views, a
 * renderer that fills them for each item, an optional creator and a layout id. Subclasses assign
 * the protected fields in their constructors, and the getters and setters let callers read or
 * replace them.
 */
package com.brivonor.letsplay.ui.controller;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.util.adapter.SimpleListAdapter;

public class SimpleAdapterProvider<T> {
    public RecyclerView.Adapter adapter;
    protected SimpleListAdapter.ViewBinder mViewBinder;
    protected SimpleListAdapter.ViewRenderer<T> mViewRenderer;
    protected SimpleListAdapter.ViewCreator mViewCreator;
    protected int mViewId;

    public SimpleListAdapter.ViewBinder getViewBinder() {
        return mViewBinder;
    }

    public void setViewBinder(SimpleListAdapter.ViewBinder viewBinder) {
        mViewBinder = viewBinder;
    }

    public SimpleListAdapter.ViewRenderer<T> getViewRenderer() {
        return mViewRenderer;
    }

    public void setViewRenderer(SimpleListAdapter.ViewRenderer<T> viewRenderer) {
        mViewRenderer = viewRenderer;
    }

    public void setViewCreator(SimpleListAdapter.ViewCreator viewCreator) {
        mViewCreator = viewCreator;
    }

    public SimpleListAdapter.ViewCreator getViewCreator() {
        return mViewCreator;
    }

    /**
     * Subclasses may override this instead of setting mViewId.
     */
    public int getViewId() {
        return mViewId;
    }

    public void setViewId(int viewId) {
        this.mViewId = viewId;
    }
}
