package io.realm;

/**
 * Stands in for Realm's sort order (Realm's native core can't load on the JVM).
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}
