/*
 * Lets a screen store and read a shared Location through its host.
 */
package com.brivonor.letsplay.activity.event.callback;

import android.location.Location;

public interface LocationCallback {
    void setLocation(Location location);
    Location getLocation();
}
