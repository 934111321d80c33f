/*
 * Runs the whole sign-up flow inside one host activity, swapping registration fragments in and out
 * as they call back into it. On start it either asks for phone verification or resumes the
 * post-login steps. A verified number leads to an SMS login whose result either finishes straight
 * away, resumes the flow or registers a new user. The activity holds the shared state: the user
 * being built, the verified phone number and its id, an invite link and the chosen sports.
 * Fragments read that state through its getters, and it survives recreation through the
 * saved-instance bundle. The flow ends by marking signup complete, sending the user to the server
 * and starting the main activity on a fresh task.
 */
package com.brivonor.letsplay.activity.registration;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.BaseFragmentContainerActivity;
import com.brivonor.letsplay.activity.friends.fragment.FriendsFragment;
import com.brivonor.letsplay.activity.main.MainActivity;
import com.brivonor.letsplay.activity.registration.callback.MobileVerificationCallback;
import com.brivonor.letsplay.activity.registration.callback.RegistrationCallback2;
import com.brivonor.letsplay.activity.registration.dialog.RegistrationRegisteredDialog;
import com.brivonor.letsplay.activity.registration.fragment.RegistrationBirthdayFragment;
import com.brivonor.letsplay.activity.registration.fragment.RegistrationContactsPermissionFragment;
import com.brivonor.letsplay.activity.registration.fragment.RegistrationCreateProfileEmailFragment;
import com.brivonor.letsplay.activity.registration.fragment.RegistrationCreateProfileFragment;
import com.brivonor.letsplay.activity.registration.fragment.RegistrationCreateProfileGenderFragment;
import com.brivonor.letsplay.activity.registration.fragment.RegistrationCreateProfileNameFragment;
import com.brivonor.letsplay.activity.registration.fragment.RegistrationLocationPermissionFragment;
import com.brivonor.letsplay.activity.registration.fragment.RegistrationMobileVerificationFragment;
import com.brivonor.letsplay.activity.registration.fragment.RegistrationNotificationPermissionFragment;
import com.brivonor.letsplay.activity.registration.fragment.RegistrationProfilePictureFragment;
import com.brivonor.letsplay.activity.registration.fragment.RegistrationSelectSportsFragment;
import com.brivonor.letsplay.activity.registration.fragment.RegistrationSportRatingFragment;
import com.brivonor.letsplay.activity.registration.fragment.RegistrationU18Fragment;
import com.brivonor.letsplay.activity.registration.fragment.RegistrationWhereNextFragment;
import com.brivonor.letsplay.activity.registration.fragment.RegistrationWhoForFragment;
import com.brivonor.letsplay.affiliate.Affiliates;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserSport;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.parcels.SportParcel;
import com.brivonor.letsplay.parcels.UserParcel;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.uri.EventUri;
import com.brivonor.letsplay.uri.FapUri;
import com.brivonor.letsplay.util.ImageSelector;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Permissions;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;
import com.google.android.material.appbar.AppBarLayout;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Collections;
import java.util.List;

import okhttp3.Headers;

/**
 * Target of both callback interfaces; each navigation callback replaces the current fragment with
 * the next step, so the order of the registration steps is decided here rather than in the
 * fragments.
 */
public class RegistrationActivity extends BaseFragmentContainerActivity implements RegistrationCallback2, MobileVerificationCallback {

    //  region Bindings
    @BindView(R.id.registrationAppBar) AppBarLayout appBar;
    @BindView(R.id.registrationToolbar) Toolbar toolbar;
    @BindView(R.id.registrationSportsContainer) LinearLayout sportsContainer;
    @BindView(R.id.registrationActionFancyButton) FancyButton actionFancyButton;
    //  endregion

    private final int SPORT_ITEM_SIZE = Units.dpToPx(32f);
    /**
     * Both sizes are pixel values converted from dp when the activity is constructed; the 32dp
     * size is the width and height of each circular sport icon, and this margin goes on both its
     * start and end sides.
     */
    private final int SPORT_ITEM_MARGIN = Units.dpToPx(5f);

    /**
     * The user being registered; it is replaced by the server's copy after login, registration and
     * the final update, and written to the local database by saveUser.
     */
    private User user;
    /**
     * Phone number and its id as delivered by mobile verification; login and startRegistration
     * send them to the server, so they must be set before either runs.
     */
    private String phoneNumber;
    private String phoneNumberId;
    /**
     * Set only by onInviteLinkSet; read back through getInviteLink and kept across recreation.
     */
    private String inviteLink;

    /**
     * Selected sports, newest first; sportsContainer mirrors this list with one icon per sport,
     * tagged with the sport's id.
     */
    private List<Sport> sports;
    /**
     * Read from preferences on every creation rather than from the saved bundle; parsed on demand
     * by getEventUri and nulled by clearEventUri.
     */
    private String eventUri;

    /**
     * Read from the intent extra "isDebug", defaulting to false; in debug mode login skips the
     * signup checks and goes straight to sport selection.
     */
    private boolean isDebug;
    private ImageSelector imageSelector;

    //  region Activity Lifecycle Events
    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_registration2);
        // Binding must follow setContentView so the @BindView fields resolve against the inflated
        // layout; the toolbar and sports row below depend on them.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        imageSelector = new ImageSelector(this);

        disableChatNotification = true;
        disableNotification = true;

        getCurrentUser();
        // Needed by goBack, which reads the back-stack count from it.
        fragmentManager = getSupportFragmentManager();
        isDebug = getIntent().getBooleanExtra("isDebug", false);
        eventUri = Preferences.getBranchUri();

        //  Read savedInstance
        if (savedInstance != null) {
            // Keys match those written in onSaveInstanceState; the icon row is rebuilt from the
            // restored list, since its icons are added in code rather than by the layout.
            phoneNumberId = savedInstance.getString("phoneNumberId");
            phoneNumber = savedInstance.getString("phoneNumber");
            inviteLink = savedInstance.getString("inviteLink");
            user = ParcelUtils.unwrap(savedInstance, "user");
            sports = ParcelUtils.unwrapList(savedInstance, "sports");

            setupSportsContainer();

        } else {
            //  Check user
            user = db.dettach(db.getUser(Preferences.getCurrentUserId()));
        }

        // Falls back to a blank User when neither the bundle nor the database yields one, so the
        // many later user.wrap() calls never see null.
        if (user == null) {
            user = new User();
        }

        //noinspection ConstantConditions
        if (sports == null) {
            // Without a restored list, selection starts from the sports already stored on the
            // user.
            sports = user.wrap().getSports();
        }

        //  Check fragment
        if (savedInstance == null) {
            // Only on first creation, because after recreation the fragment manager restores its
            // own stack; an already verified user skips phone verification.
            if (user.wrap().isVerified()) {
                setInitialLoggedInRegistrationPage();
            } else {
                addFragment(new RegistrationMobileVerificationFragment(), null, false);
            }
        }
    }

    /**
     * True only when stored signup params exist and their click_choice is exactly "yes"; missing
     * params or another value give false.
     */
    private boolean didClickYes() {
        JSON params = Preferences.getSignupParams();
        String choice = params != null ? params.getString("click_choice") : null;

        return "yes".equals(choice);
    }

    /**
     * For an already verified user: stored signup params continue the post-login flow, and
     * otherwise sport selection starts.
     */
    private void setInitialLoggedInRegistrationPage() {
        JSON params = Preferences.getSignupParams();

        if (params != null) {
            postLoginFlow();
        } else {
            addFragment(new RegistrationSelectSportsFragment(), null, true);
        }
    }

    /**
     * Reads click_choice from the nested "signup" object of the branch params, a different source
     * from didClickYes. For example {"signup":{"click_choice":"no","type":"event","sport_id":7}}
     * sends sport 7 to the server, then goes to sport selection unless the signup params say
     * "yes".
     */
    private void postLoginFlow() {
        JSON params = Preferences.getBranchParams();
        JSON user = params != null ? params.getJSONObject("signup") : null;
        // Missing params or a missing signup object default to "cancel", which matches neither
        // branch below, so user is never dereferenced while null.
        String choice = user != null ? user.getString("click_choice") : "cancel";

        if ("yes".equals(choice) || "no".equals(choice)) {
            String type = user.getString("type");

            if ("event".equals(type)) {
                // A missing sport_id reads as 0, and non-positive ids are skipped.
                int sportId = user.getInt("sport_id", 0);

                if (sportId > 0) {
                    updateUserSports(sportId);
                }
            }
        }

        Preferences.getRegistrationInfo();

        // The "yes" path skips sport selection and starts at the name step.
        if (didClickYes()) {
            replaceFragment(new RegistrationCreateProfileNameFragment());

        } else {
            replaceFragment(new RegistrationSelectSportsFragment());
        }
    }
    //  endregion Activity Lifecycle Events

    //  region Activity Result Events
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    //  endregion Activity Result Events

    //  region Activity Permission Events
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    //  endregion Activity Permission Events

    //  region Activity State Events
    @Override
    public void onSaveInstanceState(Bundle savedInstance) {
        // Keys here must match the ones read back in onCreate.
        savedInstance.putString("phoneNumber", phoneNumber);
        savedInstance.putString("phoneNumberId", phoneNumberId);
        savedInstance.putString("inviteLink", inviteLink);
        savedInstance.putParcelable("user", ParcelUtils.wrap(user, UserParcel.class));
        savedInstance.putParcelableArray("sports", ParcelUtils.wrapList(sports, SportParcel.class));

        super.onSaveInstanceState(savedInstance);
    }
//  endregion Activity State Events

    //  region Options Menu Events
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow takes the same path as the system back button.
        if (item.getItemId() == android.R.id.home) {
            goBack();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    //  endregion Options Menu Events

    //  region Activity Back Navigation Events
    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * With more than one back-stack entry the current fragment is told first and then popped; with
     * one or none the activity finishes with a slide-out animation instead, so popping can never
     * leave an empty container.
     */
    public void goBack() {
        BaseFragment fragment = getCurrentFragment();

        if (fragmentManager.getBackStackEntryCount() > 1) {
            //noinspection ConstantConditions
            if (fragment != null) {
                fragment.onBackPressed();
            }

            fragmentManager.popBackStack();

        } else {
            finish();
            overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right);
        }
    }
    //  endregion Activity Back Navigation Events

    //  region [RegistrationCallback] Activity View Events
    @Override
    public FancyButton getActionButton() {
        return actionFancyButton;
    }

    @Override
    public ViewGroup getSportsContainer() {
        return sportsContainer;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void setTitle(String title) {
        // Silently does nothing when no support action bar is set.
        ActionBar actionBar = getSupportActionBar();

        //noinspection ConstantConditions
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }
    //  endregion [RegistrationCallback] Activity View Events

    //  region [RegistrationCallback2] Activity Navigation Events
    @Override
    public void onStartRegistrationClicked() {
        // Debug always goes to verification; otherwise a non-empty stored auth header is taken as
        // already logged in and skips to sport selection.
        if (isDebug) {
            replaceFragment(new RegistrationMobileVerificationFragment());

        } else if (!Utils.isEmpty(Preferences.getAuthHeader())) {
            replaceFragment(new RegistrationSelectSportsFragment());

        } else {
            replaceFragment(new RegistrationMobileVerificationFragment());
        }
    }

    @Override
    public void onInviteLinkSet(String inviteLink) {
        this.inviteLink = inviteLink;

        replaceFragment(new RegistrationSelectSportsFragment());
    }

    @Override
    public void onWhyHereComplete() {
        replaceFragment(new RegistrationWhoForFragment());
    }

    /**
     * Same destination as the adult-only branch of onWhoForComplete.
     */
    @Override
    public void onChildrenAdded() {
        replaceFragment(new RegistrationCreateProfileGenderFragment());
    }

    @Override
    public void onGenderSet() {
        // Each profile step writes the in-memory user to the local database before moving on.
        saveUser();
        replaceFragment(new RegistrationProfilePictureFragment());
    }

    @Override
    public void onSportSelected(Sport sport) {
        // Inserted at index 0 to match addSport, which also puts the new icon first, keeping list
        // and row in the same order.
        sports.add(0, sport);

        addSportToContainer(sport);
    }

    @Override
    public void onSportRemoved(Sport sport) {
        // The list entry is removed by Sport equality, while the icon is found by its id tag.
        sports.remove(sport);

        removeSportFromContainer(sport);
    }

    @Override
    public void onSportsSelected(List<Sport> sports) {
        // Replaces the whole list, then rebuilds the row from it.
        this.sports = sports;

        setupSportsContainer();
    }

    @Override
    public void onSportsSelected() {
        replaceFragment(new RegistrationSportRatingFragment());
    }

    @Override
    public void onRatingsSet() {
        // Sends the ratings to the server; the flow moves on to profile creation only when that
        // call succeeds.
        updateSportChoices();
    }

    @Override
    public void onCreateProfile() {
        replaceFragment(new RegistrationCreateProfileNameFragment());
    }

    @Override
    public void onNameSet() {
        saveUser();
        replaceFragment(new RegistrationCreateProfileEmailFragment());
    }

    @Override
    public void onEmailSet() {
        saveUser();
        replaceFragment(new RegistrationBirthdayFragment());
    }

    @Override
    public void onBirthdaySet() {
        saveUser();
        replaceFragment(new RegistrationWhoForFragment());
    }

    @Override
    public void onWhoForComplete() {
        // A child or "both" registration goes to the under-18 step, and any other answer goes to
        // the gender step.
        RegistrationInfo info = Preferences.getRegistrationInfo();

        //noinspection ConstantConditions
        if (info.isForChild() || info.isForBoth()) {
            replaceFragment(new RegistrationU18Fragment());

        } else {
            replaceFragment(new RegistrationCreateProfileGenderFragment());
        }
    }

    @Override
    public void onAvatarSet() {
        showPermissionScreens();
    }

    /**
     * Opens the first screen whose permission is not yet granted, in the order notifications (only
     * on Tiramisu and above), location, contacts. When all are granted it runs
     * onContactsPermissionSet directly. Once one screen is shown, the following callbacks move to
     * the next screen without checking whether it is already granted.
     */
    private void showPermissionScreens() {
        if (com.brivonor.letsplay.util.System.isTiramisuOrAbove() &&
                !Permissions.isGranted(this, Manifest.permission.POST_NOTIFICATIONS)) {
            replaceFragment(new RegistrationNotificationPermissionFragment());

        } else if (!Permissions.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            replaceFragment(new RegistrationLocationPermissionFragment());

        } else if (!Permissions.isGranted(this, Manifest.permission.READ_CONTACTS)) {
            replaceFragment(new RegistrationContactsPermissionFragment());

        } else {
            onContactsPermissionSet();
        }
    }

    @Override
    public void onNotificationPermissionSet() {
        saveUser();

        replaceFragment(new RegistrationLocationPermissionFragment());
    }

    @Override
    public void onLocationPermissionSet() {
        saveUser();

        replaceFragment(new RegistrationContactsPermissionFragment());
    }

    /**
     * A "yes" choice finishes with a destination taken from the signup type. Otherwise contacts
     * access leads to the friends screen, and without it registration finishes into the app.
     */
    @Override
    public void onContactsPermissionSet() {
        saveUser();

        if (didClickYes()) {
            finishRegistration(getChoice());

        } else if (Permissions.isGranted(this, Manifest.permission.READ_CONTACTS)) {
            replaceFragment(new FriendsFragment());

        } else {
            finishRegistration(CHOICE_SHOW_APP);
        }
    }

    /**
     * Maps the signup "type" to a finish choice: "event", "user" and "org" map to their own
     * choices, for example "org" gives CHOICE_SHOW_ORG. Missing params, a missing type or any
     * other value give CHOICE_SHOW_APP.
     */
    private int getChoice() {
        JSON params = Preferences.getSignupParams();
        if (params == null) {
            return CHOICE_SHOW_APP;
        }

        String type = params.getString("type");
        if (type == null) {
            return CHOICE_SHOW_APP;
        }

        switch (type) {
            case "event":
                return CHOICE_SHOW_EVENT;

            case "user":
                return CHOICE_SHOW_USER;

            case "org":
                return CHOICE_SHOW_ORG;

            default:
                return CHOICE_SHOW_APP;
        }
    }

    @Override
    public void onFragmentInit(Fragment fragment) {
        // The sports row is shown only during sport selection and rating; every other step
        // collapses it.
        if (fragment instanceof RegistrationSelectSportsFragment || fragment instanceof RegistrationSportRatingFragment) {
            showSportsBar();

        } else {
            hideSportsBar();
        }
    }

    @Override
    public boolean isDebug() {
        return isDebug;
    }
    //  endregion [RegistrationCallback2] Activity Navigation Events

    //  region [RegistrationCallback2] Activity Action Button Events
    @Override
    public void nearbyClicked() {

    }

    @Override
    public void requestsClicked() {

    }

    @Override
    public void doneClicked() {
        // Skips the remaining steps and finishes straight into the app.
        finishRegistration(CHOICE_SHOW_APP);
    }
    //  endregion [RegistrationCallback2] Activity Action Button Events

    //  region [RegistrationCallback2] Activity General Events
    private void addSport(Sport sport, boolean added) {
        // The new icon goes at position 0, matching the list order. The caller passes true for the
        // first icon into an empty row, which appears without a transition; later icons animate
        // in.
        View view = createSportView(sport);

        if (!added) {
            Utils.beginDelayedTransition(sportsContainer, null);
        }

        sportsContainer.addView(view, 0);
    }

    private void removeSport(Sport sport) {
        // Finds the icon by the sport-id tag set in createSportView.
        View view = sportsContainer.findViewWithTag(sport.getId());

        Utils.beginDelayedTransition(sportsContainer, null);
        sportsContainer.removeView(view);
    }

    /**
     * Returns early when already gone so a repeated call doesn't restart the collapse; otherwise
     * shrinks the height from 60dp to 0 over 200ms.
     */
    private void hideSportsBar() {
        if (sportsContainer.getVisibility() == View.GONE) {
            return;
        }

        ValueAnimator animator = ValueAnimator.ofInt(Units.dpToPx(60f), 0);
        animator.setDuration(200l).setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            sportsContainer.getLayoutParams().height = (int) animation.getAnimatedValue();
            sportsContainer.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Visibility changes only when the collapse ends, and the height left at 0 is what
                // showSportsBar animates back from.
                sportsContainer.setVisibility(View.GONE);
            }
        });

        animator.start();
    }

    @Override
    public void initSportsBar() {
        // Rebuilds the row from the current sports list.
        setupSportsContainer();
    }

    @Override
    public void hideActionButton() {
        // INVISIBLE rather than GONE keeps the button's space in the layout, so the content does
        // not shift.
        actionFancyButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showActionButton() {
        actionFancyButton.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean hasSport(Sport sport) {
        // Checks the icon row rather than the list: true when an icon tagged with this sport's id
        // exists.
        View view = sportsContainer.findViewWithTag(sport.getId());
        return view != null;
    }

    @Override
    public EventUri getEventUri() {
        // Returns null when no uri is stored or it is not an event uri; otherwise the parsed uri,
        // parsed again on each call.
        if (Utils.isEmpty(eventUri)) {
            return null;
        }

        FapUri fapUri = new FapUri(eventUri, null);
        if (fapUri.getType() != FapUri.TYPE_EVENT) {
            return null;
        }

        return (EventUri) fapUri.getExeUri();
    }

    @Override
    public void clearEventUri() {
        // Clears only this field; the stored preference is left as it is.
        eventUri = null;
    }
    //  endregion [RegistrationCallback2] Activity General Events

    //  region [RegistrationCallback2] Activity User Closed Registration Events
    @Override
    public void onSignupResultComplete() {
        replaceFragment(new RegistrationWhereNextFragment());
    }

    @Override
    public void onWhereNextComplete(int choice) {
        // Choosing to complete the profile loops back to sport selection; any other choice
        // finishes registration with it.
        if (choice == CHOICE_COMPLETE_PROFILE) {
            replaceFragment(new RegistrationSelectSportsFragment());

        } else {
            finishRegistration(choice);
        }
    }

    @Override
    public ImageSelector getImageSelector() {
        return imageSelector;
    }

    private void showSportsBar() {
        if (sportsContainer.getVisibility() == View.VISIBLE) {
            return;
        }

        // Mirrors hideSportsBar: the row becomes visible when the animation starts, so its growth
        // from 0 to 60dp is seen.
        ValueAnimator animator = ValueAnimator.ofInt(0, Units.dpToPx(60f));
        animator.setDuration(200l).setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            sportsContainer.getLayoutParams().height = (int) animation.getAnimatedValue();
            sportsContainer.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                sportsContainer.setVisibility(View.VISIBLE);
            }
        });

        animator.start();
    }

    @Override
    public List<Sport> getSports() {
        return sports;
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public String getPhoneNumberId() {
        return phoneNumberId;
    }

    @Override
    public String getInviteLink() {
        return inviteLink;
    }

    @Override
    public User getRegistrationUser() {
        return user;
    }
    //  endregion [RegistrationCallback2] Activity User Closed Registration Events

    //  region Api Events
    private void updateUserSports(int sportId) {
        // Builds a sport carrying only its id and a rating of 5 and sends it as a one-element
        // list; the server's reply is written to the database, and a failure is only logged.
        Sport sport = new Sport();
        sport.setId(sportId);
        sport.setRating(5);

        Api.Sports.setMySports(Collections.singletonList(sport), new ServerResponse() {
            @Override
            public void onSuccess(int code, JSON response, Headers headers) {
                DB.executeTask(db -> db.updateUserSports(UserSport.parseJsonArray(response)));
            }

            @Override
            public void onFailure(int code, JSON response, Headers headers) {
                Logger.ec(RegistrationActivity.this, response.toString());
            }
        });
    }

    //  endregion Api Events

    //  region [MobileVerificationCallback] Adapter Events
    @Override
    public void onMobileVerified(String phoneNumber, String phoneNumberId) {
        // Stored first, because login and startRegistration read these fields.
        this.phoneNumber = phoneNumber;
        this.phoneNumberId = phoneNumberId;

        // In debug mode a null number skips login and goes straight to the post-login flow.
        if (phoneNumber == null && isDebug) {
            postLoginFlow();
            return;
        }

        View view = getCurrentFocus();
        if (view != null) {
            com.brivonor.letsplay.util.System.hideKeyboard(view);
        }

        login();
    }
    //  endregion [MobileVerificationCallback] Adapter Events

    //  region Registration Life Cycle Events
    @Override
    public AppBarLayout getAppBar() {
        return appBar;
    }

    private void login() {
        // Non-cancelable, so the user cannot act during login; both callbacks close it.
        ProgressDialog dialog = ProgressDialog.show(this, "", "Logging in, please wait...");
        dialog.setCancelable(false);

        Api.Auth.smsLogin(phoneNumberId, phoneNumber, new ServerResponse() {
            @Override
            public void onSuccess(int code, JSON response, Headers headers) {
                // Nothing is updated or navigated if the activity is no longer running when the
                // reply arrives.
                if (isRunning()) {
                    closeDialog(dialog);

                    user = User.parseJson(response);

                    UserWrapper wrapper = user.wrap();

                    Preferences.setCurrentUser(user);
                    DB.executeTask(db -> db.updateUser(user));

                    long affiliateId = wrapper.getAffiliateId();
                    // Stored only when positive; startRegistration later reads it back from
                    // preferences.
                    if (affiliateId > 0) {
                        Preferences.setAffiliateChecked(true);
                        Preferences.setAffiliateId(affiliateId);
                    }

                    // Routing: debug goes to sport selection, an already signed-up user goes to
                    // the main screen as reactivated, a user with a phone number resumes the
                    // post-login flow, and anyone else is registered.
                    if (isDebug) {
                        replaceFragment(new RegistrationSelectSportsFragment());

                    } else if (wrapper.hasSignedUp()) {
                        updateAndFinish(true);

                    } else if (wrapper.hasPhoneNumber()) {
                        postLoginFlow();

                    } else {
                        startRegistration();
                    }
                }
            }

            @Override
            public void onFailure(int code, JSON response, Headers headers) {
                closeDialog(dialog);

                // 401 and 404 are treated as an unknown user and start registration with the
                // verified number. Other codes are logged, then 403 shows the login-failed toast
                // and 502 shows the server-error toast.
                if (code == 401 || code == 404) {
                    startRegistration();
                    return;
                }

                Analytics.logEvent("user", "user_login_failed", (long) code);

                if (code < 500) {
                    toast("Login failed. Please try again.");

                } else {
                    toast("Server error occurred");
                }
            }
        });
    }

    /**
     * Prefills the user from the signup params' "user_details": the name is first_name, a space
     * and surname, and the dob is parsed with the pattern yyyy-MM-dd, so "2001-04-09" is read as 9
     * April 2001. Missing params or details leave the user unchanged.
     */
    private void initUserWithBranchParams() {
        JSON params = Preferences.getSignupParams();
        if (params == null) {
            return;
        }

        JSON details = params.getJSONObject("user_details");
        if (details == null) {
            return;
        }

        String name = details.getString("first_name") + " " + details.getString("surname");
        String dob = details.getString("dob");

        UserWrapper wrapper = user.wrap();
        wrapper.setName(name);
        wrapper.setDob(Time.getTime(dob, "yyyy-MM-dd"));
    }

    private void startRegistration() {
        // Defaults are set before the prefill, so any values from the signup params are applied on
        // top of them.
        UserWrapper wrapper = user.wrap();
        wrapper.setPhoneNumber(phoneNumber);
        wrapper.setMarketing(true);
        wrapper.setAvailability("available");
        wrapper.setShortNoticeAvailability(false);
        wrapper.setProfileStatus(true);
        wrapper.setAboutMe("");

        initUserWithBranchParams();

        // Sends the user together with the phone number id and the raw branch params.
        Api.Users.registerUser(user, phoneNumberId, Preferences.getBranchParams(), new ServerResponse() {
            @Override
            public void onSuccess(int code, JSON response, Headers headers) {
                user = User.parseJson(response);
                Analytics.setId(user.getId());
                Analytics.logEvent("user", "user_registered", user.getId());
                Analytics.core.branch.log("user", "user_registered", user.getId());

                Preferences.setCurrentUser(user);
                DB.executeTask(db -> db.updateUser(user));

                // The affiliate id may have been stored earlier by the login success path.
                long affiliateId = Preferences.getAffiliateId();
                if (affiliateId > 0) {
                    Affiliates.init(user.getId(), affiliateId);
                    Affiliates.postEvent("user_registered", null, 1);
                    Analytics.logEvent("user", "user_affiliate_signup", user.getId());
                }

                // Analytics and local storage are done regardless; only the welcome dialog needs a
                // running activity, and tapping it continues with the post-login flow.
                if (isRunning()) {
                    RegistrationRegisteredDialog dialog = RegistrationRegisteredDialog.newInstance(
                            "You're not a robot!",
                            "Welcome aboard :)");

                    dialog.setOnClickListener(view -> postLoginFlow());

                    dialog.show(RegistrationActivity.this);
                }
            }

            @Override
            public void onFailure(int code, JSON response, Headers headers) {
                // Failure only shows a toast, leaving the user on the current step.
                Toasty.show(RegistrationActivity.this, getString(R.string.activity_login_error_registration));

            }
        });
    }
    //  endregion Registration Life Cycle Events

    //  region Registration Helper Events
    private void replaceFragment(BaseFragment fragment) {
        // Every step change in this activity goes through this helper, so all steps are replaced
        // with the same options.
        super.replaceFragment(fragment, null, true, true);
    }

    private void addSportToContainer(Sport sport) {
        // Passes true when the row is empty, so the first icon is added without a transition, then
        // reveals the row if it is hidden.
        addSport(sport, sportsContainer.getChildCount() == 0);

        if (sportsContainer.getVisibility() != View.VISIBLE) {
            showSportsBar();
        }
    }

    private void removeSportFromContainer(Sport sport) {
        // The count must be read before removal; removing the only remaining icon collapses the
        // row.
        boolean isLastSport = sportsContainer.getChildCount() == 1;

        removeSport(sport);

        if (isLastSport) {
            hideSportsBar();
        }
    }

    private View createSportView(Sport sport) {
        // A circular icon with a 2-pixel white border; the id tag is what hasSport and removeSport
        // use to find it, and Picasso loads the image asynchronously into the fixed size.
        CircleImageView view = new CircleImageView(this);
        view.setBorderWidth(2);
        view.setBorderColor(Color.WHITE);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SPORT_ITEM_SIZE, SPORT_ITEM_SIZE);
        params.setMarginStart(SPORT_ITEM_MARGIN);
        params.setMarginEnd(SPORT_ITEM_MARGIN);
        view.setLayoutParams(params);

        view.setTag(sport.getId());
        Picasso.get().load(sport.getIconUrl()).fit().centerCrop().into(view);

        return view;
    }

    private void setupSportsContainer() {
        // Clears the row and refills it in list order; a null or empty list hides it at once, with
        // no animation.
        sportsContainer.removeAllViews();

        if (Utils.isEmpty(sports)) {
            sportsContainer.setVisibility(View.GONE);


        } else {
            for (Sport sport : sports) {
                sportsContainer.addView(createSportView(sport));
            }

            sportsContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True when any selected sport has positions; used only to decide whether to log an analytics
     * event.
     */
    private boolean hasPositions() {
        if (Utils.isEmpty(sports)) {
            return false;
        }

        for (Sport sport : sports) {
            if (sport.hasPositions()) {
                return true;
            }
        }

        return false;
    }

    /**
     * True when any selected sport has a non-empty list of experience levels; also used only for
     * analytics.
     */
    private boolean hasExperience() {
        if (Utils.isEmpty(sports)) {
            return false;

        } else {
            for (Sport sport : sports) {
                if (!Utils.isEmpty(sport.getExperienceLevels())) {
                    return true;
                }
            }
        }

        return false;
    }

    private void updateSportChoices() {
        ProgressDialog dialog = ProgressDialog.show(this, "", "Updating sports choices, please wait...");

        Api.Sports.setMySports(sports, new ServerResponse() {
            @Override
            public void onSuccess(int code, JSON response, Headers headers) {
                // Both events are logged before the dialog closes, using myId.
                if (hasPositions()) {
                    Analytics.logEvent("user", "user_positions_set", myId);
                }

                if (hasExperience()) {
                    Analytics.logEvent("user", "user_exp_levels_set", myId);
                }

                closeDialog(dialog);

                List<UserSport> userSports = UserSport.parseJsonArray(response);
                DB.executeTask(db -> db.updateUserSports(userSports));

                // Collapses the sports row before showing the profile-creation step.
                if (isRunning()) {
                    hideSportsBar();
                    startCreateProfile();
                }
            }

            @Override
            public void onFailure(int code, JSON response, Headers headers) {
                closeDialog(dialog);
                toast("Unable to update user, please try again.");
            }
        });
    }

    private void startCreateProfile() {
        replaceFragment(new RegistrationCreateProfileFragment());
    }

    private void saveUser() {
        DB.executeTask(db -> db.updateUser(user));
    }

    private void finishRegistration(int where) {
        // Marked complete locally before sending, so the update carries the flag.
        user.wrap().setSignupComplete();

        ProgressDialog dialog = ProgressDialog.show(this, "", "Updating user, please wait...");

        Api.Users.updateUser(user, new ServerResponse() {
            @Override
            public void onSuccess(int code, JSON data, Headers headers) {
                closeDialog(dialog);

                user = User.parseJson(data);
                DB.executeTask(db -> db.updateUser(user));

                Preferences.setCurrentUser(user);
                Analytics.core.branch.log("user", "user_registration_complete", user.getId());
                Analytics.core.google.log("user", "user_registration_complete", user.getId(), null);

                JSON params = Preferences.getBranchParams();

                // Keeps the branch uri only for event, user or org destinations and clears it
                // otherwise; for example finishing with CHOICE_SHOW_APP stores null.
                if (params != null) {
                    logEvent("short_form", "short_form_registration_complete", null);

                    String uri = params.getString("uri");
                    if (where == CHOICE_SHOW_EVENT || where == CHOICE_SHOW_USER || where == CHOICE_SHOW_ORG) {
                        Preferences.setBranchUri(uri);

                    } else {
                        Preferences.setBranchUri(null);
                    }
                }

                if (isRunning()) {
                    updateAndFinish(false);
                }
            }

            @Override
            public void onFailure(int code, JSON error, Headers headers) {
                closeDialog(dialog);

                Analytics.logEvent("user", "user_signup_error", (long) code);

                // On failure the user stays on the current step; the short-form error is logged
                // only when signup params exist.
                if (Preferences.getSignupParams() != null) {
                    logEvent("short_form", "short_form_registration_error", null);
                }

                toast("User update failure. Please try again.");
            }
        });
    }

    private void updateAndFinish(boolean loggedIn) {
        // Only the login path passes true, which logs the user as reactivated.
        if (loggedIn) {
            Analytics.logEvent("user", "user_reactivated", user.getId());
        }

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("isFromRegistration", true);

        // CLEAR_TASK takes effect only together with NEW_TASK; together they leave MainActivity as
        // the only activity in the task, so back cannot return to registration.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
    //  endregion Registration Helper Events
}
