/*
 * Static logging helpers. The e overloads for class, object and JSON arguments derive a string tag
 * and message, then delegate to e(String, String). The c methods send exceptions or log lines to
 * Crashlytics when an instance is available, and ec does both.
 */
package com.brivonor.letsplay.util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;

public class Logger {
    public static final boolean ENABLED = false;

    public static void d(String tag, String msg) {
    }

    public static void e(String tag, String msg) {
    }

    public static void e(String tag, JsonObject msg) {
    }

    public static void e(String tag, JSON msg) {
        // A null JSON is logged as the text "null".
        String str = msg != null ? msg.toString() : "null";
        e(tag, str);
    }

    public static void e(Class clazz, String msg) {
        e(clazz.getSimpleName(), msg);
    }

    public static void e(Class clazz, JSON msg) {
        String str = msg != null ? msg.toString() : "null";
        e(clazz.getSimpleName(), str);
    }

    /**
     * Returns null instead of throwing when Crashlytics cannot be obtained, so both c methods then
     * do nothing.
     */
    private static FirebaseCrashlytics getCrashlytics() {
        FirebaseCrashlytics crashlytics = null;
        try {
            crashlytics = FirebaseCrashlytics.getInstance();
        } catch (Exception e) {
            // Crashlytics not available
        }

        return crashlytics;
    }

    public static void c(Throwable tr) {
        final FirebaseCrashlytics crashlytics = getCrashlytics();

        if (crashlytics != null) {
            crashlytics.recordException(tr);
        }
    }

    public static void c(String error) {
        final FirebaseCrashlytics crashlytics = getCrashlytics();
        if (crashlytics != null) {
            crashlytics.log(error);
        }
    }

    public static void e(Object caller, String msg) {
        // A null caller gets the tag "null".
        e(caller == null ? "null" : caller.getClass().getSimpleName(), msg);
    }

    public static void ec(Object caller, String msg) {
        // The message is wrapped in a new Throwable so Crashlytics receives a stack trace captured
        // here.
        c(new Throwable(msg));
        e(caller, msg);
    }

    public static void ec(Object caller, Throwable tr) {
        c(tr);
        // getMessage() may be null for exceptions built without a message.
        e(caller, tr.getMessage());
    }
}
