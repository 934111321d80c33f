// Stand-in for Play services location's SettingsClient (com.google.android.gms:play-services-location). Location
// is always on here, so every settings check passes.
package com.google.android.gms.location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Checks that the device's location settings satisfy a request.
 */
public class SettingsClient {

    SettingsClient() {
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        return Tasks.forResult(new LocationSettingsResponse());
    }
}
