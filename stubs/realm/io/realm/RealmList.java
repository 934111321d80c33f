package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for Realm's list (Realm's native core can't load on the JVM). Unmanaged, it is a plain
 * list. Managed, it is the stored list of one field of a stored object: changing it needs a write
 * transaction, and objects added to it are copied into the store first (or updated by primary
 * key), as Realm does.
 */
public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    final Store store;
    final RealmObject owner;
    private final List<E> items;

    public RealmList() {
        this(null, null);
    }

    @SafeVarargs
    public RealmList(E... items) {
        this(null, null);
        Collections.addAll(this.items, items);
    }

    RealmList(Store store, RealmObject owner) {
        this.store = store;
        this.owner = owner;
        this.items = store == null ? new ArrayList<>() : new CopyOnWriteArrayList<>();
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, E element) {
        items.add(index, adopt(element));
        changed();
    }

    @Override
    public E set(int index, E element) {
        E old = items.set(index, adopt(element));
        changed();
        return old;
    }

    @Override
    public E remove(int index) {
        if (store != null)
            store.checkWrite();
        E old = items.remove(index);
        changed();
        return old;
    }

    private E adopt(E element) {
        if (store == null)
            return element;

        store.checkWrite();
        return element instanceof RealmObject ? store.copyIn(element, true, new IdentityHashMap<>()) : element;
    }

    private void changed() {
        modCount++;
        if (store != null)
            store.version++;
    }

    /**
     * The first item; an empty list throws IndexOutOfBoundsException.
     */
    public E first() {
        if (items.isEmpty())
            throw new IndexOutOfBoundsException("The list is empty.");
        return items.get(0);
    }

    @Override
    public RealmQuery<E> where() {
        return new RealmQuery<>(store, () -> new ArrayList<>(items), this::isValid);
    }

    @Override
    public boolean isManaged() {
        return store != null;
    }

    /**
     * False once the object that holds this managed list is deleted.
     */
    @Override
    public boolean isValid() {
        return owner == null || !owner.deleted;
    }

    @Override
    public boolean deleteAllFromRealm() {
        if (store == null)
            throw new IllegalStateException("This method is only available for managed lists.");

        boolean any = !items.isEmpty();
        store.delete(new ArrayList<>(items));
        return any;
    }

    /** Replaces the items as they are, for the store's copies and rollbacks. */
    @SuppressWarnings("unchecked")
    void reset(Object[] values) {
        items.clear();
        for (Object v : values)
            items.add((E) v);
        changed();
    }

    /** Drops deleted objects from this list. */
    void removeAllOf(Set<Object> gone) {
        if (items.removeIf(gone::contains))
            modCount++;
    }
}
