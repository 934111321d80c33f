/*
 * Lets a registering user fill in their profile from Google or Facebook, or skip straight to
 * manual entry, and then hands control back to the host activity through callback.onCreateProfile.
 * The host activity must implement RegistrationCallback2. onViewCreated casts it and builds the
 * Facebook and Google helpers, and every click path and onActivityResult rely on those fields
 * being set. The Google path copies account and People data into the shared registration user. The
 * Facebook path logs in, fetches the Graph profile asynchronously behind a progress dialog, copies
 * it the same way and also saves it through db.updateUser.
 */
package com.brivonor.letsplay.activity.registration.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.registration.callback.RegistrationCallback2;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.Facebook;
import com.brivonor.letsplay.util.Google;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.services.people.v1.model.Gender;

import java.util.Date;

import org.json.JSONObject;

public class RegistrationCreateProfileFragment extends BaseFragment {

    public static final int REQ_GOOGLE_SIGN_IN = 1;
    /**
     * Graph field names read in setupUser; they must match the names requested in the fields
     * parameter of getFacebookProfile.
     */
    private static final String FIELD_GENDER = "gender";
    private static final String FIELD_DOB = "birthday";
    private FancyButton actionButton;

    private RegistrationCallback2 callback;
    private Facebook facebook;
    private Google google;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logScreen("screen_registration_social");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_registration_create_profile, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Hides the activity's shared action button while this screen is visible, and onStop
        // restores it; the check skips the call while callback is still unassigned.
        if (callback != null) callback.hideActionButton();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (callback != null) callback.showActionButton();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws ClassCastException if the host activity does not implement RegistrationCallback2.
        callback = (RegistrationCallback2) getActivity();
        callback.setTitle(getString(R.string.activity_registration_title_create_profile));
        callback.onFragmentInit(this);
        actionButton = callback.getActionButton();

        // Both helpers are created only here, so the click handlers and onActivityResult can use
        // them only after the view exists.
        facebook = new Facebook(this, callback.getRegistrationUser());

        google = new Google(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to both helpers, Google first; no request code is checked here, so
        // sorting results out is left to each helper.
        if (google != null) {
            google.onActivityResult(requestCode, resultCode, data);
        }
        if (facebook != null) {
            facebook.onResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.registrationCreateProfileGoogleFancyButton)
    public void googleClicked() {
        Analytics.logEvent("registration", "registration_google_clicked", myId);
        // The lambda receives the People profile; a null person means it could not be fetched, and
        // the user stays on this screen after the toast.
        google.login(person -> {
            if (person == null) {
                toast("Unable to fetch your profile");
                return;
            }

            // Name, avatar and email come from the signed-in account rather than from person; an
            // account without a photo stores a null avatar.
            GoogleSignInAccount account = google.getAccount();
            Uri photoUrl = account.getPhotoUrl();
            UserWrapper userWrapper = callback.getRegistrationUser().wrap();
            userWrapper.setName(account.getDisplayName());
            userWrapper.setAvatar(photoUrl != null ? photoUrl.toString() : null);
            userWrapper.setEmail(account.getEmail());

            // Only the first birthday and the first gender entry are used, and a birthday missing
            // any part stores a null date.
            if (!Utils.isEmpty(person.getBirthdays()))
                userWrapper.setDob(parseDate(person.getBirthdays().get(0).getDate()));

            if (!Utils.isEmpty(person.getGenders()))
                userWrapper.setGender(parseGender(person.getGenders().get(0)));

            // Unlike the Facebook path, nothing is passed to db.updateUser before moving on.
            onCreateProfile();
        });
    }

    /**
     * Any missing year, month or day gives null. Months arrive numbered 1 to 12 and are passed one
     * lower, so 5 March 1990, given as (1990, 3, 5), becomes Time.getDate(1990, 2, 5).
     */
    private Date parseDate(com.google.api.services.people.v1.model.Date d) {
        Integer year = d.getYear();
        Integer month = d.getMonth();
        Integer day = d.getDay();
        if (year == null || month == null || day == null) return null;
        return Time.getDate(year, month - 1, day);
    }

    /**
     * Case-insensitive: "Male" gives "male", while any other value, such as "unspecified" or null,
     * gives null.
     */
    private String parseGender(Gender gender) {
        String value = gender.getValue();
        if ("male".equalsIgnoreCase(value)) {
            return "male";
        } else if ("female".equalsIgnoreCase(value)) {
            return "female";
        } else {
            return null;
        }
    }

    @OnClick(R.id.registrationCreateProfileManualFancyButton)
    public void manuallyClicked() {
        // Advances without filling in any fields.
        onCreateProfile();
    }

    public void facebookClicked() {
        logIntoFacebook();
    }

    public void logIntoFacebook() {
        Analytics.logEvent("registration", "registration_facebook_clicked", myId);
        facebook.login(new Facebook.LoginCallback() {
            @Override
            public void onLogin() {
                // The login can finish after the fragment has left its activity; returning then
                // avoids using callback and getString on a detached fragment.
                if (!isAdded()) {
                    return;
                }

                // The Facebook id is stored before the profile request, so it is kept even if that
                // request fails.
                callback.getRegistrationUser().setFacebookId(facebook.getUserId());
                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                getFacebookProfile(accessToken);
            }

            @Override
            public void onLoginFailure() {
                Toasty.show(RegistrationCreateProfileFragment.this, getString(R.string.facebook_link_account_failed));
            }

            @Override
            public void onLoginCancel() {

            }
        });
    }

    private void getFacebookProfile(AccessToken accessToken) {
        // Shown over the activity and dismissed first thing in onCompleted, on both success and
        // failure.
        final ProgressDialog dialog = ProgressDialog.show(getActivity(), "", getString(R.string.facebook_fetching_profile));

        GraphRequest request = GraphRequest.newMeRequest(
                accessToken,
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        closeDialog(dialog);
                        // A null object means the request failed; the response is logged and the
                        // user can tap again.
                        if (object == null) {
                            toast("Failed to fetch facebook profile. Please try again.");
                            Logger.e(getClass(), response.toString());
                            return;
                        }

                        // Skipped if the fragment was detached while the request ran, though the
                        // dialog has already been closed above.
                        if (isAdded()) {
                            setupUser(object);
                        }
                    }
                });
        Bundle parameters = new Bundle();
        // Limits the Graph response to these fields, which setupUser then reads by the same names.
        parameters.putString("fields", "id,name,email,gender,birthday");
        request.setParameters(parameters);
        request.executeAsync();
    }

    private void setupUser(JSONObject object) {
        // Only non-empty Facebook values overwrite what the registration user already holds.
        JSON data = new JSON(object);

        String facebookDob = data.getString(FIELD_DOB);
        String facebookGender = data.getString(FIELD_GENDER);
        data.getString("about");
        String facebookEmail = data.getString("email");
        String fullName = data.getString("name");

        UserWrapper userWrapper = callback.getRegistrationUser().wrap();
        if (!TextUtils.isEmpty(facebookEmail)) {
            userWrapper.setEmail(facebookEmail);
        }

        if (!TextUtils.isEmpty(facebookGender)) {
            // This comparison is case-sensitive, unlike parseGender, so "Male" or "custom" is
            // stored as "other".
            if (facebookGender.equals("male") || facebookGender.equals("female")) {
                userWrapper.setGender(facebookGender);
            } else {
                userWrapper.setGender("other");
            }
        }

        if (!TextUtils.isEmpty(fullName)) {
            userWrapper.setName(fullName);
        }

        if (!TextUtils.isEmpty(facebookDob)) {
            // Facebook birthdays are parsed as month/day/year, so "07/14/1990" means 14 July 1990.
            userWrapper.setDob(Time.getTime(facebookDob, "MM/dd/yyyy"));
        }

        // Saves the updated user before the activity is told to move on.
        db.updateUser(userWrapper.user);
        onCreateProfile();
    }

    private void onCreateProfile() {
        callback.onCreateProfile();
    }
}
