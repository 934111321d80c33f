package com.brivonor.letsplay.signal;

import android.os.Bundle;

/**
 * Signal indicating a new notification has arrived
 */

public class NotificationSignal {

    /**
     * The Bundle is kept by reference, so any change made to it after posting is seen by every
     * subscriber that reads it.
     */
    private Bundle bundle;

    /**
     * Instantiate the Signal with the notification information
     * @param bundle (Bundle) A bundle that contains the information of the notification
     */
    public NotificationSignal(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Get the notification information in a bundle
     * @return (Bundle) A bundle that contains the information of the notification
     */
    public Bundle getBundle() {
        return bundle;
    }
}
