package com.brivonor.letsplay.signal;

/**
 * Signal indicating whether notifications have been synced
 */

public class NotificationSyncSignal {

    /**
     * Only the outcome is carried. The getter here is isSuccess(), unlike success() on the other
     * sync signals.
     */
    private boolean success;

    /**
     * Instantiate the signal with whether the notifications sync has been successful
     * @param success (boolean) Whether the notifications sync has been successful
     */
    public NotificationSyncSignal(boolean success) {
        this.success = success;
    }

    /**
     * Get whether the notifications sync has been successful
     * @return (boolean) Whether the notifications sync has been successful
     */
    public boolean isSuccess() {
        return success;
    }
}
