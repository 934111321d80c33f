/*
 * Asks for the registering user's gender with male, female and skip choices, writes the answer
 * straight into the shared registration user and tells the activity through onGenderSet. Setup
 * happens in onActivityCreated, after onCreateView has bound the views, so the label typefaces can
 * reflect any gender already stored, for example one copied from a Google or Facebook profile. The
 * activity's action button is hidden while this screen is visible, so the choice itself moves the
 * flow on.
 */
package com.brivonor.letsplay.activity.registration.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.registration.callback.RegistrationCallback2;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.ui.views.FancyButton;

public class RegistrationCreateProfileGenderFragment extends BaseFragment {

    @BindView(R.id.registrationGenderFemaleTextView)
    TextView femaleTextView;
    @BindView(R.id.registrationGenderMaleTextView)
    TextView maleTextView;

    private RegistrationCallback2 callback;
    private UserWrapper userWrapper;
    private FancyButton actionButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logScreen("screen_registration_gender");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_registration_create_profile_gender, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (callback != null) callback.hideActionButton();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (callback != null) callback.showActionButton();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stops setup while detached; the cast below needs the host to implement
        // RegistrationCallback2.
        if (getActivity() == null) return;
        callback = (RegistrationCallback2) context;
        callback.onFragmentInit(this);

        callback.setTitle(getString(R.string.activity_registration_title_gender));
        userWrapper = callback.getRegistrationUser().wrap();
        actionButton = callback.getActionButton();

        // Only an exact lower-case "male" or "female" bolds a label; null, "other" or any other
        // value leaves both labels regular.
        String gender = userWrapper.getGender();

        // Set state of the buttons
        if ("male".equals(gender)) {
            maleTextView.setTypeface(Typeface.DEFAULT_BOLD);
            femaleTextView.setTypeface(Typeface.DEFAULT);
        } else if ("female".equals(gender)) {
            maleTextView.setTypeface(Typeface.DEFAULT);
            femaleTextView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            maleTextView.setTypeface(Typeface.DEFAULT);
            femaleTextView.setTypeface(Typeface.DEFAULT);
        }
    }


    @OnClick(R.id.registrationGenderSkipFancyButton)
    public void laterClicked() {
        // Skipping clears any gender already held, including one filled in from a social profile.
        userWrapper.setGender(null);
        callback.onGenderSet();
    }

    @OnClick({R.id.registrationGenderMaleImageView, R.id.registrationGenderMaleView})
    public void maleClicked() {
        // Tapping either the male image or the surrounding view chooses male, and no confirmation
        // step follows.
        userWrapper.setGender("male");
        callback.onGenderSet();
    }

    @OnClick({R.id.registrationGenderFemaleImageView, R.id.registrationGenderFemaleView})
    public void femaleClicked() {
        userWrapper.setGender("female");
        callback.onGenderSet();
    }
}
