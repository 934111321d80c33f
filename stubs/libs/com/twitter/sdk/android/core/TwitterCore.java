// Stand-in for Twitter Kit's TwitterCore (com.twitter.sdk.android.core), which is not served here.
package com.twitter.sdk.android.core;

/**
 * The process-wide Twitter sessions.
 */
public class TwitterCore {

    private static final TwitterCore INSTANCE = new TwitterCore();

    private final SessionManager<TwitterSession> sessionManager = new SessionManager<>();

    public static TwitterCore getInstance() {
        return INSTANCE;
    }

    public SessionManager<TwitterSession> getSessionManager() {
        return sessionManager;
    }
}
