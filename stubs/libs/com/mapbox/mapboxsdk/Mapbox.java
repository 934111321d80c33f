// Stand-in for the Mapbox map SDK's Mapbox (com.mapbox.mapboxsdk), whose renderer is native Android
// code that cannot load on the JVM.
package com.mapbox.mapboxsdk;

import android.content.Context;

/**
 * Holds the access token the app starts the map SDK with. No tiles are fetched with it.
 */
public final class Mapbox {

    private static Mapbox instance;

    private final String accessToken;

    private Mapbox(String accessToken) {
        this.accessToken = accessToken;
    }

    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        instance = new Mapbox(accessToken);
        return instance;
    }
}
