package com.brivonor.letsplay.ui.dialog.adapter.item;

import android.view.View;

/**
 * One row of a ListDialog: its text, optional left and right icons (0 for none), and either a tag
 * the dialog's listener can read back or a click listener of its own.
 */
public class ListDialogItem {
    private final String text;
    private Object tag;
    private View.OnClickListener clickListener;
    private int leftIconResId = 0;
    private int rightIconResId = 0;

    public ListDialogItem(String text) {
        this.text = text;
    }

    public ListDialogItem(String text, Object tag) {
        this.text = text;
        this.tag = tag;
    }

    public ListDialogItem(String text, View.OnClickListener clickListener) {
        this.text = text;
        this.clickListener = clickListener;
    }

    public String getText() {
        return text;
    }

    public Object getTag() {
        return tag;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public int getLeftIconResId() {
        return leftIconResId;
    }

    public void setLeftIconResId(int leftIconResId) {
        this.leftIconResId = leftIconResId;
    }

    public int getRightIconResId() {
        return rightIconResId;
    }

    public void setRightIconResId(int rightIconResId) {
        this.rightIconResId = rightIconResId;
    }
}
