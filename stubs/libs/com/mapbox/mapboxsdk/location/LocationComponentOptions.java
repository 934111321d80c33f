// Stand-in for the Mapbox map SDK's LocationComponentOptions (com.mapbox.mapboxsdk.location), whose
// renderer is native Android code that cannot load on the JVM.
package com.mapbox.mapboxsdk.location;

import android.content.Context;

/**
 * How the location puck looks; the app keeps the defaults.
 */
public final class LocationComponentOptions {

    private LocationComponentOptions() {
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    /**
     * Builds the options.
     */
    public static final class Builder {
        public LocationComponentOptions build() {
            return new LocationComponentOptions();
        }
    }
}
