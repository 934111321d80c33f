package com.brivonor.letsplay.signal;

/**
 * Signal indicating that groups have been synced
 */

public class GroupSyncSignal {

    /**
     * GroupSyncTask posts true only after the groups have been written to the DB and the group
     * sync time set.
     */
    private boolean success;

    /**
     * Instantiate the class with the success of the group sync request
     * @param success (boolean) Whether the request was successful
     */
    public GroupSyncSignal(boolean success) {
        this.success = success;
    }

    /**
     * Check whether the group sync was a success
     * @return (boolean) Whether the group sync was a success
     */
    public boolean success() {
        return success;
    }
}
