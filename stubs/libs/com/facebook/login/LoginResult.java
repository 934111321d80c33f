// Stand-in for Facebook login's LoginResult (com.facebook.login, shipped in facebook-common and replaced here): the
// access token LoginManager's stand-in makes for the account the settings facebook.account.name / email name.
package com.facebook.login;

import com.facebook.AccessToken;

/**
 * The outcome of a successful login.
 */
public class LoginResult {

    private final AccessToken accessToken;

    LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
