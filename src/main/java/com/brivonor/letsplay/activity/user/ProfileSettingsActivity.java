/*
 * Runs the signed-in user's settings screen. It shows profile summary rows and a small static map
 * with the user's home marker, and it sends single-setting changes to the server. onCreate checks
 * the session, binds views and asks for the map without waiting for it. onResume calls init, which
 * fills every row from the current user and the local database. onMapReady stores the map and
 * marker layer once the style loads, and marker drawing needs both of them. Setting the home
 * location passes through onLocationClicked, the permission check, getCurrentLocation, reverse
 * geocoding and then uploadUserLocation, with isUpdatingLocation blocking a second run while one
 * is active.
 */
package com.brivonor.letsplay.activity.user;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.bank.MyPaymentsActivity;
import com.brivonor.letsplay.activity.bank.PayoutAccountsActivity;
import com.brivonor.letsplay.activity.organisation.MyOrganisationsActivity;
import com.brivonor.letsplay.affiliate.AffiliateEvent;
import com.brivonor.letsplay.affiliate.Affiliates;
import com.brivonor.letsplay.core.Currency;
import com.brivonor.letsplay.core.organisation.Organisation;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserCoordinate;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.firebase.Firebase;
import com.brivonor.letsplay.location.LocationManager;
import com.brivonor.letsplay.mapbox.MarkerLayer;
import com.brivonor.letsplay.mapbox.UserMapMarker;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.signal.AppUpdateSignal;
import com.brivonor.letsplay.task.AppVersionTask;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.dialog.AppUpdateDialog;
import com.brivonor.letsplay.ui.dialog.InputDialog;
import com.brivonor.letsplay.ui.views.DataView;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Permissions;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;
import com.brivonor.letsplay.worker.PostcodeIOWorker;
import com.google.android.gms.common.api.ResolvableApiException;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.UiSettings;

import java.util.List;

import okhttp3.Headers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnMapReadyCallback so that mapView.getMapAsync(this) in onCreate hands the map back
 * to onMapReady.
 */
public class ProfileSettingsActivity extends BaseActivity implements OnMapReadyCallback {
    @BindView(R.id.profileSettingsNameTextView)
    TextView nameTextView;
    @BindView(R.id.profileSettingsIndicatorView)
    View availabilityIndicatorView;
    @BindView(R.id.profileSettingsMapView)
    MapView mapView;
    @BindView(R.id.profileSettingsLocationDataView)
    DataView locationDataView;
    @BindView(R.id.profileSettingsAvailabilityDataView)
    DataView availabilityDataView;
    @BindView(R.id.profileSettingsRatingsDataView)
    DataView ratingsDataView;
    @BindView(R.id.profileSettingsSportsDataView)
    DataView sportDataView;
    @BindView(R.id.profileSettingsOrganisationsDataView)
    DataView organisationDataView;
    @BindView(R.id.profileSettingsAboutDataView)
    DataView aboutDataView;
    @BindView(R.id.profileSettingsProfileStatusDataView)
    DataView privacyDataView;
    @BindView(R.id.profileSettingsStatusProgressBar)
    ProgressBar privacyProgressBar;
    @BindView(R.id.profileSettingsStatusSwitch)
    SwitchCompat privacySwitch;
    @BindView(R.id.profileSettingsPayoutDataView)
    View payoutsDataView;
    @BindView(R.id.profileSettingsPaymentsDataView)
    View paymentsDataView;
    @BindView(R.id.profileSettingsUpdateDataView)
    DataView updateDataView;
    @BindView(R.id.profileSettingsEventEmailDataView)
    DataView eventEmailDataView;
    @BindView(R.id.profileSettingsEventEmailSwitch)
    SwitchCompat eventEmailSwitch;
    @BindView(R.id.profileSettingsEventEmailProgressBar)
    ProgressBar eventEmailProgressBar;
    @BindView(R.id.profileSettingsCurrencyDataView)
    DataView currencyDataView;
    @BindView(R.id.profileSettingsAppVersionTextView)
    TextView appVersionTextView;

    /**
     * Stays null until the map style has loaded in onMapReady, so onStart and uploadUserLocation
     * check it before drawing.
     */
    private MapboxMap mapbox;
    /**
     * Created in the same style callback as mapbox; addMarker clears it and redraws the single
     * user marker each time.
     */
    private MarkerLayer markerLayer;
    private LocationManager locationManager;
    private Permissions permissions;
    /**
     * Reloaded from getCurrentUser by init on every resume and replaced with the server's copy
     * after a successful location upload; aboutClicked and addMarker read it.
     */
    private UserWrapper userWrapper;
    /**
     * Holds the last fix delivered by LocationManager before it is reverse geocoded.
     */
    private Location currentLocation;
    /**
     * Set true when the user confirms the home-location dialog, and set false again when the flow
     * succeeds, fails, is denied or finds no location; while it is true, taps on the location row
     * are ignored; init also resets it on every resume.
     */
    private boolean isUpdatingLocation = false;


    /**
     * Starts this screen from any Context with no extras, because everything it shows comes from
     * the current user and the local database.
     */
    public static void launch(Context context) {
        final Intent intent = new Intent(context, ProfileSettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logScreen("screen_user_profile");

        // The check runs before setContentView, so an invalid session never binds views; finish
        // followed by return keeps the rest of onCreate from using a missing user.
        if (!checkIfUserValid()) {
            showLogin();
            finish();
            return;
        }

        setContentView(R.layout.activity_profile_settings);
        ButterKnife.bind(this);

        // Created before the map is requested because onMapReady and onRequestPermissionsResult
        // both use it.
        permissions = new Permissions(this);

        final User user = getCurrentUser().user;

        // GONE removes the payment and payout rows from the layout entirely, not just visually,
        // when the payments flag is off.
        if (Firebase.isPaymentsEnabled()) {
            paymentsDataView.setVisibility(View.VISIBLE);
            payoutsDataView.setVisibility(View.VISIBLE);
        } else {
            paymentsDataView.setVisibility(View.GONE);
            payoutsDataView.setVisibility(View.GONE);
        }

        locationManager = new LocationManager();

        // MapView has to receive onCreate before getMapAsync, and every lifecycle callback below
        // forwards to it in the same way.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
    }

    /**
     * Refills every row from the current user and the local database; because onResume calls it,
     * changes made in screens opened from here show up on return.
     */
    private void init() {
        userWrapper = getCurrentUser();

        appVersionTextView.setText(getString(R.string.app_version, com.brivonor.letsplay.util.System.getAppVersion()));

        // The count of current sports becomes the label, for example 3 sports gives "3 sports".
        final String sports = db.getCurrentSports().size() + " sports";
        sportDataView.setText(sports);
        ratingsDataView.setText(sports);
        availabilityDataView.setText(Utils.capitalise(userWrapper.getAvailability()));

        privacySwitch.setChecked(userWrapper.isProfilePublic());
        // The label is derived from the switch after the switch is set, so the text and the switch
        // position always agree.
        privacyDataView.setText(privacySwitch.isChecked() ? getString(R.string.txt_public) : getString(R.string.txt_private));

        final boolean emailEnabled = userWrapper.isEmailInviteEnabled();
        eventEmailSwitch.setChecked(emailEnabled);
        setEmailInviteText(emailEnabled);

        nameTextView.setText(userWrapper.getName());

        // The availability dot uses the busy drawable when the user is busy and the available
        // drawable otherwise.
        if (userWrapper.isBusy()) {
            availabilityIndicatorView.setBackgroundResource(R.drawable.indicator_busy);
        } else {
            availabilityIndicatorView.setBackgroundResource(R.drawable.indicator_available);
        }

        initLocation();

        aboutDataView.setText(userWrapper.getAboutMe());

        setCurrency();

        final List<Organisation> organisations = db.getMyOrganisations();

        // The label depends on the list size: an empty list (as Utils.isEmpty reports it) gives
        // "None yet", one organisation gives its name, and 4 organisations give "4 organisations".
        if (Utils.isEmpty(organisations)) {
            organisationDataView.setText("None yet");

        } else if (organisations.size() == 1) {
            organisationDataView.setText(organisations.get(0).getName());

        } else {
            organisationDataView.setText(organisations.size() + " organisations");
        }

        isUpdatingLocation = false;
    }

    /**
     * Shows the saved location name, or the set-home prompt when it is empty; onPermissionDenied
     * also calls it to undo the "updating" text.
     */
    private void initLocation() {
        if (TextUtils.isEmpty(userWrapper.getLocation())) {
            locationDataView.setText("Set current location as home");

        } else {
            locationDataView.setText(userWrapper.getLocation());
        }
    }

    private void setEmailInviteText(boolean enabled) {
        eventEmailDataView.setText(enabled ? getString(R.string.activity_profile_setting_event_email_on) : getString(R.string.activity_profile_setting_event_email_off));
    }

    /**
     * Reads the stored currency and shows it as its name followed by its code in brackets.
     */
    private void setCurrency() {
        final Currency currency = Preferences.getCurrency();
        currencyDataView.setText(currency.getName() + " (" + currency.getCode() + ")");
    }

    @Override
    public void onResume() {
        super.onResume();

        // When onCreate ends early for an invalid session, the views are never bound and mapView
        // stays null, so each lifecycle forward checks for null first.
        if (mapView != null) {
            mapView.onResume();
        }

        init();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (mapView != null) {
            mapView.onStart();
        }

        // On the first start mapbox is still null and onMapReady draws the marker instead; on
        // later starts the marker is redrawn only once the style is fully loaded and the user has
        // coordinates.
        if (mapbox != null && mapbox.getStyle() != null) {
            final UserCoordinate coordinate = getCurrentUser().user.getCoordinates();

            if (mapbox.getStyle().isFullyLoaded() && coordinate != null) {
                Logger.e("Adding", "Marker");
                addMarker(coordinate.getLocation());
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (mapView != null) {
            mapView.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onContactSync(boolean complete) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Hands the result to the Permissions helper so that it can call the listener given to
        // permissions.request in onLocationClicked; the null check covers the early exit in
        // onCreate.
        if (this.permissions != null) {
            this.permissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only REQUEST_SETTINGS is handled here. RESULT_OK resumes the location lookup. Any other
        // result clears the in-progress flag so the row can be tapped again.
        if (requestCode == LocationManager.REQUEST_SETTINGS) {
            if (resultCode == RESULT_OK) {
                // After the user accepts the location-settings prompt, the same lookup is retried
                // without asking for permission again.
                getCurrentLocation();

            } else {
                Toasty.show(this, getString(R.string.activity_settings_enable_location));
                isUpdatingLocation = false;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        // The toolbar home button closes the screen, and the event still goes to super.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Called with the text entered in the InputDialog. It shows loading, sends a new User carrying
     * only the about text, and on success stores the server's parsed user through a background
     * database task; this local wrapper shadows the field, so the field keeps its old about text
     * until init reloads it.
     */
    private void updateAboutText(String str) {
        aboutDataView.setLoading(true);

        final UserWrapper userWrapper = new UserWrapper(new User());
        userWrapper.setAboutMe(str);

        Api.Users.updateUser(userWrapper.user, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                // The database write runs even if the screen is no longer running; only the view
                // updates are guarded by isRunning.
                DB.executeTask(db -> db.updateUser(User.parseJson(json)));

                if (isRunning()) {
                    aboutDataView.setText(str);
                    aboutDataView.setLoading(false);
                }
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                if (isRunning()) {
                    aboutDataView.setLoading(false);
                    toast("Failed to update user");
                }
            }
        });
    }

    @OnClick(R.id.profileSettingsTermsDataView)
    public void onTermsClicked() {
        Utils.launchWebPage(this, getString(R.string.terms_and_conditions_url), false);
    }

    @OnClick(R.id.profileSettingsPrivacyDataView)
    public void onPrivacyPolicyClicked() {
        Utils.launchWebPage(this, getString(R.string.privacy_policy_url), false);
    }

    @OnClick(R.id.profileSettingsAboutDataView)
    public void aboutClicked() {
        // Prefills the dialog with the current about text; the confirmed text goes to
        // updateAboutText.
        InputDialog.newInstance()
                .setTitle("About Me")
                .setHint("Input here")
                .setCurrentText(userWrapper.getAboutMe())
                .setListener(this::updateAboutText).show(this);
    }

    @OnClick(R.id.profileSettingsKidsDataView)
    public void kidsClicked() {
        startActivity(new Intent(this, KidsActivity.class));
    }

    /**
     * Opens the store listing through a market URI, and falls back to the web link when no
     * installed app can handle that intent.
     */
    @OnClick(R.id.profileSettingsRateAppDataView)
    public void onHappyClicked() {
        final Uri uri = Uri.parse("market://details?id=" + getString(R.string.package_name));
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        if (intent.resolveActivity(getPackageManager()) == null) {
            Utils.launchWebPage(this, getString(R.string.app_link), true);
            return;
        }

        try {
            startActivity(intent);
            // Analytics and the affiliate event come after startActivity, so an
            // ActivityNotFoundException skips both.
            Analytics.logEvent("user", "user_rating_clicked", userWrapper.user.getId());

            // The left_review preference makes sure REVIEW_LEFT is posted only the first time the
            // store opens successfully, because the flag is written right after posting.
            if (!Preferences.getBoolean("left_review", false)) {
                Affiliates.postEvent(AffiliateEvent.REVIEW_LEFT, null, 1);
                Preferences.add("left_review", true);
            }
        } catch (ActivityNotFoundException e) {
            toast(getString(R.string.launch_playstore_failed));
        }
    }

    @OnClick(R.id.profileSettingsFeedbackDataView)
    public void onProblemClicked() {
        Utils.sendFeedback(this);
    }

    @OnClick(R.id.profileSettingsAccountDataView)
    public void onAccountClicked() {
        startActivity(new Intent(this, EditProfileActivity.class));
    }

    @OnClick(R.id.profileSettingsCurrencyDataView)
    public void currencyClicked() {
        toast("Only GBP (£) is supported at the moment");
    }

    @OnClick(R.id.profileSettingsFacebookDataView)
    public void facebookClicked() {
        Utils.launchWebPage(this, "https://www.facebook.com/exampleclub", true);
    }

    @OnClick(R.id.profileSettingsTwitterDataView)
    public void twitterClicked() {
        Utils.launchWebPage(this, "https://www.twitter.com/exampleclub", true);
    }

    @OnClick(R.id.profileSettingsInstagramDataView)
    public void instagramClicked() {
        Utils.launchWebPage(this, "https://www.instagram.com/exampleclubapp", true);
    }

    @OnClick(R.id.profileSettingsBackImageView)
    public void backClicked() {
        finish();
    }

    @OnClick(R.id.profileSettingsPayoutDataView)
    public void payoutClicked() {
        startActivity(new Intent(this, PayoutAccountsActivity.class));
    }

    @OnClick(R.id.profileSettingsPaymentsDataView)
    public void paymentsClicked() {
        startActivity(new Intent(this, MyPaymentsActivity.class));
    }

    @OnClick(R.id.profileSettingsAvailabilityDataView)
    public void availabilityViewClicked() {
        startActivity(new Intent(this, AvailabilityActivity.class));
    }

    @OnClick(R.id.profileSettingsViewProfileDataView)
    public void viewProfileClicked() {
        final Intent intent = new Intent(this, ProfileActivity.class);
        // Opens the public profile screen for the signed-in user by passing that user's id under
        // the "userId" key.
        intent.putExtra("userId", Preferences.getCurrentUserId());
        startActivity(intent);
    }

    @OnClick(R.id.profileSettingsOrganisationsDataView)
    public void organisationViewClicked() {
        startActivity(new Intent(this, MyOrganisationsActivity.class));
    }

    @OnClick(R.id.profileSettingsSportsDataView)
    public void sportsViewClicked() {
        startActivity(new Intent(this, MySportsActivity.class));
    }

    @OnClick(R.id.profileSettingsRatingsDataView)
    public void ratingsViewClicked() {
        startActivity(new Intent(this, MyRatingsActivity.class));
    }

    /**
     * By the time the click fires the switch has already toggled, so isChecked is the new value
     * being requested.
     */
    @OnClick(R.id.profileSettingsStatusSwitch)
    public void statusSwitchClicked() {
        setProfileStatus(privacySwitch.isChecked());
    }

    /**
     * Sends the new email-invite value as soon as the switch is tapped. For example, a switch now
     * checked sends true, and a failure unchecks it again with !currentSetting.
     */
    @OnClick(R.id.profileSettingsEventEmailSwitch)
    public void emailSwitchClicked() {
        final boolean currentSetting = eventEmailSwitch.isChecked();

        final UserWrapper userWrapper = new UserWrapper(new User());
        userWrapper.setEmailInviteEnabled(currentSetting);

        // INVISIBLE hides the switch while keeping its space, so the progress bar takes its place
        // without shifting the row and the switch cannot be tapped again mid-request.
        eventEmailSwitch.setVisibility(View.INVISIBLE);
        eventEmailProgressBar.setVisibility(View.VISIBLE);

        Api.Users.updateUser(userWrapper.user, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                // Logged as 1 for on and 0 for off.
                Analytics.logEvent("user", "user_play_invite_change", currentSetting ? 1L : 0L);

                // Save updated user to db
                DB.executeTask(db -> db.updateUser(User.parseJson(json)));

                if (isRunning()) {
                    eventEmailProgressBar.setVisibility(View.GONE);
                    eventEmailSwitch.setVisibility(View.VISIBLE);
                    setEmailInviteText(currentSetting);
                }
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                if (isRunning()) {
                    eventEmailSwitch.setChecked(!currentSetting);
                    eventEmailProgressBar.setVisibility(View.GONE);
                    eventEmailSwitch.setVisibility(View.VISIBLE);
                    Toasty.show(ProfileSettingsActivity.this, "Update failed");
                }
            }
        });
    }

    /**
     * Sends the privacy value from the switch. The switch is hidden during the request, the label
     * is updated on success, and the switch goes back to !status on failure, following the same
     * pattern as emailSwitchClicked.
     */
    private void setProfileStatus(boolean status) {
        final UserWrapper userWrapper = new UserWrapper(new User());
        userWrapper.setProfileStatus(status);

        privacySwitch.setVisibility(View.INVISIBLE);
        privacyProgressBar.setVisibility(View.VISIBLE);

        Api.Users.updateUser(userWrapper.user, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                Analytics.logEvent("user", "user_privacy_changed", status ? 1L : 0L);

                // Save updated user to db
                DB.executeTask(db -> db.updateUser(User.parseJson(json)));

                if (isRunning()) {
                    privacyProgressBar.setVisibility(View.GONE);
                    privacySwitch.setVisibility(View.VISIBLE);
                    privacyDataView.setText(status ? getString(R.string.txt_public) : getString(R.string.txt_private));
                }
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                if (isRunning()) {
                    privacySwitch.setChecked(!status);
                    privacyProgressBar.setVisibility(View.GONE);
                    privacySwitch.setVisibility(View.VISIBLE);
                    Toasty.show(ProfileSettingsActivity.this, "Update failed");
                }
            }
        });
    }

    /**
     * EventBus delivers the version-check result here on the main thread; the handler returns
     * early if the screen is no longer running, and otherwise it ends the in-flight state set by
     * updateAppClicked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppUpdateEvent(AppUpdateSignal event) {
        if (!isRunning()) {
            return;
        }

        // Clearing the tag lets updateAppClicked start another check and puts back the default
        // subtitle.
        updateDataView.setTag(null);
        updateDataView.setText(getString(R.string.activity_profile_setting_update_subtext));

        // A null version means the check failed; a newer version opens the update dialog, and any
        // other result reports the app is up to date.
        if (event.getVersion() == null) {
            toast(getString(R.string.activity_settings_app_update_check_failed));
        } else if (event.isNewerVersion()) {
            AppUpdateDialog.show(this,
                    event.getVersion(),
                    event.getChanges(), new AppUpdateDialog.Listener() {
                        @Override
                        public void updateClicked() {
                            launchPlayStore();
                        }

                        @Override
                        public void cancelClicked() {

                        }
                    });
        } else {
            toast(getString(R.string.activity_settings_app_upto_date));
        }
    }

    @OnClick(R.id.profileSettingsUpdateDataView)
    public void updateAppClicked() {
        // The view's tag is non-null while a check is running, so repeated taps start only one
        // AppVersionTask until onAppUpdateEvent clears it.
        if (updateDataView.getTag() != null) {
            return;
        }

        updateDataView.setTag(new Object());
        updateDataView.setText(getString(R.string.activity_settings_checking_app_update));

        async(new AppVersionTask());
    }

    @OnClick(R.id.profileSettingsLocationDataView)
    public void onLocationClicked() {
        // Ignores taps while a location update from an earlier confirmation is still running.
        if (isUpdatingLocation) {
            return;
        }

        showDialog("", getString(R.string.activity_settings_set_home_location), (dialog, which) -> {
            // Runs only when the dialog is confirmed; the empty second listener leaves everything
            // unchanged on cancel.
            isUpdatingLocation = true;
            locationDataView.setText(getString(R.string.activity_settings_updating_location));

            // Connects the location manager to this activity before either branch asks for a fix.
            locationManager.connect(this);

            if (permissions.hasLocationPermission()) {
                getCurrentLocation();

            } else {
                permissions.request(Manifest.permission.ACCESS_FINE_LOCATION, new Permissions.Listener() {
                    @Override
                    public void onPermissionGranted() {
                        getCurrentLocation();
                    }

                    @Override
                    public void onPermissionDenied() {
                        // Denial ends the flow and puts the saved location text back in place of
                        // the "updating" message.
                        isUpdatingLocation = false;
                        initLocation();
                    }
                });
            }
        }, (dialog, which) -> {
        });
    }

    private void getCurrentLocation() {
        // Asks for a single current fix; a received fix goes on to reverse geocoding, and no fix
        // ends the flow with the not-found message.
        locationManager.getCurrentLocation(new LocationManager.LocationAdapter() {
            @Override
            public void onLocationReceived(@NonNull Location location) {
                currentLocation = location;
                getCurrentLocation(location);
            }

            @Override
            public void onLocationNotAvailable() {
                isUpdatingLocation = false;
                locationDataView.setText(getString(R.string.activity_settings_location_not_found));
            }

            @Override
            public void onEnableLocationServices(ResolvableApiException e) {

            }
        });
    }

    /**
     * Reverse geocodes the fix and takes the city from the resulting address; an empty city ends
     * the flow, and otherwise the fix and city are uploaded together.
     */
    private void getCurrentLocation(Location location) {
        LocationManager.reverseGeocode(this, location, address -> {
            final String city = Utils.getCity(address);

            if (TextUtils.isEmpty(city)) {
                isUpdatingLocation = false;
                locationDataView.setText(getString(R.string.activity_settings_location_not_found));

            } else {
                uploadUserLocation(location, city);
            }
        });
    }

    /**
     * Sends the coordinates and city in a new User carrying only those values. Unlike the other
     * updates, a success replaces the userWrapper field with the server's parsed user, so the
     * marker and the row then use the saved values.
     */
    private void uploadUserLocation(final Location location, final String city) {
        final UserWrapper userWrapper = new UserWrapper(new User());
        userWrapper.user.setCoordinates(new UserCoordinate(location.getLatitude(), location.getLongitude()));
        userWrapper.setLocation(city);

        Api.Users.updateUser(userWrapper.user, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                ProfileSettingsActivity.this.userWrapper = new UserWrapper(User.parseJson(json));

                Analytics.logEvent("user", "user_updated_location", ProfileSettingsActivity.this.userWrapper.user.getId());

                // The same server copy that now backs the screen is written to the local database.
                DB.executeTask((db) -> db.updateUser(ProfileSettingsActivity.this.userWrapper.user));

                Preferences.setAskedForLocation();

                // The flag is cleared before the isRunning check, so it resets even when the
                // screen has gone to the background.
                isUpdatingLocation = false;

                if (isRunning()) {
                    locationDataView.setText(ProfileSettingsActivity.this.userWrapper.getLocation());

                    // addMarker dereferences both the map and the layer, so the marker is redrawn
                    // only after the style has loaded.
                    if (mapbox != null && markerLayer != null) {
                        final UserCoordinate coordinate = ProfileSettingsActivity.this.userWrapper.user.getCoordinates();

                        // Redraw marker
                        if (coordinate != null) {
                            addMarker(coordinate.getLocation());
                        }
                    }

                    Toasty.show(ProfileSettingsActivity.this, getString(R.string.activity_settings_location_set));
                }

                // Runs PostcodeIOWorker after every successful upload, whether or not the screen
                // is still running.
                PostcodeIOWorker.run();
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                Logger.e("Failed", json);

                if (isRunning()) {
                    isUpdatingLocation = false;
                    // The field is unchanged on failure, so the row goes back to the previously
                    // saved location.
                    locationDataView.setText(ProfileSettingsActivity.this.userWrapper.getLocation());
                    Toasty.show(ProfileSettingsActivity.this, getString(R.string.activity_settings_location_set_failed));
                }
            }
        });
    }

    /**
     * Turns off the compass and all gestures, which makes the map a fixed preview. The map and
     * layer fields are assigned inside the style callback, so addMarker cannot run before the
     * style exists. Saved coordinates take priority; without them, a current-location marker is
     * shown only when permission is already granted.
     */
    @Override
    public void onMapReady(@NonNull MapboxMap mapboxMap) {
        final UiSettings settings = mapboxMap.getUiSettings();
        settings.setCompassEnabled(false);
        settings.setAllGesturesEnabled(false);

        mapboxMap.setStyle(getString(R.string.mapbox_style), style -> {
            this.mapbox = mapboxMap;
            // The layer is created under the id "user" and drawn with the no-user pin.
            markerLayer = new MarkerLayer("user", mapboxMap);
            markerLayer.setPinResId(R.drawable.ico_pin_no_user);

            final UserCoordinate coordinate = getCurrentUser().user.getCoordinates();

            if (coordinate != null) {
                addMarker(coordinate.getLocation());

            } else if (permissions.hasLocationPermission()) {
                Utils.addCurrentLocationMarker(this, mapboxMap);
            }
        });
    }

    /**
     * Clears the layer, adds one marker built from userWrapper.user and creates it, then moves the
     * camera straight to the given location at zoom 16 without animating. It needs mapbox,
     * markerLayer and userWrapper to be set; the marker's position comes from the user object,
     * while the camera follows the location argument.
     */
    private void addMarker(Location location) {
        markerLayer.clear(false);
        markerLayer.add(new UserMapMarker(userWrapper.user));
        markerLayer.create();
        mapbox.moveCamera(CameraUpdateFactory.newLatLngZoom(Utils.toLatLng(location), 16.0));
    }
}
