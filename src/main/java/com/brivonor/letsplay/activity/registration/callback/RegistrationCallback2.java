/*
 * Contract a registration activity offers its fragments. Fragments read shared state through it:
 * the phone number and its id, the user, the event link, the invite link and the chosen sports.
 * They also get shared views and helpers from it and report each finished step through an on...Set
 * or on...Complete call. It also takes on the action button, toolbar and friends callbacks of the
 * interfaces it extends.
 */
package com.brivonor.letsplay.activity.registration.callback;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brivonor.letsplay.activity.friends.callback.FriendsCallback;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.uri.EventUri;
import com.brivonor.letsplay.util.ImageSelector;
import com.brivonor.letsplay.util.callback.ActionButtonProvider;
import com.brivonor.letsplay.util.callback.ToolbarProvider;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

/**
 * Activity callback interface for Registration activity
 */
public interface RegistrationCallback2 extends ActionButtonProvider, ToolbarProvider, FriendsCallback {

    String getPhoneNumberId();
    String getPhoneNumber();
    User getRegistrationUser();
    void onStartRegistrationClicked();
    void onWhyHereComplete();
    void onAvatarSet();
    void onCreateProfile();
    boolean isDebug();
    void onNameSet();
    void onEmailSet();
    void onGenderSet();
    void onBirthdaySet();
    void onLocationPermissionSet();
    void onContactsPermissionSet();
    void onNotificationPermissionSet();
    void onRatingsSet();
    void onSignupResultComplete();
    EventUri getEventUri();
    void clearEventUri();
    void onChildrenAdded();

    String getInviteLink();
    void onInviteLinkSet(String link);
    ViewGroup getSportsContainer();
    AppBarLayout getAppBar();
    ImageSelector getImageSelector();
    void onFragmentInit(Fragment fragment);
    /**
     * Choice codes passed to onWhereNextComplete, from 1 for completing the profile to 5 for the
     * app.
     */
    int CHOICE_COMPLETE_PROFILE = 1;
    int CHOICE_SHOW_EVENT = 2;
    int CHOICE_SHOW_USER = 3;
    int CHOICE_SHOW_ORG = 4;
    int CHOICE_SHOW_APP = 5;
    void onWhereNextComplete(int choice);
    void hideActionButton();
    void showActionButton();
    List<Sport> getSports();
    boolean hasSport(Sport sport);
    /**
     * A sport selection arrives in one of two ways: one sport at a time through onSportSelected
     * and onSportRemoved, or as a whole list through onSportsSelected.
     */
    void onSportSelected(Sport sport);
    void onSportsSelected();
    void onSportsSelected(List<Sport> sports);
    void onSportRemoved(Sport sport);
    void initSportsBar();
    void onWhoForComplete();
}
