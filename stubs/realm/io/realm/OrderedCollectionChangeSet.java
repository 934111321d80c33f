package io.realm;

/**
 * Stands in for Realm's change set (Realm's native core can't load on the JVM). The app reads
 * none of its members, so the in-memory store passes null for it.
 */
public interface OrderedCollectionChangeSet {
}
