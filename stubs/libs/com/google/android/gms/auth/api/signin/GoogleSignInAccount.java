// Stand-in for GoogleSignInAccount (com.google.android.gms.auth.api.signin, shipped in play-services-base and
// replaced here): the account GoogleSignIn's stand-in signs in, named by the settings google.account.name and
// google.account.email. It has no photo.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

/**
 * A signed-in Google account.
 */
public class GoogleSignInAccount {

    private final String displayName;
    private final String email;
    private final String serverAuthCode;

    GoogleSignInAccount(String displayName, String email, String serverAuthCode) {
        this.displayName = displayName;
        this.email = email;
        this.serverAuthCode = serverAuthCode;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public Uri getPhotoUrl() {
        return null;
    }

    public String getServerAuthCode() {
        return serverAuthCode;
    }
}
