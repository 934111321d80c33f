/*
 * Screen where a user earns affiliate points by liking a Facebook page, following a Twitter
 * account or opening the store listing to review, and where they can share an invite link several
 * ways. onCreate reads the affiliate id and name from the launching intent and closes at once when
 * the id is missing. Each reward action sets a boolean preference, posts an affiliate event and
 * logs analytics. Those preferences are the shared state: they block repeat rewards and drive
 * onResume, which plays a one-time star burst over each completed button and then dims it.
 * Facebook and Twitter clients are created lazily on first click, and onActivityResult must reach
 * them so their logins can finish.
 */
package com.brivonor.letsplay.activity.affiliate;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.affiliate.Affiliates;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.net.twitter.TwitterClient;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.Facebook;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Share;
import com.brivonor.letsplay.util.Utils;
import com.google.gson.JsonObject;
import com.plattysoft.leonids.ParticleSystem;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

public class AffiliatePointsActivity extends BaseActivity {

    @BindView(R.id.affiliatePointsToolbar)
    Toolbar toolbar;

    @BindView(R.id.affiliatePointsTextView)
    TextView textView;

    @BindView(R.id.affiliatePiointsHelpTextView)
    TextView helpTextView;

    @BindView(R.id.affiliatePointsFacebookFancyButton)
    FancyButton facebookButton;

    @BindView(R.id.affiliatePointsTwitterFancyButton)
    FancyButton twitterButton;

    @BindView(R.id.affiliatePointsRateFancyButton)
    FancyButton rateButton;

    /**
     * Keys that record whether the star burst has already played for each button. They are
     * separate from the keys that record the action itself, so the burst shows only once while the
     * dimming is applied on every later visit.
     */
    private final String HAS_SHOWN_FACEBOOK_ANIMATION = "has_shown_facebook_animation";
    private final String HAS_SHOWN_TWIITER_ANIMATION = "has_shown_twitter_animation";
    private final String HAS_SHOWN_REVIEW_ANIMATION = "has_shown_review_animation";

    private ParticleSystem particleSystem;

    private long affiliateId;
    private String affiliateName;

    private Facebook facebook;
    private String shareText;
    private TwitterAuthClient twitterAuthClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logScreen("screen_affiliate_points");
        setContentView(R.layout.activity_affiliate_points);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        // A missing id extra comes back as 0, which the check below rejects. A missing name
        // becomes empty, so the string formatting below never receives null.
        affiliateId = intent.getLongExtra("affiliateId", 0);
        affiliateName = intent.getStringExtra("affiliateName");
        if (affiliateName == null) affiliateName = "";

        // The return after finish() is needed; without it the rest of onCreate would still fill in
        // the views and build share text for an invalid affiliate.
        if (affiliateId == 0) {
            toast("Invalid affiliate");
            finish();
            return;
        }

        // The invite text embeds the current user's branch link and is reused by every share
        // button except the Facebook one.
        shareText = getString(R.string.join_brivonor, db.getCurrentUser().getBranchUri());

        if (TextUtils.isEmpty(affiliateName)) {
            getSupportActionBar().setTitle("Points");
        } else {
            getSupportActionBar().setTitle(affiliateName);
        }

        textView.setText(getString(R.string.activity_affiliate_points_text, affiliateName));
        helpTextView.setText(getString(R.string.activity_affiliate_help_text, affiliateName));


        // The WhatsApp share icon is shown only when that app's package is installed, so
        // whatsappClicked can only be reached then.
        View whatsapp = findViewById(R.id.shareViewWhatsAppImageView);

        if (Utils.packageExists(this, "com.whatsapp")) {
            whatsapp.setVisibility(View.VISIBLE);

        } else {
            whatsapp.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // These checks run on every resume, so a completion recorded before the user left this
        // screen, such as opening the store listing, shows as soon as they come back.
        if (Preferences.getBoolean("liked_facebook", false)) {
            showAnimation(facebookButton, HAS_SHOWN_FACEBOOK_ANIMATION);
        }

        if (Preferences.getBoolean("followed_twitter", false)) {
            showAnimation(twitterButton, HAS_SHOWN_TWIITER_ANIMATION);
        }

        if (Preferences.getBoolean("left_review", false)) {
            showAnimation(rateButton, HAS_SHOWN_REVIEW_ANIMATION);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both clients stay null until their button is first clicked; passing the result on lets a
        // login started from this activity complete.
        if (facebook != null) facebook.onResult(requestCode, resultCode, data);
        if (twitterAuthClient != null) twitterAuthClient.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * If the key is already set, the button is only dimmed to 0.4 alpha. Otherwise, after 500 ms,
     * up to 100 star particles are allowed, each living 1000 ms and fading during its last 500 ms,
     * and 60 burst from the button. The key is then stored so the burst never replays.
     */
    private void showAnimation(final View button, final String key) {
        if (Preferences.getBoolean(key, false)) {
            button.setAlpha(0.4f);
        } else {
            handler.postDelayed(() -> {
                new ParticleSystem(this, 100, R.drawable.star, 1000)
                        .setSpeedRange(0f, 0.2f)
                        .setFadeOut(500, new AccelerateInterpolator())
                        .oneShot(button, 60, new DecelerateInterpolator());

                Preferences.add(key, true);
                button.setAlpha(0.4f);
            }, 500);
        }
    }

    /**
     * Attached to every analytics event so the events are credited to this screen.
     */
    private Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("ScreenName", "screen_affiliate_points");
        return bundle;
    }

    @OnClick(R.id.affiliatePointsRateFancyButton)
    public void ratingClicked() {
        Uri uri = Uri.parse("market://details?id=com.brivonor.letsplay");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);


        // Resolving the intent first means the flag and reward are recorded only when a store app
        // can actually open the link; otherwise the user just sees a toast.
        if (!(intent.resolveActivity(getPackageManager()) == null)) {
            // Once a review is recorded, later clicks do nothing, not even reopening the store.
            if (Preferences.getBoolean("left_review", false)) {
                return;
            }
            // The event, flag and analytics entry are written before the store opens, so onResume
            // finds the flag set when the user returns.
            Affiliates.postEvent("left_review", null, 1);

            Preferences.add("left_review", true);
            Analytics.logEvent("user", "user_rating_clicked", Preferences.getCurrentUserId(), getBundle());
            startActivity(intent);

        } else {
            toast("Could not launch Play Store");
        }
    }

    @OnClick(R.id.affiliatePointsFacebookFancyButton)
    public void facebookClicked() {
        // Once the like is recorded, the click does nothing, which keeps the reward from being
        // posted twice.
        if (Preferences.getBoolean("liked_facebook", false)) {
            return;
        }

        // The same client is shared with facebookShareClicked, whichever runs first creates it.
        if (facebook == null) {
            facebook = new Facebook(this, getCurrentUser().user);
        }

        if (facebook.isLoggedIn()) {
            launchFbPage();

        } else {
            // A successful login continues into the same page launch; a cancelled login does
            // nothing and a failed one shows a toast.
            facebook.login(new Facebook.LoginCallback() {
                @Override
                public void onLogin() {
                    launchFbPage();
                }

                @Override
                public void onLoginCancel() {
                }

                @Override
                public void onLoginFailure() {
                    Toasty.show(AffiliatePointsActivity.this, getString(R.string.facebook_login_failed));
                }
            });
        }
    }

    @OnClick(R.id.affiliatePointsTwitterFancyButton)
    public void twitterClicked() {
        if (Preferences.getBoolean("followed_twitter", false)) {
            return;
        }

        if (twitterAuthClient == null) {
            twitterAuthClient = new TwitterAuthClient();
        }

        // Authorization runs on every click, even when a session already exists, and success goes
        // on to the follow request.
        twitterAuthClient.authorize(AffiliatePointsActivity.this, new com.twitter.sdk.android.core.Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                // The callback can arrive after the activity has stopped running, so the follow
                // request is skipped rather than touching a finished screen.
                if (!isRunning()) {
                    return;
                }

                followOnTwitter();
            }

            @Override
            public void failure(TwitterException e) {
                Logger.ec(AffiliatePointsActivity.this, e.getMessage());

                if (isRunning()) {
                    toast(getString(R.string.activity_settings_twitter_login_failed));
                }
            }
        });
    }

    /**
     * Follows the account using the session that authorization just made active. Analytics is
     * logged on every success, but the affiliate event, flag and animation happen only while the
     * flag is unset, so a repeated flow cannot reward twice.
     */
    private void followOnTwitter() {
        new TwitterClient(
                TwitterCore.getInstance()
                        .getSessionManager()
                        .getActiveSession())
                .getFriendshipService().follow("brivonor", true)
                .enqueue(new com.twitter.sdk.android.core.Callback<JsonObject>() {
                    @Override
                    public void success(Result<JsonObject> result) {
                        Analytics.logEvent("user", "user_twitter_followed", Preferences.getCurrentUserId(), getBundle());

                        if (!Preferences.getBoolean("followed_twitter", false)) {
                            Affiliates.postEvent("followed_twitter", null, 1);

                            Preferences.add("followed_twitter", true);
                            // Called directly because the flag is set after onResume has already
                            // run for this visit.
                            showAnimation(twitterButton, HAS_SHOWN_TWIITER_ANIMATION);
                        }

                    }

                    @Override
                    public void failure(TwitterException e) {
                        toast("Failed to follow Find a Player. Please try again.");
                    }
                });
    }

    /**
     * Re-checks the flag because this is also reached from the login callback, after the check in
     * facebookClicked. The flag is stored before the page opens, so onResume dims the button when
     * the user comes back.
     */
    private void launchFbPage() {
        if (Preferences.getBoolean("liked_facebook", false)) {
            return;
        }

        Analytics.logEvent("user", "user_facebook_liked", Preferences.getCurrentUserId(), getBundle());

        Affiliates.postEvent("liked_facebook", "", 1);
        Preferences.add("liked_facebook", true);

        facebook.openFacebookPage("brivonor");
    }

    /**
     * The share handlers send the same invite text through different channels; this one copies it
     * to the clipboard.
     */
    @OnClick(R.id.shareViewLinkImageView)
    public void linkClicked() {
        Utils.copyText(this, "App Share Link", shareText);
        Toasty.show(this, "Share link copied");
    }

    @OnClick(R.id.shareViewEmailImageView)
    public void emailClicked() {
        Share.email(this, "Find a Player app invite", shareText);
    }

    @OnClick(R.id.shareViewSmsImageView)
    public void smsClicked() {
        Share.sms(this, "app", shareText);
    }

    @OnClick(R.id.shareViewWhatsAppImageView)
    public void whatsappClicked() {
        Share.whatsapp(this, shareText);
    }

    @OnClick(R.id.shareViewMoreImageView)
    public void moreClicked() {
        Share.any(this, "Share App", shareText);
    }

    @OnClick(R.id.shareViewFacebookImageView)
    public void facebookShareClicked() {
        // Facebook sharing takes only the branch link, not the full invite text, and reuses or
        // creates the client that the like flow also uses.
        User user = getCurrentUser().user;

        if (facebook == null) {
            facebook = new Facebook(this, user);
        }

        Share.facebook(this, facebook, user.getBranchUri());
    }
}
