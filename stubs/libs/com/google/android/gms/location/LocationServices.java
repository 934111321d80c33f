// Stand-in for Play services location's LocationServices (com.google.android.gms:play-services-location),
// which can't locate on this machine. Location settings always pass; the fix is the setting location.fix
// (a System property "lat,lng", e.g. -Dlocation.fix=51.5,-0.12), and there is none until it is set.
package com.google.android.gms.location;

import android.app.Activity;

/**
 * Entry point to the location clients.
 */
public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient();
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new SettingsClient();
    }
}
