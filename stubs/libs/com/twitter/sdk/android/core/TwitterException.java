// Stand-in for Twitter Kit's TwitterException (com.twitter.sdk.android.core), which is not served
// here.
package com.twitter.sdk.android.core;

/**
 * Why a Twitter call or sign-in failed.
 */
public class TwitterException extends RuntimeException {

    public TwitterException(String detailMessage) {
        super(detailMessage);
    }

    public TwitterException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
