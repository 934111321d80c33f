package com.brivonor.letsplay.signal;

/**
 * Signal indicating which item to set the drawer to
 */

public class DrawerSignal {

    /**
     * This is public and final, so subscribers read it directly and it cannot change after
     * posting.
     */
    public final int drawerItemId;

    /**
     * Instantiate the class with the item to select from the Drawer
     * @param drawerItemId (int) The id of the item to select from the Drawer
     */
    public DrawerSignal(int drawerItemId) {
        this.drawerItemId = drawerItemId;
    }
}
