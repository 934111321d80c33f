/*
 * RecyclerView adapter over a plain list whose rows come from a SimpleAdapterProvider. Each row is
 * inflated from a layout id, or built by a ViewCreator when the id is 0. The ViewBinder looks up
 * child views once per holder and stores them under tags, and the ViewRenderer fills them for each
 * item. A click maps the row's stored index back to its item for the ItemClickListener. The
 * provider receives a reference to this adapter during construction.
 */
package com.brivonor.letsplay.util.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.ui.controller.SimpleAdapterProvider;
import com.brivonor.letsplay.ui.listener.ItemClickListener;
import com.brivonor.letsplay.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SimpleListAdapter<T>
        extends RecyclerView.Adapter<SimpleListAdapter.ViewHolder> {
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Child views stored under tags chosen by the caller, filled by set so rendering avoids
         * repeated findViewById.
         */
        HashMap<String, View> viewMap;

        public ViewHolder(View view) {
            super(view);

            viewMap = new HashMap<>();
        }

        public void set(String tag, @IdRes int id){
            viewMap.put(tag, itemView.findViewById(id));
        }
        @SuppressWarnings("unchecked")
        public <T extends View> T get(String tag) {
            return (T) viewMap.get(tag);
        }

        public ImageView getImageView(String tag) {
            return (ImageView) get(tag);
        }
        public TextView getTextView(String tag) {
            return (TextView) get(tag);
        }
    }

    public interface ViewCreator {
        View onCreateView(Context context);
    }
    public interface ViewBinder {
        void onBind(ViewHolder holder);
    }
    public interface ViewRenderer<T> {
        void onRender(T item, ViewHolder holder, int index);
    }

    private ItemClickListener<T> mClickListener;

    private List<T> mItems;
    private SimpleAdapterProvider<T> mProvider;
    /**
     * Reads the position that onBindViewHolder stored as the row's tag.
     */
    private final View.OnClickListener mViewClickListener = view -> {
        int index = (int)view.getTag();
        if(mClickListener != null) {
            mClickListener.onItemClicked(mItems.get(index));
        }
    };

    public SimpleListAdapter(List<T> elements, SimpleAdapterProvider<T> provider) {
        // When Utils.isEmpty reports the list as empty, a new empty list is used instead.
        mItems = Utils.isEmpty(elements) ? new ArrayList<>(0) : elements;
        mProvider = provider;
        mProvider.adapter = this;
    }

    public void setClickListener(ItemClickListener<T> listener) {
        mClickListener = listener;
    }
    public void setItems(List<T> items) {
        // Keeps the given list as it is and rebinds every row.
        this.mItems = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();

        ViewCreator creator = mProvider.getViewCreator();
        ViewBinder binder = mProvider.getViewBinder();
        int layoutId = mProvider.getViewId();

        View view;
        // A nonzero layout id wins. With 0, the creator's view is used, or an empty FrameLayout
        // when there is no creator.
        if(layoutId == 0) {
            view = creator != null ? creator.onCreateView(context) : new FrameLayout(context);
        }
        else {
            view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        ViewHolder holder = new ViewHolder(view);

        if(binder != null) {
            binder.onBind(holder);
        }

        return holder;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int index) {
        T item = mItems.get(index);
        // Stores the position for the click handler.
        holder.itemView.setTag(index);

        ViewRenderer<T> renderer = mProvider.getViewRenderer();
        if(renderer != null) {
            renderer.onRender(item, holder, index);
        }

        // The click handler is attached only if a listener was set before this bind.
        if(mClickListener != null) {
            holder.itemView.setOnClickListener(mViewClickListener);
        }
    }
}
