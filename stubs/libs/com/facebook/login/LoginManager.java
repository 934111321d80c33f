// Stand-in for Facebook login's LoginManager (com.facebook.login, shipped in facebook-common and replaced here), whose
// login opens Facebook's own screens, which can't run on this machine. The account is named by the settings
// facebook.account.name and facebook.account.email (System properties, e.g. -Dfacebook.account.email=...): the login
// intent carries it with the permissions asked for, and a result whose data carries it logs that account in with a
// new access token. With neither set, or a result without data, login fails; a cancelled result cancels.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.internal.CallbackManagerImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.UUID;

/**
 * Starts Facebook login and hands its result to the callback registered with a CallbackManager.
 */
public class LoginManager {

    static final String NAME = "facebook.account.name";
    static final String EMAIL = "facebook.account.email";
    static final String PERMISSIONS = "facebook.permissions";
    private static final int REQUEST_CODE = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
    private static final long SIXTY_DAYS = 60L * 24 * 60 * 60 * 1000;
    private static final LoginManager INSTANCE = new LoginManager();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * Login results that reach the CallbackManager make the account in the result data the current one.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(REQUEST_CODE, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_CANCELED) {
                callback.onCancel();
            } else if (data == null || !data.hasExtra(NAME)) {
                callback.onError(new FacebookException("No Facebook account signed in"));
            } else {
                String email = data.getStringExtra(EMAIL);
                String account = email != null ? email : data.getStringExtra(NAME);
                // A numeric user id that stays the same for the same account.
                String userId = String.valueOf(UUID.nameUUIDFromBytes(account.getBytes()).getMostSignificantBits() >>> 1);
                AccessToken token = new AccessToken(UUID.randomUUID().toString(), FacebookSdk.getApplicationId(), userId,
                        data.getStringArrayListExtra(PERMISSIONS), null, null, AccessTokenSource.WEB_VIEW,
                        new Date(System.currentTimeMillis() + SIXTY_DAYS), new Date(), null);
                AccessToken.setCurrentAccessToken(token);
                callback.onSuccess(new LoginResult(token));
            }
            return true;
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(loginIntent(permissions), REQUEST_CODE);
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        fragment.startActivityForResult(loginIntent(permissions), REQUEST_CODE);
    }

    /**
     * The result goes straight to the given CallbackManager rather than through the host's onActivityResult.
     */
    public void logInWithReadPermissions(ActivityResultRegistryOwner owner, CallbackManager callbackManager,
            Collection<String> permissions) {
        owner.getActivityResultRegistry().register("facebook-login", new ActivityResultContracts.StartActivityForResult(),
                result -> callbackManager.onActivityResult(REQUEST_CODE, result.getResultCode(), result.getData()))
                .launch(loginIntent(permissions));
    }

    private static Intent loginIntent(Collection<String> permissions) {
        Intent intent = new Intent("com.facebook.login.LOGIN");
        String name = System.getProperty(NAME);
        String email = System.getProperty(EMAIL);
        if (name != null || email != null) {
            intent.putExtra(NAME, name).putExtra(EMAIL, email).putStringArrayListExtra(PERMISSIONS, new ArrayList<>(permissions));
        }
        return intent;
    }
}
