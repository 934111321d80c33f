// Stand-in for Play services location's LocationSettingsResponse (com.google.android.gms:play-services-location).
package com.google.android.gms.location;

/**
 * A passed settings check.
 */
public class LocationSettingsResponse {

    LocationSettingsResponse() {
    }
}
