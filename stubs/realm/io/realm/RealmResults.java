package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * Stands in for Realm's query results (Realm's native core can't load on the JVM). The results are
 * live: the query runs again whenever the store has changed since it last ran. Iterating walks a
 * snapshot, so objects can be deleted inside the loop.
 */
public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    /** The store queried; null for a query over an unmanaged list. */
    final Store store;
    private final Supplier<List<E>> query;
    private final BooleanSupplier valid;
    private List<E> rows;
    private long rowsVersion;

    RealmResults(Store store, Supplier<List<E>> query, BooleanSupplier valid) {
        this.store = store;
        this.query = query;
        this.valid = valid;
    }

    private synchronized List<E> rows() {
        if (store == null)
            return query.get();

        long version = store.version;
        if (rows == null || version != rowsVersion) {
            rows = Collections.unmodifiableList(query.get());
            rowsVersion = version;
        }
        return rows;
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return rows().iterator();
    }

    @Override
    public RealmQuery<E> where() {
        return new RealmQuery<>(store, () -> new ArrayList<>(rows()), valid);
    }

    @Override
    public boolean isManaged() {
        return store != null;
    }

    /**
     * False once the Realm these results came from is closed (or, for back-links, once the
     * object they point at is deleted).
     */
    @Override
    public boolean isValid() {
        return valid.getAsBoolean();
    }

    @Override
    public boolean deleteAllFromRealm() {
        List<E> all = new ArrayList<>(rows());
        store.delete(all);
        return !all.isEmpty();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        store.listen(this, listener);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        store.listen(this, listener);
    }

    public void removeAllChangeListeners() {
        store.unlisten(this, null);
    }
}
