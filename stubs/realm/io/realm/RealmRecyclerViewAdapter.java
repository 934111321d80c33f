package io.realm;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for RealmRecyclerViewAdapter from Realm's Android adapters (io.realm:android-adapters
 * is not served here). A RecyclerView adapter over a RealmList or RealmResults. With auto-update,
 * while attached to a RecyclerView it redraws (notifyDataSetChanged) after each commit that
 * changes the collection: always, or, without updateOnModification, only when items are added,
 * removed or moved.
 */
public abstract class RealmRecyclerViewAdapter<T extends RealmObject, S extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<S> {

    private final OrderedRealmCollection<T> adapterData;
    private final boolean hasAutoUpdates;
    private final boolean updateOnModification;
    private final RealmChangeListener<Object> listener = collection -> onDataChanged();
    private List<T> shown;

    public RealmRecyclerViewAdapter(OrderedRealmCollection<T> data, boolean autoUpdate) {
        this(data, autoUpdate, true);
    }

    public RealmRecyclerViewAdapter(OrderedRealmCollection<T> data, boolean autoUpdate, boolean updateOnModification) {
        this.adapterData = data;
        this.hasAutoUpdates = autoUpdate;
        this.updateOnModification = updateOnModification;
    }

    private void onDataChanged() {
        List<T> rows = isDataValid() ? new ArrayList<>(adapterData) : new ArrayList<>();
        if (updateOnModification || !Store.sameItems(rows, shown))
            notifyDataSetChanged();
        shown = rows;
    }

    private Store store() {
        return adapterData instanceof RealmList ? ((RealmList<T>) adapterData).store : ((RealmResults<T>) adapterData).store;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (hasAutoUpdates && isDataValid() && adapterData.isManaged()) {
            shown = new ArrayList<>(adapterData);
            store().listen(adapterData, listener);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (hasAutoUpdates && adapterData != null && adapterData.isManaged())
            store().unlisten(adapterData, listener);
    }

    @Override
    public int getItemCount() {
        return isDataValid() ? adapterData.size() : 0;
    }

    /**
     * Null while the data is missing or no longer valid.
     */
    public T getItem(int index) {
        return isDataValid() ? adapterData.get(index) : null;
    }

    public OrderedRealmCollection<T> getData() {
        return adapterData;
    }

    private boolean isDataValid() {
        return adapterData != null && adapterData.isValid();
    }
}
