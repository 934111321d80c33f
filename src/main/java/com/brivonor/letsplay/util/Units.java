/*
 * Converts between pixels and dp or sp using the app's display density, cutting any fraction
 * toward zero.
 */
package com.brivonor.letsplay.util;

import com.brivonor.letsplay.App;

public class Units {
    public static int pxToDp(int px) {
        return (int) (px / App.getInstance().getResources().getDisplayMetrics().density);
    }
    public static int dpToPx(float dp) {
        return (int) (dp * App.getInstance().getResources().getDisplayMetrics().density);
    }
    public static int pxToSp(int px) {
        // sp conversions use scaledDensity, so they follow the user's font-size setting.
        return (int) (px / App.getInstance().getResources().getDisplayMetrics().scaledDensity);
    }
    public static int spToPx(int sp) {
        return (int)(sp * App.getInstance().getResources().getDisplayMetrics().scaledDensity);
    }
}
