// Stand-in for Twitter Kit's TwitterAuthClient (com.twitter.sdk.android.core.identity), which is not
// served here. No Twitter sign-in page can be reached, so the account comes from a setting.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

/**
 * Signs in the Twitter account whose screen name the system property "twitter.account" holds,
 * making it the active session; without that setting the sign-in fails.
 */
public class TwitterAuthClient {

    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        String userName = System.getProperty("twitter.account");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (userName == null || userName.isEmpty()) {
                callback.failure(new TwitterException("Authorize failed: no Twitter account is set"));
                return;
            }
            TwitterSession session = new TwitterSession(new TwitterAuthToken("token-" + userName, "secret"), userName);
            TwitterCore.getInstance().getSessionManager().setActiveSession(session);
            callback.success(new Result<>(session, null));
        });
    }

    /**
     * The sign-in does not go through another activity, so there is no result to read.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
