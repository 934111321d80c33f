// Stand-in for Play services auth's GoogleSignIn (com.google.android.gms:play-services-auth), which can't
// sign in on this machine. The account is named by the settings google.account.name and google.account.email
// (System properties, e.g. -Dgoogle.account.email=...): the sign-in intent carries it, and a result whose
// data is that intent signs it in. With neither set, or a result without data, sign-in fails.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Entry point to Google sign-in.
 */
public final class GoogleSignIn {

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    /**
     * The account the sign-in screen returned in its result data, or an ApiException when it returned none.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || !data.hasExtra(GoogleSignInClient.NAME)) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.SIGN_IN_REQUIRED)));
        }
        return Tasks.forResult(new GoogleSignInAccount(data.getStringExtra(GoogleSignInClient.NAME),
                data.getStringExtra(GoogleSignInClient.EMAIL), data.getStringExtra(GoogleSignInClient.CODE)));
    }
}
