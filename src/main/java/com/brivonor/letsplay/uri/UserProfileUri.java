/*
 * Holds a user id as an ExecutableUri. execute hands the id to ProfileActivity.launch, and getType
 * reports FapUri.TYPE_USER_PROFILE.
 */
package com.brivonor.letsplay.uri;

import android.content.Context;

import com.brivonor.letsplay.activity.user.ProfileActivity;

/**
 * Opens the profile of the user with the given id.
 */
public class UserProfileUri implements ExecutableUri {
    private long id;

    public UserProfileUri(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    @Override
    public void execute(Context context) {
        // How the profile screen is started, and with which extras, is left to
        // ProfileActivity.launch.
        ProfileActivity.launch(context, id);
    }

    @Override
    public int getType() {
        return FapUri.TYPE_USER_PROFILE;
    }
}
