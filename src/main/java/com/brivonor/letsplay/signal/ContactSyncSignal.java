package com.brivonor.letsplay.signal;

/**
 * Signal to indicate status of contacts being synced
 */

public class ContactSyncSignal {

    /**
     * This is a status code, not a count: 0x3 updated, 0x2 no change, 0x1 failed. Any other value
     * makes all three checks return false.
     */
    private int updated;

    /**
     * Instantiate the class with a flag of whether there's been a change
     * @param updated (int) Whether it's updated
     */
    public ContactSyncSignal(int updated) {
        this.updated = updated;
    }

    /**
     * Check whether the contacts have been updated
     * @return (boolean) Whether the contacts have been updated
     */
    public boolean updated() {
        return updated == 0x3;
    }

    /**
     * Check whether the contacts have not been updated
     * @return (boolean) Whether the contacts have not been updated
     */
    public boolean noChange() {
        return updated == 0x2;
    }

    /**
     * Check whether the contacts failed to be updated
     * @return (boolean) Whether the contacts failed to be updated
     */
    public boolean updateFailed() {
        return updated == 0x1;
    }

}
