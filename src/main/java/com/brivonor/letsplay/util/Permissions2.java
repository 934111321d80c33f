/*
 * Runs the same permission flow through an ActivityResultLauncher registered at construction on
 * the host activity or fragment, so results arrive in onPermissionResult without the host
 * forwarding them. Only one request is tracked at a time: requestPermission overwrites
 * mRequestedPermission and mPermissionCallback. The launcher result, the dialog buttons and dialog
 * cancel all report through that stored callback. Notification permission is handled only when
 * System.isTiramisuOrAbove() is true and otherwise reported as granted. Each system result is
 * logged to analytics and sent to the server as a session preference of the signed-in user.
 */
package com.brivonor.letsplay.util;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.core.user.SessionPrefItem;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.firebase.Analytic;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.util.db.DB;

import okhttp3.Headers;

public class Permissions2 {
    private final BaseActivity mContext;
    private final BaseFragment mFragment;
    /**
     * Shared state for the request in flight; a second request before the first result arrives
     * makes that result be logged and reported for the newer permission and callback.
     */
    private String mRequestedPermission;
    private final ActivityResultLauncher<String> mPermissionLauncher;
    private Permissions2.Callback mPermissionCallback;

    public Permissions2(BaseActivity context) {
        mContext = context;
        mFragment = null;
        mPermissionLauncher = context.registerPermissionCallback(this::onPermissionResult);
    }

    /**
     * Dialogs are shown through the fragment's activity, while the launcher is registered on the
     * fragment.
     */
    public Permissions2(BaseFragment fragment) {
        mFragment = fragment;
        mContext = fragment.getBaseActivity();
        mPermissionLauncher = fragment.registerPermissionCallback(this::onPermissionResult);
    }

    /**
     * The asked-for flag is set only on denial here, so a granted permission is never marked as
     * asked. Analytics and the server update run before the callback.
     */
    private void onPermissionResult(Boolean isGranted) {
        if (isGranted) {
            permissionGranted(mRequestedPermission);
        } else {
            Preferences.Permissions.setHasAskedFor(mRequestedPermission);
            permissionDenied(mRequestedPermission);
        }

        if (mPermissionCallback != null) {
            mPermissionCallback.onPermissionResult(isGranted);
        }
    }

    /**
     * The callback is dereferenced directly when the permission is already held, so it must not be
     * null; that path also skips analytics and the server update.
     */
    public void requestPermission(final String permissionSid,
                                  final Permissions2.Callback callback) {
        mPermissionCallback = callback;
        mRequestedPermission = permissionSid;
        if (isGranted(mRequestedPermission)) {
            callback.onPermissionResult(true);
        } else {
            String rationale = getRationale(mRequestedPermission);
            showPermissionDialog(mRequestedPermission, rationale);
        }
    }

    public void requestContactsPermission(Permissions2.Callback callback) {
        requestPermission(Manifest.permission.READ_CONTACTS, callback);
    }

    public void requestLocationPermission(Permissions2.Callback callback) {
        requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, callback);
    }

    /**
     * When System.isTiramisuOrAbove() is false the callback gets true at once, with no dialog,
     * analytics or server update.
     */
    public void requestNotificationsPermission(Permissions2.Callback callback) {
        if (System.isTiramisuOrAbove()) {
            requestPermission(Manifest.permission.POST_NOTIFICATIONS, callback);
        } else {
            callback.onPermissionResult(true);
        }
    }

    /**
     * Same order as the older helper: the system rationale flag first, then the stored asked-for
     * flag to detect a permanent denial, otherwise a first-time rationale.
     */
    private void showPermissionDialog(String permission, String rationale) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(mContext, permission)) {
            showRationale(rationale, permission);
        } else if (Preferences.Permissions.hasAskedFor(permission)) {
            showDeniedPermissionDialog(permission);
        } else {
            showRationale(rationale, permission);
        }
    }

    /**
     * Returns null for permissions other than notifications, contacts and location.
     */
    private String getRationale(String permission) {
        if (System.isTiramisuOrAbove()
                && Manifest.permission.POST_NOTIFICATIONS.equals(permission)) {
            return mContext.getString(R.string.permission_notification_rationale);
        }
        switch (permission) {
            case Manifest.permission.READ_CONTACTS:
                return mContext.getString(R.string.permission_contacts_rationale);
            case Manifest.permission.ACCESS_FINE_LOCATION:
                return mContext.getString(R.string.permission_location_rationale);
        }
        return null;
    }

    /**
     * Continue launches the system request; both Not now and cancelling the dialog report false to
     * the stored callback.
     */
    private void showRationale(String rationale, final String permission) {
        mContext.showDialog(mContext.getString(R.string.txt_permission_required), rationale,
                mContext.getString(R.string.txt_continue), mContext.getString(R.string.txt_not_now),
                (dialog, which) -> mPermissionLauncher.launch(permission),
                (dialog, which) -> {
                    if (mPermissionCallback != null) {
                        mPermissionCallback.onPermissionResult(false);
                    }
                },
                null,
                dialog -> {
                    if (mPermissionCallback != null) {
                        mPermissionCallback.onPermissionResult(false);
                    }
                }
        );
    }

    /**
     * Any other permission falls through with no dialog, so the callback is never called.
     */
    private void showDeniedPermissionDialog(String permission) {
        if (System.isTiramisuOrAbove()
                && Manifest.permission.POST_NOTIFICATIONS.equals(permission)) {
            showDeniedNotificationPermissionDialog();
            return;
        }
        switch (permission) {
            case Manifest.permission.READ_CONTACTS:
                showDeniedContactPermissionDialog();
                break;
            case Manifest.permission.ACCESS_FINE_LOCATION:
                showDeniedLocationPermissionDialog();
                break;
        }
    }

    private void showDeniedPermissionDialog(int msgResId, int permissionNameResId) {
        String name = mContext.getString(permissionNameResId);
        String msg = String.format("%s %s", mContext.getString(msgResId),
                        mContext.getString(R.string.permission_instruction, name));

        mContext.showDialog(mContext.getString(R.string.txt_permission_required), msg,
                mContext.getString(R.string.txt_settings), mContext.getString(R.string.txt_not_now),
                (dialog, which) -> Utils.launchAppSettings(mContext),
                /*listener*/ (dialog, which) -> {
                    if (mPermissionCallback != null) {
                        mPermissionCallback.onPermissionResult(false);
                    }
                },
                null,
                /*cancelListener*/ dialog -> {
                    if (mPermissionCallback != null) {
                        mPermissionCallback.onPermissionResult(false);
                    }
                }
        );
    }

    private void showDeniedContactPermissionDialog() {
        showDeniedPermissionDialog(R.string.permission_contacts_rationale,
                R.string.txt_contacts);
    }

    private void showDeniedLocationPermissionDialog() {
        showDeniedPermissionDialog(R.string.permission_location_rationale,
                R.string.txt_location);
    }

    private void showDeniedNotificationPermissionDialog() {
        showDeniedPermissionDialog(R.string.permission_notification_rationale,
                R.string.txt_notifications);
    }

    /**
     * Unlike the older helper there is no context check, and updateUser runs even when eventValue
     * is null.
     */
    private void permissionGranted(String permission) {
        String eventValue = getPermissionAnalytic(permission, true);
        if (!TextUtils.isEmpty(eventValue)) {
            Analytics.logEvent(Analytic.Category.PERMISSION, eventValue, Preferences.getCurrentUserId());
        }
        updateUser(eventValue);
    }

    private void permissionDenied(String permission) {
        String eventValue = getPermissionAnalytic(permission, false);
        if (!TextUtils.isEmpty(eventValue)) {
            Analytics.logEvent(Analytic.Category.PERMISSION, eventValue, Preferences.getCurrentUserId());
        }
        updateUser(eventValue);
    }

    /**
     * Returns null for permissions other than notifications, contacts and location, which skips
     * the analytics event.
     */
    private String getPermissionAnalytic(String permission, boolean granted) {
        if (System.isTiramisuOrAbove()
                && Manifest.permission.POST_NOTIFICATIONS.equals(permission)) {
            return granted
                    ? Analytic.Action.Permission.NOTIFICATIONS_ALLOWED
                    : Analytic.Action.Permission.NOTIFICATIONS_DENIED;
        }
        String eventValue = null;
        switch (permission) {
            case Manifest.permission.READ_CONTACTS:
                eventValue = granted
                        ? Analytic.Action.Permission.READ_CONTACT_ALLOWED
                        : Analytic.Action.Permission.READ_CONTACT_DENIED;
                break;
            case Manifest.permission.ACCESS_FINE_LOCATION:
                eventValue = granted
                        ? Analytic.Action.Permission.LOCATION_ALLOWED
                        : Analytic.Action.Permission.LOCATION_DENIED;
                break;
        }
        return eventValue;
    }

    public boolean isGranted(final String permission) {
        return ContextCompat.checkSelfPermission(
                mContext, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasContactsPermission() {
        return isGranted(Manifest.permission.READ_CONTACTS);
    }

    public boolean hasLocationPermission() {
        return isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * True when System.isTiramisuOrAbove() is false, matching requestNotificationsPermission.
     */
    public boolean hasNotificationsPermission() {
        if (System.isTiramisuOrAbove()) {
            return isGranted(Manifest.permission.POST_NOTIFICATIONS);
        }
        return true;
    }

    /**
     * Skips the server call when the current user id is zero or below; otherwise sends just the id
     * and one session preference stamped with the current time.
     */
    private void updateUser(String permissionValue) {
        if (Preferences.getCurrentUserId() <= 0) {
            return;
        }
        User user = new User();
        user.setId(Preferences.getCurrentUserId());
        UserWrapper temp = new UserWrapper(user);
        temp.setSessionPref(new SessionPrefItem(permissionValue, Time.format("yyyy-MM-dd HH:mm:ss")));
        Api.Users.updateUser(temp.user, new ServerResponse() {
            @Override
            public void onSuccess(int responseCode, JSON response, Headers headers) {
                // Unlike the older helper, the parsed user is passed to the database without a
                // null check; failures are ignored.
                final User user = User.parseJson(response);
                DB.executeTask(db -> {
                    db.updateUser(user);
                });
            }
            @Override
            public void onFailure(int errorCode, JSON errorResponse, Headers headers) {}
        });
    }

    /**
     * Receives true when the permission is held or granted, false on refusal, Not now or cancel.
     */
    public interface Callback {
        void onPermissionResult(boolean isGranted);
    }
}
