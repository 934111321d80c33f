/*
 * Returns the display metrics from a given context's resources, or from the application instance
 * when no context is passed.
 */
package com.brivonor.letsplay.util;

import android.content.Context;
import android.util.DisplayMetrics;

import com.brivonor.letsplay.App;

/**
 * The display's size and density.
 */
public class Screen {

    public static DisplayMetrics getMetrics() {
        return getMetrics(App.getInstance());
    }

    public static DisplayMetrics getMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
