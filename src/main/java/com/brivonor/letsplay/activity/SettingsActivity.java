/*
 * Drives a settings screen: on creation it binds views and shows the app version and the stored
 * currency, and on each resume it resets the update label and works out the state of the social
 * follow button. The follow button has three paths. With no valid Twitter session it starts login
 * and then follows the fixed account. With a valid session it asks for the relationship first and
 * offers a follow only if the user is not already following. Row clicks open the share, rating,
 * feedback, currency and update-check flows, and the update check reports back through an event
 * handled on the main thread. Each one-time reward event (Facebook like, review, Twitter follow)
 * is guarded by a boolean preference so it is posted only while that flag is unset.
 */
package com.brivonor.letsplay.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.affiliate.Affiliates;
import com.brivonor.letsplay.core.Currency;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.net.twitter.TwitterClient;
import com.brivonor.letsplay.signal.AppUpdateSignal;
import com.brivonor.letsplay.task.AppVersionTask;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.dialog.AppUpdateDialog;
import com.brivonor.letsplay.ui.dialog.ListDialog;
import com.brivonor.letsplay.ui.dialog.adapter.item.ListDialogItem;
import com.brivonor.letsplay.ui.views.DataView;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.Facebook;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Preferences;
import com.google.gson.JsonObject;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingsActivity extends BaseActivity {

    @BindView(R.id.settingsToolbar) Toolbar toolbar;
    @BindView(R.id.settingsCurrencyDataView) DataView currencyDataView;
    @BindView(R.id.settingsUpdateAppDataView) DataView appUpdateDataview;
    @BindView(R.id.settingsVersionTextView) TextView versionTextView;
    @BindView(R.id.settingsSocialFollowButton) FancyButton followButton;

    /**
     * Set when an update check starts and cleared when the result event arrives, so taps made
     * while a check is running are ignored.
     */
    private boolean isCheckingForAppUpdate = false;
    private UserWrapper userWrapper;
    /**
     * Kept for the activity's lifetime because login results come back through onActivityResult,
     * which must reach this same instance.
     */
    private TwitterAuthClient twitterAuthClient = new TwitterAuthClient();
    private Facebook facebook;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        logScreen(getClass().getSimpleName());
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        versionTextView.setText("v" + com.brivonor.letsplay.util.System.getAppVersion());
        facebook = new Facebook(this, getCurrentUser().user);
        // Cached for the analytics calls, which log the user's id.
        userWrapper = getCurrentUser();

        updateCurrencyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume rather than in onCreate, so the update label drops any earlier
        // check result and the Twitter button reflects a session gained or lost while the screen
        // was hidden.
        setupAppVersionView();
        setupTwitterButton();
    }

    private void setupTwitterButton() {
        final TwitterSession session = TwitterCore.getInstance()
                .getSessionManager().getActiveSession();

        // No session, no token or an expired token all count as logged out, and in that case a tap
        // starts the login flow instead of a follow.
        if (session == null || session.getAuthToken() == null || session.getAuthToken().isExpired()) {
            followButton.setText(getString(R.string.activity_settings_twitter_follow));
            followButton.setOnClickListener(twitterLoginListener);
        } else {
            checkFollowStatus();
        }
    }

    private void checkFollowStatus() {
        // Compares the visible label with "following", ignoring case. When the label already
        // matches, the relationship request is skipped and only the one-time follow reward is
        // checked.
        if (followButton.getText().toString().equalsIgnoreCase("following")) {
            setTwitterFollowStatus();
            return;
        }

        final TwitterSession session = TwitterCore.getInstance()
                .getSessionManager().getActiveSession();

        // Asks for the relationship between the fixed account and the session's user, and the
        // callback reads relationship.target.following from the JSON reply.
        new TwitterClient(session).getFriendshipService().getRelationship("sportsapp", session.getUserName()).enqueue(
                new Callback<JsonObject>() {
                    @Override
                    public void success(Result<JsonObject> result) {
                        // The reply can arrive after the screen has closed, and in that case no
                        // views are touched.
                        if (!isRunning()) return;

                        final JsonObject relationship = result.data.getAsJsonObject("relationship");
                        final JsonObject target = relationship.getAsJsonObject("target");
                        // If target.following is true, the button shows the following label, loses
                        // its listener and the reward is recorded. If it is false, the button
                        // shows the follow label with a listener that sends the follow request.
                        final boolean following = target.getAsJsonPrimitive("following").getAsBoolean();

                        if (following) {
                            setTwitterFollowStatus();
                            followButton.setText(getString(R.string.activity_settings_twitter_following));
                            followButton.setOnClickListener(null);
                        } else {
                            followButton.setText(getString(R.string.activity_settings_twitter_follow));
                            followButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    followOnTwitter();
                                }
                            });
                        }
                    }

                    @Override
                    public void failure(TwitterException exception) {

                    }
                }
        );

    }

    /**
     * Used only while no valid session exists. A successful login clears this listener before
     * following, so a second tap cannot start another login while the follow request is pending.
     */
    private final View.OnClickListener twitterLoginListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            twitterAuthClient.authorize(SettingsActivity.this, new Callback<TwitterSession>() {
                @Override
                public void success(Result<TwitterSession> result) {
                    if (!isRunning()) return;
                    followButton.setOnClickListener(null);
                    followOnTwitter();
                }

                @Override
                public void failure(TwitterException exception) {
                    if (!isRunning()) return;
                    Logger.ec(SettingsActivity.this, exception.getMessage());
                    toast(getString(R.string.activity_settings_twitter_login_failed));
                }
            });
        }
    };

    /**
     * Reads the active session again at call time, so when called after login it uses the session
     * that login has just created.
     */
    private void followOnTwitter() {
        final TwitterSession session = TwitterCore.getInstance()
                .getSessionManager().getActiveSession();

        new TwitterClient(session).getFriendshipService().follow("sportsapp", true).enqueue(new Callback<JsonObject>() {
            @Override
            public void success(Result<JsonObject> result) {
                // Analytics and the one-time reward run before the isRunning check, so they are
                // recorded even if the screen has already closed.
                Analytics.logEvent("user", "user_twitter_followed", userWrapper.user.getId());
                setTwitterFollowStatus();

                if (!isRunning()) return;
                followButton.setText(getString(R.string.activity_settings_twitter_following));
                followButton.setOnClickListener(null);
            }

            @Override
            public void failure(TwitterException exception) {
                // Installs a listener that retries the follow, because the login path cleared the
                // previous listener.
                followButton.setOnClickListener((v) -> followOnTwitter());
                toast(getString(R.string.activity_settings_twitter_follow_failed));
            }
        });
    }

    private void setupAppVersionView() {
        appUpdateDataview.setText(getString(R.string.activity_settings_check_app_update));
    }

    private void updateCurrencyView() {
        final Currency currency = Preferences.getCurrency();
        // Shows the stored currency as its name followed by its code in brackets.
        currencyDataView.setText(currency.getName() + " (" + currency.getCode() + ")");
    }

    @OnClick(R.id.settingsShareDataView)
    public void shareClicked() {
        final Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");

        // Falls back to the fixed site address when the user has no share link, so the shared text
        // always contains a link.
        final String uri = getCurrentUser().user.getBranchUri();
        share.putExtra(Intent.EXTRA_TEXT,
                getString(R.string.activity_settings_share_text, TextUtils.isEmpty(uri) ? "https://sportsapp.example/" : uri));

        startActivity(Intent.createChooser(share, getString(R.string.share_brivonor)));
    }

    @OnClick(R.id.settingsSocialLikeButton)
    public void likeClicked() {
        // Logs in only when needed. A successful login opens the page, a failure shows a toast and
        // a cancel does nothing.
        if (facebook.isLoggedIn()) {
            launchFbPage();
        } else {
            facebook.login(new Facebook.LoginCallback() {
                @Override
                public void onLogin() {
                    launchFbPage();
                }

                @Override
                public void onLoginFailure() {
                    Toasty.show(SettingsActivity.this, getString(R.string.facebook_login_failed));
                }

                @Override
                public void onLoginCancel() {

                }
            });
        }
    }

    private void launchFbPage() {
        try {
            // If no app can open the page, ActivityNotFoundException skips the analytics and
            // reward steps and shows a toast instead.
            facebook.openFacebookPage("sportsapp");
            Analytics.logEvent("user", "user_facebook_liked", userWrapper.user.getId());

            // The reward is posted only the first time: with the flag false it posts
            // liked_facebook and stores true, and later taps log analytics and return here.
            if (Preferences.getBoolean("liked_facebook", false)) {
                return;
            }

            Affiliates.postEvent("liked_facebook", "", 1);
            Preferences.add("liked_facebook", true);

        } catch (ActivityNotFoundException e) {
            Toasty.show(this, getString(R.string.activity_settings_facebook_launch_failed));
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar's up arrow closes the screen, and the item is still passed to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.settingsCurrencyDataView)
    public void currencyClicked() {
        ListDialog.newInstance().setTitle(getString(R.string.activity_settings_select_currency))
                .setItems(getResources().getStringArray(R.array.currencies))
                .setListener(new ListDialog.Listener() {
                    @Override
                    public void onListItemSelected(int position, ListDialogItem item) {
                        // Positions follow the order of the currencies array: 0 stores pounds and
                        // 1 stores euros. Any other position leaves the stored currency unchanged,
                        // yet the label is refreshed either way.
                        if (position == 0) {
                            Preferences.setCurrency(new Currency("British Pound", "£", "GBP"));
                        }

                        if (position == 1) {
                            Preferences.setCurrency(new Currency("Euro", "€", "EUR"));
                        }

                        updateCurrencyView();
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(this);
    }

    @OnClick(R.id.settingsFeedbackDataView)
    public void feedbackClicked() {
        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@sportsapp.example"));
        email.putExtra(Intent.EXTRA_SUBJECT, "Feedback");

        // Checks that some app handles mailto before starting the chooser, and shows a toast when
        // none does.
        if (email.resolveActivity(getPackageManager()) != null) {
            startActivity(Intent.createChooser(email, "Send Feedback"));
        } else {
            toast("No email client found");
        }
    }

    @OnClick(R.id.settingsRateAppDataView)
    public void ratingClicked() {
        // Opens the app's store page through a market URI. Without a store app, startActivity
        // throws ActivityNotFoundException and the catch shows a toast.
        final Uri uri = Uri.parse("market://details?id=com.brivonor.letsplay");
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
            Analytics.logEvent("user", "user_rating_clicked", userWrapper.user.getId());

            // Follows the same once-only pattern as the Facebook like, using the left_review flag.
            if (Preferences.getBoolean("left_review", false)) {
                return;
            }

            Affiliates.postEvent("left_review", null, 1);
            Preferences.add("left_review", true);

        } catch (ActivityNotFoundException e) {
            toast(getString(R.string.launch_playstore_failed));
        }
    }

    @OnClick(R.id.settingsUpdateAppDataView)
    public void appUpdateClicked() {
        if (isCheckingForAppUpdate) return;
        isCheckingForAppUpdate = true;
        // The checking label stays until onAppUpdateEvent replaces it with a result.
        appUpdateDataview.setText(getString(R.string.activity_settings_checking_app_update));
        async(new AppVersionTask());
    }

    /**
     * Runs on the main thread so it can update views directly. A null version means the check
     * failed, a version that is not newer only changes the label, and a newer one opens the update
     * dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppUpdateEvent(final AppUpdateSignal signal) {
        if (!isRunning()) return;
        isCheckingForAppUpdate = false;

        if (signal.getVersion() == null) {
            appUpdateDataview.setText(getString(R.string.activity_settings_app_update_check_failed));
            return;
        }

        if (!signal.isNewerVersion()) {
            appUpdateDataview.setText(getString(R.string.activity_settings_app_upto_date));
            return;
        }

        AppUpdateDialog.show(this, signal.getVersion(), signal.getChanges(), new AppUpdateDialog.Listener() {
            @Override
            public void updateClicked() {
                launchPlayStore();
            }

            @Override
            public void cancelClicked() {
                // Cancelling restores the default check-for-update label.
                setupAppVersionView();
            }
        });

    }

    /**
     * Forwards every result to both login clients, so whichever one started a login receives its
     * outcome.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (twitterAuthClient != null) {
            twitterAuthClient.onActivityResult(requestCode, resultCode, data);
        }

        if (facebook != null) {
            facebook.onResult(requestCode, resultCode, data);
        }
    }

    /**
     * Reached from both the cached-label path and the follow callbacks, so the followed_twitter
     * flag keeps the reward from being posted twice.
     */
    private void setTwitterFollowStatus() {
        if (Preferences.getBoolean("followed_twitter", false)) {
            return;
        }

        Affiliates.postEvent("followed_twitter", null, 1);
        Preferences.add("followed_twitter", true);
    }

}
