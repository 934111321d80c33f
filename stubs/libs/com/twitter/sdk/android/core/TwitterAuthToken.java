// Stand-in for Twitter Kit's TwitterAuthToken (com.twitter.sdk.android.core), which is not served
// here.
package com.twitter.sdk.android.core;

/**
 * The OAuth token and secret of a signed-in account. They do not expire.
 */
public class TwitterAuthToken {

    public final String token;
    public final String secret;

    public TwitterAuthToken(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }

    public boolean isExpired() {
        return false;
    }
}
