package io.realm;

/**
 * Stands in for Realm's listener (Realm's native core can't load on the JVM): called on the
 * registering thread's looper after a commit that changed the object or collection it watches.
 */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
