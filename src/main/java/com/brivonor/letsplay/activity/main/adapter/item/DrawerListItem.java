/*
 * Immutable drawer entry pairing an id and title with separate icons for the active and inactive
 * states; it has no setters, so values are fixed at construction.
 */
package com.brivonor.letsplay.activity.main.adapter.item;

public class DrawerListItem {

    private int id;
    private int activeIcon;
    private int inactiveIcon;
    private String title;

    /**
     * Takes the title before the two icons, unlike the field order.
     */
    public DrawerListItem(int id, String title, int activeIcon, int inactiveIcon) {
        this.id = id;
        this.title = title;
        this.activeIcon = activeIcon;
        this.inactiveIcon = inactiveIcon;
    }

    public int getId() {
        return id;
    }

    public int getActiveIcon() {
        return activeIcon;
    }

    public int getInactiveIcon() {
        return inactiveIcon;
    }

    public String getTitle() {
        return title;
    }
}
