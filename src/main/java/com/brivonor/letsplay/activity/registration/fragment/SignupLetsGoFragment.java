/*
 * Runs the opening signup screen: its button starts registration through the host SignUpActivity,
 * or is disabled while that activity reports isBranchInitializing. onAttach stores the host, and
 * every onResume registers this fragment as current and reruns init, so the button follows the
 * host's state. When the host holds signup params and no sheet tagged TAG_SIGN_UP is showing, init
 * opens the bottom sheet picked by the params' type, and each sheet's action also starts
 * registration.
 */
package com.brivonor.letsplay.activity.registration.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.debug.DebugActivity;
import com.brivonor.letsplay.activity.registration.SignUpActivity;
import com.brivonor.letsplay.activity.registration.dialog.RegistrationEventBottomSheetDialog;
import com.brivonor.letsplay.activity.registration.dialog.RegistrationOrgBottomSheetDialog;
import com.brivonor.letsplay.activity.registration.dialog.RegistrationUserBottomSheetDialog;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Utils;

public class SignupLetsGoFragment extends BaseFragment {

    /**
     * One tag for every sheet, so the lookup in init finds whichever sheet is open and does not
     * stack a second one.
     */
    public static final String TAG_SIGN_UP = "signup";

    @BindView(R.id.registrationTermsTextView)
    TextView termsTextView;
    @BindView(R.id.signupLetsGoButton)
    FancyButton letsGoButton;
    @BindView(R.id.signupDebugImageView)
    ImageView debugImageView;

    /**
     * Set in onAttach, which runs before onCreate and onResume, so init can rely on it; the cast
     * fails if the host is not a SignUpActivity.
     */
    private SignUpActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logScreen("screen_registration_opening");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_signup_lets_go, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void openDebugActivity(View view) {
        startActivity(new Intent(requireContext(), DebugActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();

        activity.setCurrentFragment(this);
        init();
    }

    public void init() {
        // Clearing the listener makes taps do nothing while the button shows the initialising
        // text.
        if (activity.isBranchInitializing()) {
            letsGoButton.setOnClickListener(null);
            letsGoButton.setText(getString(R.string.activity_signup_initialising));
        } else {
            letsGoButton.setText(getString(R.string.txt_lets_go));
            letsGoButton.setOnClickListener(view -> activity.startRegistration());
            // Example: with params of type event, the first pass shows the event sheet; a later
            // resume finds it by tag and shows nothing more.
            Fragment fragment = getFragmentManager().findFragmentByTag(TAG_SIGN_UP);
            JSON json = activity.getSignupParams();
            if (fragment == null && json != null) {
                showSignupBottomSheet(json);
            }
        }
    }

    private void showSignupBottomSheet(JSON json) {
        String type = json.getString("type");
        // A type other than event, user or org matches no case and shows no sheet.
        switch (type) {
            case "event":
                showEventDialog();
                break;
            case "user":
                showUserDialog();
                break;
            case "org":
                showOrgDialog();
                break;
        }
    }

    private void showEventDialog() {
        RegistrationEventBottomSheetDialog.newInstance()
                .setClickListener(view -> activity.startRegistration())
                .show(getFragmentManager(), TAG_SIGN_UP);
    }

    private void showUserDialog() {
        // The user sheet reports through a message callback instead of a click listener; its
        // argument is ignored.
        RegistrationUserBottomSheetDialog.newInstance()
                .setMessageCallback(u -> activity.startRegistration())
                .show(getFragmentManager(), TAG_SIGN_UP);
    }

    private void showOrgDialog() {
        RegistrationOrgBottomSheetDialog.newInstance()
                .setClickListener(view -> activity.startRegistration())
                .show(getFragmentManager(), TAG_SIGN_UP);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (SignUpActivity) context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The terms text is HTML; LinkMovementMethod makes its links respond to taps.
        termsTextView.setText(Utils.fromHtml(getString(R.string.activity_login_terms)));
        termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
