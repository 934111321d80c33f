// Stand-in for Play services location's FusedLocationProviderClient (com.google.android.gms:play-services-location).
// Its fix is the setting location.fix (a System property "lat,lng"); with none set it reports no fix (null).
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Reports the device's fix.
 */
public class FusedLocationProviderClient {

    FusedLocationProviderClient() {
    }

    public Task<Location> getLastLocation() {
        return Tasks.forResult(fix());
    }

    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        return Tasks.forResult(fix());
    }

    private static Location fix() {
        String fix = System.getProperty("location.fix");
        if (fix == null) {
            return null;
        }
        String[] latLng = fix.split(",");
        Location location = new Location("fused");
        location.setLatitude(Double.parseDouble(latLng[0].trim()));
        location.setLongitude(Double.parseDouble(latLng[1].trim()));
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
