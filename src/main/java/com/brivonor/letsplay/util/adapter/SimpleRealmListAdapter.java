/*
 * Realm counterpart of SimpleListAdapter. It builds and renders rows through the same provider
 * callbacks and ViewHolder, but reads items from a live OrderedRealmCollection. A click resolves
 * the holder's current position instead of a stored index.
 */
package com.brivonor.letsplay.util.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.ui.controller.SimpleAdapterProvider;
import com.brivonor.letsplay.ui.listener.ItemClickListener;

import io.realm.OrderedRealmCollection;
import io.realm.RealmObject;
import io.realm.RealmRecyclerViewAdapter;

public class SimpleRealmListAdapter<T extends RealmObject>
        extends RealmRecyclerViewAdapter<T, SimpleListAdapter.ViewHolder> {
    private ItemClickListener<T> mClickListener;

    private final SimpleAdapterProvider<T> mProvider;
    private final View.OnClickListener mViewClickListener = view -> {
        // The holder comes from the tag set in onBindViewHolder. Its current position follows
        // items added or removed since that bind, and is NO_POSITION once its item is gone.
        int index = ((SimpleListAdapter.ViewHolder)view.getTag()).getBindingAdapterPosition();
        if(mClickListener != null && index != RecyclerView.NO_POSITION) {
            mClickListener.onItemClicked(getItem(index));
        }
    };

    public SimpleRealmListAdapter(OrderedRealmCollection<T> data, SimpleAdapterProvider<T> provider) {
        // Turns on auto-update and updates on object modification, so rows follow changes to the
        // live collection.
        super(data, true, true);
        mProvider = provider;
        mProvider.adapter = this;
    }

    public void setClickListener(ItemClickListener<T> listener) {
        mClickListener = listener;
    }

    @Override
    public SimpleListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();

        SimpleListAdapter.ViewCreator creator = mProvider.getViewCreator();
        SimpleListAdapter.ViewBinder binder = mProvider.getViewBinder();
        int layoutId = mProvider.getViewId();

        View view;
        if(layoutId == 0) {
            // Uses the same choice as SimpleListAdapter: the layout id, then the creator, then an
            // empty FrameLayout.
            view = creator != null ? creator.onCreateView(context) : new FrameLayout(context);
        }
        else {
            view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        SimpleListAdapter.ViewHolder holder = new SimpleListAdapter.ViewHolder(view);

        if(binder != null) {
            binder.onBind(holder);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(SimpleListAdapter.ViewHolder holder, int index) {
        RealmObject item = getItem(index);
        // The tag holds the holder itself, so the click handler can ask it for its current
        // position.
        holder.itemView.setTag(holder);

        SimpleListAdapter.ViewRenderer<T> renderer = mProvider.getViewRenderer();
        if(renderer != null) {
            // Unchecked cast back to T. The item came from getItem and was only held as a
            // RealmObject.
            renderer.onRender((T) item, holder, index);
        }

        if(mClickListener != null) {
            // The click handler is attached only if a listener was set before this bind.
            holder.itemView.setOnClickListener(mViewClickListener);
        }
    }
}
