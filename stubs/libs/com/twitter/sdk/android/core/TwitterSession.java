// Stand-in for Twitter Kit's TwitterSession (com.twitter.sdk.android.core), which is not served
// here.
package com.twitter.sdk.android.core;

/**
 * A signed-in Twitter account: its token and screen name.
 */
public class TwitterSession {

    private final TwitterAuthToken authToken;
    private final String userName;

    public TwitterSession(TwitterAuthToken authToken, String userName) {
        this.authToken = authToken;
        this.userName = userName;
    }

    public TwitterAuthToken getAuthToken() {
        return authToken;
    }

    public String getUserName() {
        return userName;
    }
}
