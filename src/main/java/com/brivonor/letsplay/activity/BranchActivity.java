/*
 * Routes the app after a Branch deep-link session starts or restarts. On start the session is
 * initialised with the launching intent's data, and on a new intent it is re-initialised; both
 * report to referralListener. The listener loads the current user from the local DB. A user who is
 * not yet valid goes to registration or sign-up, and any other user goes to MainActivity with the
 * link's URI. For an unverified user, optional SMS-invite data is fetched by "data_id" and merged
 * into the params before they are saved to Preferences and SignUpActivity opens.
 */
package com.brivonor.letsplay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.brivonor.letsplay.activity.main.MainActivity;
import com.brivonor.letsplay.activity.registration.RegistrationActivity;
import com.brivonor.letsplay.activity.registration.SignUpActivity;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.util.ActionCallbackWithResult;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import okhttp3.Headers;
import okhttp3.Request;

import org.json.JSONObject;

public class BranchActivity extends BaseActivity {

    private UserWrapper userWrapper;

    /**
     * Callbacks that arrive after the activity has stopped running are dropped, so no screen is
     * started from a dead activity.
     */
    private final Branch.BranchReferralInitListener referralListener = (referringParams, error) -> {
        if (!isRunning()) {
            return;
        }

        DB.executeTask(db -> {
            User user = db.dettach(db.getCurrentUser());
            userWrapper = new UserWrapper(user);
        });

        // An invalid user takes the new-user path, which saves the Branch params for sign-up. A
        // valid user only gets the link forwarded to the main screen.
        if (!userWrapper.isValid()) {
            processNewUser(userWrapper, referringParams, error);
            return;
        }
        processBranchParams(referringParams, error);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        // When there is no intent, null is passed as the link data.
        Branch.sessionBuilder(this).withCallback(referralListener).withData(getIntent() != null ? getIntent().getData() : null).init();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored first so that later getIntent calls see the new link; reInit
        // then fires referralListener again.
        this.setIntent(intent);
        Branch.sessionBuilder(this).withCallback(referralListener).reInit();
    }

    /**
     * MainActivity always opens and this activity always finishes. The "uri" extra is attached
     * only when Branch reported no error.
     */
    private void processBranchParams(JSONObject referringParams, BranchError error) {
        Intent intent = new Intent(this, MainActivity.class);
        if (error == null) {
            String deepLinkUri = referringParams.optString("uri");
            if(TextUtils.isEmpty(deepLinkUri)) {
                deepLinkUri = "fap://" +referringParams.optString("$canonical_identifier");
            }
            
            Logger.e("DeepLinkUri", deepLinkUri);

            Bundle data = new Bundle();
            data.putString("uri", deepLinkUri);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtras(data);

        }
        startActivity(intent);
        finish();
    }

    /**
     * A verified user goes straight to RegistrationActivity. Any other user waits for fetchData,
     * whose callback saves the params and opens SignUpActivity.
     */
    private void processNewUser(UserWrapper userWrapper, JSONObject referringParams, BranchError error) {
        if(userWrapper.isVerified()) {
            startActivity(new Intent(this, RegistrationActivity.class));
            finish();
        }
        else {
            fetchData(referringParams, signupData -> {
                // Fetched invite data is put under "signup" through a JSON wrapper of
                // referringParams, before setupBranchParams saves the params.
                if(signupData != null) {
                    //setup signup data response here
                    new JSON(referringParams).putObject("signup", signupData);
                }

                setupBranchParams(referringParams, error);
                Intent intent = new Intent(this, SignUpActivity.class);
                // "branchActivity" is true only when invite data actually arrived.
                intent.putExtra("branchActivity", (signupData != null));
                startActivity(intent);
                finish();
            });
        }
    }

    //With registration data (if necessary)
    private void fetchData(JSONObject referringParams, ActionCallbackWithResult<JSON> callback) {
        //Fetch sms invite data (if necessary) if signup
        String dataId = referringParams != null ? referringParams.optString("data_id") : "";
        // dataId is "" when the params are null or lack "data_id", and the callback then runs at
        // once with null. Otherwise a GET to BASE_URL/widget/invites/sms/<dataId> reports its
        // response, or null on failure. That report is made only while the activity is running, so
        // a stopped activity gets no callback.
        if(!Utils.isEmpty(dataId)) {
            Request.Builder requestBuilder = new Request.Builder()
                    .url(Endpoint.BASE_URL+"/widget/invites/sms/"+dataId)
                    .get();
            ServerResponse signupResponse = new ServerResponse() {
                @Override
                public void onSuccess(int code, JSON response, Headers headers) {
                    if(BranchActivity.this.isRunning()) {
                        callback.onActionComplete(response);
                    }
                }

                @Override
                public void onFailure(int code, JSON error, Headers headers) {
                    if(BranchActivity.this.isRunning()) {
                        callback.onActionComplete(null);
                    }
                }
            };

            Api.executeRequest(requestBuilder.build(), signupResponse);
        } else {
            callback.onActionComplete(null);
        }
    }

    /**
     * When Branch reported no error, the affiliate id is stored only when it is positive; it
     * defaults to 0 when absent. The whole params, the "uri" and the checked flag are saved as
     * well. On error, "checked" is true only if params were already saved earlier.
     */
    private void setupBranchParams(JSONObject referringParams, BranchError error) {
        if (error == null) {
            long affiliateId = referringParams.optLong("affiliate_id", 0);
            if (affiliateId > 0) {
                Preferences.setAffiliateId(affiliateId);
            }
            
            Preferences.setBranchParams(new JSON(referringParams));
            Preferences.setBranchUri(referringParams.optString("uri"));
            Preferences.setAffiliateChecked(true);

            Logger.e("BranchActivity Sigup Params", referringParams.toString());
        } else {
            Preferences.setAffiliateChecked(Preferences.getBranchParams() != null);
        }
    }
}
