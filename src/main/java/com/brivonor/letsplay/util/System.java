/*
 * Static Android helpers that describe this install as a Device, read version strings, show or
 * hide the soft keyboard for a view or an activity, and check the API level.
 */
package com.brivonor.letsplay.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.brivonor.letsplay.App;
import com.brivonor.letsplay.core.Device;

import java.util.Locale;
import java.util.TimeZone;

public class System {
    /**
     * Builds a new Device on each call. Model, OS release, locale and timezone come from the
     * running system. App version, device type, environment and the enabled flag are fixed
     * literals.
     */
    public static Device getDevice() {
        Device device = new Device();
        device.setAppVersion("5.0.9");
        device.setDeviceType("android");
        device.setDeviceModel(Build.MODEL);
        device.setOsVersion(Build.VERSION.RELEASE);
        device.setLocale(Locale.getDefault().toString());
        device.setTimezone(TimeZone.getDefault().getID());
        device.setEnvironment("production");
        device.setEnabled(true);
        return device;
    }

    public static String getAppVersion() {
        Context context = App.getInstance();
        try {
            // Asks the package manager for this app's own package through the application
            // instance. If the lookup fails, the method returns an empty string.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static void showKeyboard(final View view) {
        if(view == null) { return; }
        view.requestFocus();
        final InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null view is ignored. Focus is requested first, and the show request runs 200 ms later
        // through the view's message queue.
        view.postDelayed(() -> manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT), 200);
    }
    public static void hideKeyboard(final View view) {
        if(view == null) { return; }
        view.clearFocus();
        final InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The hide request is posted, so it runs after the focus has been cleared and uses the
        // view's window token.
        view.post(() -> manager.hideSoftInputFromWindow(view.getWindowToken(), 0));
    }
    public static void hideKeyboard(Context context) {
        if(context == null) { return; }
        final InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only an Activity can report a focused view, so other contexts do nothing. With nothing
        // focused, the decor view still supplies a window token.
        if(manager != null && context instanceof Activity) {
            View focus = ((Activity) context).getCurrentFocus();
            if(focus == null) { focus = ((Activity) context).getWindow().getDecorView(); }
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }


	public static boolean isTiramisuOrAbove() {
		// True on API level 33 (Android 13) and later.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
	}
}
