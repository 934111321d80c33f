package io.realm;

import java.util.List;

/**
 * Stands in for Realm's ordered collection (Realm's native core can't load on the JVM): the common
 * view of {@link RealmList} and {@link RealmResults}.
 */
public interface OrderedRealmCollection<E> extends List<E> {

    RealmQuery<E> where();

    boolean isManaged();

    boolean isValid();

    /**
     * Deletes every element from the store; needs a write transaction.
     */
    boolean deleteAllFromRealm();
}
