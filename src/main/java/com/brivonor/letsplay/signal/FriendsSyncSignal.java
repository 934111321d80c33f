package com.brivonor.letsplay.signal;

/**
 * Signal indicating that friends have been synced
 */

public class FriendsSyncSignal {

    /**
     * GroupSyncTask posts true only after the Friends group has been written to the DB and its
     * sync time set.
     */
    private boolean success;

    /**
     * Instantiate the class with the success of the friend sync request
     * @param success (boolean) Whether the request was successful
     */
    public FriendsSyncSignal(boolean success) {
        this.success = success;
    }

    /**
     * Check whether the friend sync was a success
     * @return (boolean) Whether the friend sync was a success
     */
    public boolean success() {
        return success;
    }
}
