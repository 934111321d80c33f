package io.realm;

/**
 * Stands in for Realm's collection listener (Realm's native core can't load on the JVM): like
 * {@link RealmChangeListener}, with a change set the app does not read.
 */
public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
