// Stand-in for Twitter Kit's SessionManager (com.twitter.sdk.android.core), which is not served
// here.
package com.twitter.sdk.android.core;

/**
 * Holds the active session for the life of the process.
 */
public class SessionManager<T> {

    private T activeSession;

    public T getActiveSession() {
        return activeSession;
    }

    public void setActiveSession(T session) {
        activeSession = session;
    }
}
