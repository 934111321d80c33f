/*
 * Records which runtime permissions the user has already been asked for, keyed by the permission
 * string itself. Also moves older flags into that scheme.
 */
package com.brivonor.letsplay.util.prefs;

import android.Manifest;

import com.brivonor.letsplay.util.Preferences;

public class PermissionPrefs {
    public final static String NAMESPACE = "app.permissions.";
    private final static String ASKED_NOTIFICATION = NAMESPACE + "asked_notification";

    private final static String ASKED_STORAGE = NAMESPACE + "asked_storage";

    private final static String ASKED_LOCATION = NAMESPACE + "asked_location";

    private final static String ASKED_CONTACTS = NAMESPACE + "asked_contacts";

    /**
     * The permission name is used as the key unchanged, with no namespace prefix.
     */
    public boolean hasAskedFor(String permission) {
        return Preferences.has(permission);
    }

    public void setHasAskedFor(String permission) {
        Preferences.add(permission, true);
    }

    public void migrate(int buildNumber) {

        // Only stores at build 499 or earlier are migrated. The contacts and location flags carry
        // over to the matching manifest permission keys, and all four old keys are then deleted,
        // so the storage and notification flags are lost.
        if (buildNumber <= 499) {

            if (Preferences.has(ASKED_CONTACTS)) {
                Preferences.add(Manifest.permission.READ_CONTACTS, true);
            }

            if (Preferences.has(ASKED_LOCATION)) {
                Preferences.add(Manifest.permission.ACCESS_FINE_LOCATION, true);
            }

            Preferences.remove(ASKED_CONTACTS);
            Preferences.remove(ASKED_LOCATION);
            Preferences.remove(ASKED_STORAGE);
            Preferences.remove(ASKED_NOTIFICATION);

        }
    }
}
