package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stands in for Realm's annotation (Realm's native core can't load on the JVM): a RealmResults
 * field that the in-memory store fills, on stored objects, with the objects of the field's
 * element type whose field {@link #value()} links to this one.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface LinkingObjects {
    String value();
}
