// Stand-in for the Mapbox map SDK's LocationComponentActivationOptions
// (com.mapbox.mapboxsdk.location), whose renderer is native Android code that cannot load on the JVM.
package com.mapbox.mapboxsdk.location;

import android.content.Context;

import com.mapbox.mapboxsdk.maps.Style;

/**
 * What a LocationComponent is activated with: a loaded style and the puck's options.
 */
public final class LocationComponentActivationOptions {

    private final Style style;
    private final LocationComponentOptions options;

    private LocationComponentActivationOptions(Style style, LocationComponentOptions options) {
        this.style = style;
        this.options = options;
    }

    public static Builder builder(Context context, Style style) {
        return new Builder(style);
    }

    /**
     * Builds the activation options; the style must have loaded.
     */
    public static final class Builder {

        private final Style style;
        private LocationComponentOptions options;

        Builder(Style style) {
            this.style = style;
        }

        public Builder locationComponentOptions(LocationComponentOptions options) {
            this.options = options;
            return this;
        }

        public LocationComponentActivationOptions build() {
            if (style == null || !style.isFullyLoaded()) {
                throw new IllegalArgumentException("Style in LocationComponentActivationOptions isn't fully loaded");
            }
            return new LocationComponentActivationOptions(style, options);
        }
    }
}
