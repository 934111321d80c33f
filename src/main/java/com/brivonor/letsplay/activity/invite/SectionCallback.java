package com.brivonor.letsplay.activity.invite;

/**
 * PlayerItem reports here through notifyHeader, so the section header stays in step.
 */
interface SectionCallback {


    /**
     * Called when the selection state of an item changes.
     */
    void onItemSelected(PlayerItem item, boolean isItemSelected);
}
