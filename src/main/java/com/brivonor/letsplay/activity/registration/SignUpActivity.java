/*
 * Hosts a four-page sign-up flow in a ViewPager2 and handles branch link data, which may send the
 * user to a referrer screen or store signup parameters for the pages to read. Branch data comes
 * from stored preferences when the activity is launched with the branchActivity extra or receives
 * a new intent. Otherwise it comes from the view model's branch LiveData, which onStart asks to
 * initialise. Every result goes through processBranchParams. After a result, the fragment
 * registered through setCurrentFragment is re-initialised if it is the lets-go page. The action
 * bar is hidden while the activity is started and shown again on stop.
 */
package com.brivonor.letsplay.activity.registration;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.ReferrerActivity;
import com.brivonor.letsplay.activity.registration.fragment.SignupLetsGoFragment2;
import com.brivonor.letsplay.activity.registration.model.SignupViewModel;
import com.brivonor.letsplay.adapter.SimplePagerAdapter;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Preferences;

import java.lang.ref.WeakReference;

public class SignUpActivity extends BaseActivity {

  public static final int PAGE_COUNT = 4;
  @BindView(R.id.signUpPager) ViewPager2 pager;
  /**
   * Held weakly so the activity does not keep a replaced fragment alive; null until
   * setCurrentFragment is first called.
   */
  private WeakReference<Fragment> currentFragmentRef;

  private SimplePagerAdapter adapter;
  private SignupViewModel viewModel;

  private int currentPage;

  /**
   * Read from the branchActivity extra; when true, stored branch params are processed in onCreate
   * and onStart never asks the view model to initialise branch.
   */
  private boolean fromBranchActivity;

  private String[] buttonText = new String[] { "HI!", "SIMPLE", "FAST", "FUN" };

  /**
   * The signup object taken from branch params, or null until a link without a referrer but with a
   * signup key has been processed.
   */
  private JSON signupParams;
  private boolean isBranchInitializing;
  private boolean isDebug;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sign_up);
    isDebug = getIntent().getBooleanExtra("isDebug", false);

    getIntent().getBooleanExtra("skipCards", false);
    ButterKnife.bind(this);
    viewModel = new ViewModelProvider(this).get(SignupViewModel.class);

    // Created and loading states are skipped, so only a finished result is handled. On success the
    // affiliate check is marked done. On error it counts as done only if branch params were
    // already stored.
    viewModel.getBranch().observe(this, data -> {
      if (data.isCreated() || data.isLoading()) return;

      if (data.isSuccess()) {
        Preferences.setAffiliateChecked(true);
        JSON params = data.getData();
        processBranchParams(params);
        Logger.e("SignupActivity Branch Params", params != null ? params.toString() : "No data");
      } else if (data.isError()) {
        Preferences.setAffiliateChecked(Preferences.getBranchParams() != null);
        Throwable error = data.getError();
        Logger.ec(SignUpActivity.this, error != null ? error.getMessage() : "Error getting branch data");
      }

      // Posted to the handler so the check runs after this callback. The lets-go fragment is
      // re-initialised only when it is visible and the activity is running.
      handler.post(() -> {
        Fragment frag = currentFragmentRef != null ? currentFragmentRef.get() : null;
        if (frag instanceof SignupLetsGoFragment2 && frag.isVisible() && isRunning()) {
          if (frag.isVisible()) {
            SignupLetsGoFragment2 fragment = (SignupLetsGoFragment2) frag;
            fragment.init();
          }
        }
      });
    });

    adapter = new SimplePagerAdapter(this);
    pager.setAdapter(adapter);

    isBranchInitializing = false;

    fromBranchActivity = getIntent().getBooleanExtra("branchActivity", false);
    if (fromBranchActivity) {
      JSON params = Preferences.getBranchParams();
      processBranchParams(params);
    }
  }

  @Override
  public void onStart() {
    super.onStart();

    // Runs on every start, including after a return from the background. It is skipped when
    // launched from the branch activity, and otherwise runs for a missing or unverified user, or
    // always in debug mode.
    if (!fromBranchActivity && (shouldInitBranch() || isDebug)) {
      viewModel.initBranch(this);
    }

    updateWindow(false);
  }

  @Override
  public void onStop() {
    super.onStop();

    updateWindow(true);
  }

  public void gotoFirstPage() {
    pager.setCurrentItem(0);
  }

  /**
   * True when there is no current user or the current user is not verified.
   */
  private boolean shouldInitBranch() {
    User currentUser = db.getCurrentUser();
    return currentUser == null ? true : !currentUser.wrap().isVerified();
  }

  public void startRegistration() {
    Intent intent = new Intent(this, RegistrationActivity.class);
    // Passes the debug flag on, so the registration screen runs in the same mode.
    intent.putExtra("isDebug", isDebug());
    startActivity(intent);
  }

  private void processBranchParams(JSON params) {
    // Null params are ignored. A referrer_name key takes priority, so with both keys present only
    // the referral path runs and signupParams is left unchanged.
    if (params == null) return;

    isBranchInitializing = false;

    boolean hasRef = params.hasValue("referrer_name");
    if (hasRef) {
      processReferrals(params);
    } else if (params.hasValue("signup")) {
      processSignup(params);
    }
  }

  private void processSignup(JSON params) {
    Preferences.setBranchParams(params);
    signupParams = params.getJSONObject("signup");
  }

  /**
   * The params are stored, and affiliate_id is saved only when it is positive; a missing id
   * defaults to 0 and is skipped. Unless show_deep_view is false (the default is true), this
   * screen is replaced by ReferrerActivity.
   */
  private void processReferrals(JSON params) {
    Preferences.setBranchParams(params);

    long affiliateId = params.getLong("affiliate_id", 0);
    if (affiliateId > 0) {
      Preferences.setAffiliateId(affiliateId);
    }

    boolean showDeepView = params.getBoolean("show_deep_view", true);
    if (showDeepView) {
      Intent intent = new Intent(this, ReferrerActivity.class);
      startActivity(intent);
      finish();
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    JSON params = Preferences.getBranchParams();
    processBranchParams(params);
  }

  private void updateWindow(boolean show) {
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      if (show) {
        supportActionBar.show();
      } else {
        supportActionBar.hide();
      }
    }
  }

  public boolean isDebug() {
    return isDebug;
  }

  public JSON getSignupParams() {
    return signupParams;
  }

  /**
   * Builds fixed sample params for an event-type link, wrapped under a signup key in the same
   * shape processSignup extracts.
   */
  public JSON getTestEventSignupParams() {
    JSON branchParams = new JSON();
    JSON userDetails = new JSON();
    userDetails.putString("first_name", "Alex");
    userDetails.putString("surname", "Carter");
    userDetails.putString("dob", "1990-01-01");
    userDetails.putString("country_code", "+44");
    userDetails.putString("mobile_number", "7700900123");
    branchParams.putObject("user_details", userDetails);

    branchParams.putString("type", "event");
    branchParams.putString("name", "Test Event");
    branchParams.putLong("id", 2714);
    branchParams.putLong("organiser_id", 852);
    branchParams.putInt("sport_id", 76);
    branchParams.putString("sport_icon_url", "https://static.example/sports/icons/judo.png");
    branchParams.putString("avatar_url", "https://static.example/uploads/avatar_test.jpg");

    JSON jo = new JSON();
    jo.putObject("signup", branchParams);
    return jo;
  }

  /**
   * Same shape as the event sample, but for a user-type link, with no organiser or sport fields.
   */
  public JSON getTestUserSignupParams() {
    JSON branchParams = new JSON();
    JSON userDetails = new JSON();
    userDetails.putString("first_name", "Alex");
    userDetails.putString("surname", "Carter");
    userDetails.putString("dob", "1990-01-01");
    userDetails.putString("country_code", "+44");
    userDetails.putString("mobile_number", "7700900123");
    branchParams.putObject("user_details", userDetails);

    branchParams.putString("type", "user");
    branchParams.putString("name", "Alex Sample");
    branchParams.putLong("id", 852);
    branchParams.putString("avatar_url", "https://static.example/uploads/avatar_test.jpg");

    JSON jo = new JSON();
    jo.putObject("signup", branchParams);

    return jo;
  }

  public boolean isBranchInitializing() {
    return isBranchInitializing;
  }

  /**
   * Pages call this to register the fragment that the branch observer may re-initialise.
   */
  public void setCurrentFragment(Fragment fragment) {
    this.currentFragmentRef = new WeakReference<>(fragment);
  }
}
