/*
 * Runs Android runtime permission requests for an activity, or a fragment inside it, and reports
 * each outcome to a Listener. request() checks whether the permission is already held, then shows
 * either a rationale dialog or a dialog that points to the app's settings page. The rationale path
 * launches the system request. The host must forward its own onRequestPermissionsResult to this
 * object, which finds the waiting listener by request code in requestListenerMap. Each result is
 * logged to analytics and sent to the server as a session preference of the signed-in user, and
 * the returned user is written to the local database.
 */
package com.brivonor.letsplay.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.core.user.SessionPrefItem;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.firebase.Analytic;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.util.db.DB;

import java.util.HashMap;

import okhttp3.Headers;

public class Permissions {

    private BaseActivity context;
    private Fragment fragment;

    /**
     * Pending listeners keyed by request code; an entry lives from the moment the system request
     * is launched until its result is delivered.
     */
    private HashMap<Integer, Listener> requestListenerMap;

    public Permissions(BaseActivity context) {
        this.context = context;
        requestListenerMap = new HashMap<>();
    }

    /**
     * With a fragment, the system request goes through the fragment, so the fragment's result
     * callback is the one that must forward to onRequestPermissionsResult.
     */
    public Permissions(BaseActivity context, Fragment fragment) {
        this(context);
        this.fragment = fragment;
    }

    public static boolean isGranted(Context context, final String permission) {
        return ContextCompat.checkSelfPermission(
                context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isGranted(final String permission) {
        return ContextCompat.checkSelfPermission(
                context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasContactsPermission() {
        return isGranted(Manifest.permission.READ_CONTACTS);
    }

    public boolean hasLocationPermission() {
        return isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Listener may be null; every call on it is guarded.
     */
    public void request(final String permission, final Listener listener) {
        // request codes must fit in the lower 16 bits
        final int reqCode =
                permission.hashCode() & 0xffff;
        // Two permissions whose hashes share the low 16 bits (e.g. 0x12345678 and 0x00015678 both
        // give 0x5678) map to one code, so while either is pending the other call returns here
        // without calling the listener.
        if (requestListenerMap.get(reqCode) != null) {
            return;
        }
        if (context ==  null) {
            return;
        }
        // Already granted: the listener is told at once, with no dialog, analytics or server
        // update.
        if (isGranted(permission)) {
            if (listener != null) {
                listener.onPermissionGranted();
            }
            return;
        }
        // Stays null for any permission outside these three cases.
        String rationale = null;
        switch (permission) {
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                rationale = context.getString(R.string.permission_storage_rationale);
                break;
            case Manifest.permission.READ_CONTACTS:
                rationale = context.getString(R.string.permission_contacts_rationale);
                break;
            case Manifest.permission.ACCESS_FINE_LOCATION:
                rationale = context.getString(R.string.permission_location_rationale);
                break;
        }
        // shouldShowRequestPermissionRationale is false both before the first request and after a
        // permanent denial, so the stored asked-for flag separates the two: asked before means
        // only the settings page can grant it.
        if (ActivityCompat.shouldShowRequestPermissionRationale(context, permission)) {
            showRationale(rationale, permission, reqCode, listener);
        } else if (Preferences.Permissions.hasAskedFor(permission)) {
            // For a permission outside the three handled ones this shows nothing and the listener
            // is never called.
            showDeniedPermissionDialog(permission, listener);
        } else {
            showRationale(rationale, permission, reqCode, listener);
        }
    }

    /**
     * Continue launches the system request; Not now reports denial without asking the system.
     */
    private void showRationale(String rationaleMsg, final String permission, final int reqCode, final Listener listener) {
        context.showDialog(context.getString(R.string.txt_permission_required), rationaleMsg,
                context.getString(R.string.txt_continue), context.getString(R.string.txt_not_now),
                (dialog, which) -> requestPermission(permission, reqCode, listener),
                (dialog, which) -> {
                    if (listener != null) {
                        listener.onPermissionDenied();
                    }
                }
        );
    }

    private void requestPermission(final String permission, final int reqCode, Listener listener) {
        // Stored before launching, so the result callback can find the listener.
        requestListenerMap.put(reqCode, listener);
        if (fragment != null) {
            fragment.requestPermissions(new String[] { permission }, reqCode);
        } else {
            ActivityCompat.requestPermissions(context,
                    new String[] { permission }, reqCode);
        }
        // Marked as asked as soon as the request is launched, whatever the user answers.
        Preferences.Permissions.setHasAskedFor(permission);
    }

    /**
     * Removing the entry means each request code is answered once; codes not issued here, or
     * already answered, return with no effect.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        final Listener listener = requestListenerMap.remove(requestCode);
        if (listener == null || Utils.isEmpty(permissions)) {
            return;
        }
        // Only the first permission is read, since each request carries one; an empty
        // grantResults, as when the request is interrupted, counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            permissionGranted(permissions[0]);
            listener.onPermissionGranted();
        } else {
            permissionDenied(permissions[0]);
            listener.onPermissionDenied();
        }
    }

    private boolean isContactPermission(String permission) {
        return Manifest.permission.READ_CONTACTS.equals(permission);
    }

    private boolean isLocationPermission(String permission) {
        return Manifest.permission.ACCESS_FINE_LOCATION.equals(permission);
    }

    private boolean isStoragePermission(String permission) {
        return Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission);
    }

    private void showDeniedPermissionDialog(String permission, Listener listener) {
        if (isContactPermission(permission)) {
            showDeniedContactPermissionDialog(listener);
        } else if (isLocationPermission(permission)) {
            showDeniedLocationPermissionDialog(listener);
        } else if (isStoragePermission(permission)) {
            showDeniedStoragePermissionDialog(listener);
        }
    }

    private void showDeniedContactPermissionDialog(Listener listener) {
        showDeniedPermissionDialog(
                R.string.permission_contacts_rationale, R.string.txt_contacts, listener);
    }

    private void showDeniedLocationPermissionDialog(Listener listener) {
        showDeniedPermissionDialog(
                R.string.permission_location_rationale, R.string.txt_location, listener);
    }

    private void showDeniedStoragePermissionDialog(Listener listener) {
        showDeniedPermissionDialog(
                R.string.permission_storage_rationale, R.string.txt_file_and_media, listener);
    }

    /**
     * The message is the rationale text, a space, then the instruction text formatted with the
     * permission's display name.
     */
    private void showDeniedPermissionDialog(int msgResId, int permissionNameResId,
                                            Listener listener) {
        String name = context.getString(permissionNameResId);
        String msg =
                String.format("%s %s",
                        context.getString(msgResId),
                        context.getString(R.string.permission_instruction, name));
        context.showDialog(context.getString(R.string.txt_permission_required), msg,
                context.getString(R.string.txt_settings), context.getString(R.string.txt_not_now),
                (dialog, which) -> launchAppSettings(),
                (dialog, which) -> {
                    if (listener != null) {
                        listener.onPermissionDenied();
                    }
                }
        );
    }

    /**
     * Targets this app's own details page by a URI of the form package:<package name>.
     */
    public void launchAppSettings() {
        Intent appSettingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        appSettingsIntent.setData(uri);
        context.startActivity(appSettingsIntent);
    }

    /**
     * eventValue is null for a permission outside the three mapped ones; analytics is skipped
     * then, but updateUser still runs with that null value.
     */
    private void permissionGranted(String permission) {
        String eventValue = getPermission(permission, true);
        if (!TextUtils.isEmpty(eventValue)) {
            Analytics.logEvent(Analytic.Category.PERMISSION, eventValue, Preferences.getCurrentUserId());
        }
        if (context != null) {
            updateUser(eventValue);
        }
    }

    private void permissionDenied(String permission) {
        String eventValue = getPermission(permission, false);
        if (!TextUtils.isEmpty(eventValue)) {
            Analytics.logEvent(Analytic.Category.PERMISSION, eventValue, Preferences.getCurrentUserId());
        }
        if (context != null) {
            updateUser(eventValue);
        }
    }

    /**
     * A current user id of zero or below skips the server call entirely.
     */
    private void updateUser(String permissionValue) {
        if (Preferences.getCurrentUserId() <= 0) {
            return;
        }
        // The update carries only the user id plus one session preference: the permission event
        // value and the current time in yyyy-MM-dd HH:mm:ss.
        User user = new User();
        user.setId(Preferences.getCurrentUserId());
        UserWrapper temp = new UserWrapper(user);
        temp.setSessionPref(new SessionPrefItem(permissionValue, Time.format("yyyy-MM-dd HH:mm:ss")));
        Api.Users.updateUser(temp.user, new ServerResponse() {
            @Override
            public void onSuccess(int responseCode, JSON response, Headers headers) {
                // The parsed user is written on a database task only if parsing produced one; a
                // failed update is ignored.
                final User user = User.parseJson(response);
                DB.executeTask(db -> {
                    if (user != null) {
                        db.updateUser(user);
                    }
                });
            }
            @Override
            public void onFailure(int errorCode, JSON errorResponse, Headers headers) {
            }
        });
    }

    /**
     * Maps the permission and outcome to an analytics action; returns null for anything but the
     * three cases.
     */
    private String getPermission(final String permission, final boolean granted) {
        String eventValue = null;
        switch (permission) {
            case Manifest.permission.READ_CONTACTS:
                eventValue = granted ? Analytic.Action.Permission.READ_CONTACT_ALLOWED : Analytic.Action.Permission.READ_CONTACT_DENIED;
                break;
            case Manifest.permission.ACCESS_FINE_LOCATION:
                eventValue = granted ? Analytic.Action.Permission.LOCATION_ALLOWED : Analytic.Action.Permission.LOCATION_DENIED;
                break;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                eventValue = granted ? Analytic.Action.Permission.EXT_STORAGE_ALLOWED : Analytic.Action.Permission.EXT_STORAGE_DENIED;
                break;
        }
        return eventValue;
    }

    /**
     * Receives the outcome of request(); some paths (a pending duplicate code, a null activity,
     * the settings dialog) call neither method.
     */
    public interface Listener {
        void onPermissionGranted();
        void onPermissionDenied();
    }
}
