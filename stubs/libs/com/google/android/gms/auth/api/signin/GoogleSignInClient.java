// Stand-in for Play services auth's GoogleSignInClient (com.google.android.gms:play-services-auth). Its
// sign-in intent carries the account the settings google.account.name / google.account.email name
// (see GoogleSignIn), or none when neither is set.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import java.util.UUID;

/**
 * Builds the sign-in intent for the options it was made with.
 */
public class GoogleSignInClient {

    static final String NAME = "google.account.name";
    static final String EMAIL = "google.account.email";
    static final String CODE = "google.account.serverAuthCode";

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        String name = System.getProperty(NAME);
        String email = System.getProperty(EMAIL);
        if (name != null || email != null) {
            intent.putExtra(NAME, name).putExtra(EMAIL, email);
            // A one-time code for the app's server, issued only when the options ask for one.
            if (options.getServerClientId() != null) {
                intent.putExtra(CODE, UUID.randomUUID().toString());
            }
        }
        return intent;
    }
}
