package com.brivonor.letsplay.signal;

import java.util.List;

/**
 * Signal used to indicate an app update is required or recommended
 */

public class AppUpdateSignal {

    private String version;
    /**
     * The list is stored as given and is not copied, so every caller of getChanges() shares that
     * same list.
     */
    private List<String> changes;
    /**
     * True means the installed version is ahead of the server's. Check it before offering version
     * as an update.
     */
    private boolean isNewerVersion;

    /**
     * Instantiate the class with the appropriate parameters
     * @param version (String) The version (10.0.1) etc
     * @param changes (List<String>) The list of changes
     * @param isNewerVersion (boolean) Whether the user is running a newer version than the server
     */
    public AppUpdateSignal(String version, List<String> changes, boolean isNewerVersion) {
        this.version = version;
        this.changes = changes;
        this.isNewerVersion = isNewerVersion;
    }

    /**
     * Get the version of the app
     * @return (String) The version of the app
     */
    public String getVersion() {
        return version;
    }

    /**
     * Get a list of the changes that's occurred
     * @return (List<String>) The list of changes
     */
    public List<String> getChanges() {
        return changes;
    }

    /**
     * Check whether the user is running a newer version than the server
     * @return (boolean) Whether the user is running a newer version than the server
     */
    public boolean isNewerVersion() {
        return isNewerVersion;
    }
}
