/*
 * Callback through which registration steps report that details and sports are set, and read the
 * user being registered.
 */
package com.brivonor.letsplay.activity.registration.callback;

import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserSport;

import java.util.ArrayList;

/**
 * Activity callback interface for Registration Flow
 */
public interface RegistrationCallback {

    void onDetailsSet();

    void onSportsSet(ArrayList<UserSport> sports);

    User getUser();
}
