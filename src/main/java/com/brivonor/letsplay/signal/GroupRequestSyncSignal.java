package com.brivonor.letsplay.signal;

/**
 * Signal indicating that group requests have been synced
 */

public class GroupRequestSyncSignal {

    /**
     * Only the outcome is carried. No group request data is attached to this signal.
     */
    private boolean success;

    /**
     * Instantiate the class with the success of the group sync request
     * @param success (boolean) Whether the request was successful
     */
    public GroupRequestSyncSignal(boolean success) {
        this.success = success;
    }

    /**
     * Check whether the group requests sync was a success
     * @return (boolean) Whether the group sync was a success
     */
    public boolean success() {
        return success;
    }
}
