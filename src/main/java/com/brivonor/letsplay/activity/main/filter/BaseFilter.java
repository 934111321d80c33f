/*
 * Base for map filters that round-trip their settings through a JSON string, show a dialog to edit
 * them and report edits through one optional ChangeListener.
 */
package com.brivonor.letsplay.activity.main.filter;

import com.brivonor.letsplay.activity.BaseActivity;

public abstract class BaseFilter {

    public interface ChangeListener {
        void onChange();
    }

    private ChangeListener mChangeListener;

    /**
     * Calls the subclass's parse before the subclass's field initialisers and constructor body
     * run, so a subclass field with an initialiser would overwrite the parsed value.
     */
    public BaseFilter(String json) {
        parse(json);
    }

    public abstract int getNameId();

    public abstract int getDescriptionId();

    public abstract String getFormattedValue(BaseActivity context);

    public abstract String getId();

    public void setChangeListener(ChangeListener listener) {
        mChangeListener = listener;
    }

    public void notifyChange() {
        if (mChangeListener != null) {
            mChangeListener.onChange();
        }
    }

    public abstract void showDialog(BaseActivity context);

    public abstract String toJson();

    public abstract void parse(String json);
}
