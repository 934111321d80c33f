package io.realm;

import java.util.Collections;

/**
 * Stands in for Realm's base model class (Realm's native core can't load on the JVM). A model
 * object is managed once the in-memory store holds it: objects that queries and copyToRealm*
 * return are the stored instances themselves, so their setters change the store (inside a write
 * transaction). Any other instance is unmanaged and stays outside the store.
 */
public abstract class RealmObject {

    /** The store that holds this object; null while unmanaged. */
    transient Store store;
    /** Set once the object is deleted from its store, or its insert is cancelled. */
    transient boolean deleted;

    public final boolean isManaged() {
        return store != null;
    }

    /**
     * Unmanaged objects are always valid; stored ones until they are deleted.
     */
    public final boolean isValid() {
        return !deleted;
    }

    /**
     * Deletes this object from its store and from every link and list that points at it; needs
     * a write transaction.
     */
    public final void deleteFromRealm() {
        if (store == null)
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        if (deleted)
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted?");

        store.delete(Collections.singletonList(this));
    }

    /**
     * The listener runs, on this thread's looper, after each commit that changes or deletes this
     * object.
     */
    public final <E extends RealmObject> void addChangeListener(RealmChangeListener<E> listener) {
        if (store == null)
            throw new IllegalArgumentException("Only managed objects can have change listeners.");

        store.listen(this, listener);
    }

    public final <E extends RealmObject> void removeChangeListener(RealmChangeListener<E> listener) {
        if (store != null)
            store.unlisten(this, listener);
    }
}
