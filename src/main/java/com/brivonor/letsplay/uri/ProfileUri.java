/*
 * Starts ProfileSettingsActivity with a plain intent carrying no extras, and reports TYPE_PROFILE
 * as its type.
 */
package com.brivonor.letsplay.uri;

import android.content.Context;
import android.content.Intent;

import com.brivonor.letsplay.activity.user.ProfileSettingsActivity;

public class ProfileUri implements ExecutableUri {
    @Override
    public void execute(Context context) {
        context.startActivity(new Intent(context, ProfileSettingsActivity.class));
    }

    @Override
    public int getType() {
        return FapUri.TYPE_PROFILE;
    }
}
