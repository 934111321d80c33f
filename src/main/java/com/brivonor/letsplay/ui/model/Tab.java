/*
 * Switches a tab container between its active and inactive look by swapping the icon resource and
 * the text colour. It needs the ViewGroup's child 0 to be an ImageView and child 1 a TextView, or
 * the casts fail. A new Tab starts deselected.
 */
package com.brivonor.letsplay.ui.model;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class Tab {
    private int activeIconId;
    private int inactiveIconId;
    /**
     * Hex colour strings, parsed by Color.parseColor on every select or deselect call.
     */
    private String activeTextColour = "#0072BC";
    private String inactiveTextColour = "#DFE4E8";
    private ViewGroup tabView;

    public Tab(ViewGroup tabView, int activeIconId, int inactiveIconId) {
        this.tabView = tabView;
        this.activeIconId = activeIconId;
        this.inactiveIconId = inactiveIconId;
        deselect();
    }

    public void select() {
        ImageView icon = (ImageView) tabView.getChildAt(0);
        TextView text = (TextView) tabView.getChildAt(1);
        icon.setImageResource(activeIconId);
        text.setTextColor(Color.parseColor(activeTextColour));
    }

    public void deselect() {
        ImageView icon = (ImageView) tabView.getChildAt(0);
        TextView text = (TextView) tabView.getChildAt(1);
        icon.setImageResource(inactiveIconId);
        text.setTextColor(Color.parseColor(inactiveTextColour));
    }

    /**
     * The container view's id, which TabGroup uses as its map key.
     */
    public int getId() {
        return this.tabView.getId();
    }
}
