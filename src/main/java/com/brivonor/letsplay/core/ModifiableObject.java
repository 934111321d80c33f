/*
 * Wraps an object and collects pending field changes in a Gson JsonObject. Each add method writes
 * one key, which replaces any earlier value for that key, and then notifies the optional change
 * listener. isModified reports whether any key has been collected. reset drops all collected
 * changes without notifying the listener.
 */
package com.brivonor.letsplay.core;

import com.brivonor.letsplay.ui.listener.ChangeListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

public class ModifiableObject<T> {

    protected JsonObject mModifiedFields;
    protected ChangeListener mChangeListener;
    protected T mObj;

    public ModifiableObject(T mObj) {
        this.mObj = mObj;
        this.mModifiedFields = new JsonObject();
    }

    public JsonObject getModifiedFields() {
        return this.mModifiedFields;
    }

    private void fireListener() {
        if(mChangeListener != null) {
            mChangeListener.onChange();
        }
    }

    /**
     * Swaps in a fresh object rather than clearing the old one, so a JsonObject returned earlier
     * by getModifiedFields keeps its entries.
     */
    public void reset() {
        this.mModifiedFields = new JsonObject();
    }

    public void setChangeListener(ChangeListener listener) {
        this.mChangeListener = listener;
    }

    public void addProperty(String key, String value) {
        this.mModifiedFields.addProperty(key, value);
        fireListener();
    }

    public boolean isModified() {
        return this.mModifiedFields.size() > 0;
    }

    public void addProperty(String key, Number value) {
        mModifiedFields.addProperty(key, value);
        fireListener();
    }

    public void addProperty(String key, Boolean value) {
        mModifiedFields.addProperty(key, value);
        fireListener();
    }

    public void add(String key, JsonElement json) {
        mModifiedFields.add(key, json);
        fireListener();
    }

    /**
     * Elements are added in list order. An empty list still stores an empty array under the key,
     * which makes isModified true.
     */
    public void addInts(String key, List<Integer> items) {
        JsonArray array = new JsonArray();
        for(Number item : items) {
            array.add(item);
        }
        mModifiedFields.add(key, array);
        fireListener();
    }

    public void addStrings(String key, List<String> items) {
        JsonArray array = new JsonArray();
        for(String item : items) {
            array.add(item);
        }
        mModifiedFields.add(key, array);
        fireListener();
    }
}
