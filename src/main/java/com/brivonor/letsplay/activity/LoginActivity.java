/*
 * Serves as the login or sign-up entry screen. The "createAccount" extra chooses sign-up wording
 * with a clickable terms text, or login wording without terms. On a button click, a saved user id
 * plus auth header leads to fetching the current user from the server; that user is stored in
 * Preferences and the DB, and the screen then goes home or on to registration. Without saved
 * credentials, or when the server answers 401, the stored user is cleared and SignUpActivity opens
 * with "skipCards".
 */
package com.brivonor.letsplay.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.registration.SignUpActivity;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.db.DB;

import okhttp3.Headers;

public class LoginActivity extends BaseActivity {
    private static final int REQUEST_SIGN_IN = 1;

    @BindView(R.id.loginTitleTextView)
    TextView loginTitleTextView;
    @BindView(R.id.loginSubtextTextView)
    TextView loginSubtextTextView;
    @BindView(R.id.loginTermsTextView)
    TextView termsTextView;
    @BindView(R.id.loginButton)
    FancyButton loginButton;
    @BindView(R.id.loginNoSmsButton)
    Button noSmsButton;

    private String phoneNumber;
    private boolean isCreateAccount;
    private UserWrapper userWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logScreen("screen_login");
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        disableNotification = true;
        isCreateAccount = getIntent().getBooleanExtra("createAccount", false);
        // The no-SMS flag is reset on every create, so onResume reads false unless it is set again
        // in between.
        Preferences.setShowNoSms(false);
        if (isCreateAccount) {
            loginTitleTextView.setText(getString(R.string.activity_login_signup_title_text));
            termsTextView.setVisibility(View.VISIBLE);
            String terms = getString(R.string.activity_login_terms);
            // From API 24 fromHtml takes a flags argument; older devices only have the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                termsTextView.setText(Html.fromHtml(terms, Html.FROM_HTML_MODE_LEGACY));
            } else {
                termsTextView.setText(Html.fromHtml(terms));
            }

            // LinkMovementMethod makes the links inside the terms HTML clickable.
            termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
            loginButton.setText(getString(R.string.activity_login_signup));
        } else {
            loginTitleTextView.setText(getString(R.string.activity_login_title_text));
            loginSubtextTextView.setText(getString(R.string.activity_login_message));
            loginButton.setText(getString(R.string.activity_login_button_text));
            termsTextView.setVisibility(View.GONE);

        }
        // This is an empty placeholder until fetchMe replaces it with the server's user.
        userWrapper = new UserWrapper(new User());
    }

    @Override
    public void onResume() {
        super.onResume();
        showNoSmsView(Preferences.showNoSms());

    }

    @OnClick(R.id.loginButton)
    public void loginClicked() {
        long userId = Preferences.getCurrentUserId();
        String authHeader = Preferences.getAuthHeader();

       
        // Both a non-zero user id and a non-empty auth header are needed; either one missing means
        // a fresh registration.
        if (userId != 0 && !TextUtils.isEmpty(authHeader)) {
            fetchMe();
        } else {
            startRegistration();
        }
    }

    private void fetchMe() {
        // The dialog is closed on both the success and the failure path.
        ProgressDialog dialog = ProgressDialog.show(LoginActivity.this, "", getString(R.string.activity_login_dialog_logging_in));
        Api.Users.getMine(new ServerResponse() {
            @Override
            public void onSuccess(int code, JSON response, Headers headers) {
                closeDialog(dialog);

                User user = User.parseJson(response);
                Preferences.setCurrentUser(user);
                userWrapper = new UserWrapper(user);
                DB.executeTask(db -> db.updateUser(user));

                long affiliateId = userWrapper.getAffiliateId();
               
                // Only a positive affiliate id is recorded, together with marking the affiliate as
                // checked.
                if (affiliateId > 0) {
                    Preferences.setAffiliateChecked(true);
                    Preferences.setAffiliateId(affiliateId);
                }

                if (userWrapper.hasSignedUp()) {
                    finishToHome();
                } else {
                    startRegistration();
                }
            }

            @Override
            public void onFailure(int code, JSON error, Headers headers) {
                closeDialog(dialog);
                // A 401 means the stored credentials were rejected, so the user re-registers. Any
                // other failure leaves them on this screen with a toast.
                if (code == 401) {
                    startRegistration();
                } else {
                    Toasty.show(LoginActivity.this, getString(R.string.activity_login_user_fetch_failed));
                }
            }
        });
    }

    private void startRegistration() {
        // The stored user is cleared before sign-up so stale credentials don't carry over. This
        // activity is not finished, so Back returns here.
        Preferences.clearUser();
        Intent signupIntent = new Intent(this, SignUpActivity.class);
        signupIntent.putExtra("skipCards", true);
        startActivity(signupIntent);
    }

    private void showNoSmsView(boolean show) {
    }
}
