// Stand-in for Twitter Kit's Twitter (com.twitter.sdk.android.core), which is not served here.
package com.twitter.sdk.android.core;

import android.content.Context;

/**
 * Start-up of the kit.
 */
public class Twitter {

    /**
     * Nothing to set up: sessions live in TwitterCore.
     */
    public static void initialize(Context context) {
    }
}
