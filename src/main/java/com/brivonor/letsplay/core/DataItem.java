/*
 * Every value is kept as a string. The boolean and int constructors convert with toString, so true
 * becomes "true" and 42 becomes "42". The no-argument constructor, which Realm needs to build
 * instances, starts with id 0 and an empty key and value.
 */
package com.brivonor.letsplay.core;

import io.realm.RealmObject;

/**
 * A key-value pair stored in Realm.
 */
public class DataItem extends RealmObject {
    private String key;
    private String value;

    /**
     * Not annotated as a primary key here, so the id is an ordinary field that is only changed
     * through setId.
     */
    private long id;

    public DataItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public DataItem(String key, boolean value) {
        this.key = key;
        this.value = Boolean.toString(value);
    }

    public DataItem() {
        this.id = 0;
        this.value = "";
        this.key = "";
    }

    public DataItem(String key, int value) {
        this(key, Integer.toString(value));
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
