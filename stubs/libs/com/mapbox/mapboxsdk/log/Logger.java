// Stand-in for the Mapbox map SDK's Logger (com.mapbox.mapboxsdk.log), whose SDK is native Android
// code that cannot load on the JVM.
package com.mapbox.mapboxsdk.log;

import android.util.Log;

/**
 * Writes to the Android log.
 */
public final class Logger {

    private Logger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
