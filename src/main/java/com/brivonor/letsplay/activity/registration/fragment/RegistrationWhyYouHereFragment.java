/*
 * Shows the registration step that asks why the user is joining: three reason checkboxes plus a
 * free-text field. When the view is created it registers with the host as a RegistrationCallback2,
 * turns the host's action button into Next and restores saved answers from Preferences. Pressing
 * the button writes the checked reasons and typed text back to the saved RegistrationInfo, logs
 * each choice and tells the host the step is done.
 */
package com.brivonor.letsplay.activity.registration.fragment;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.registration.RegistrationConstants;
import com.brivonor.letsplay.activity.registration.RegistrationInfo;
import com.brivonor.letsplay.activity.registration.callback.RegistrationCallback2;
import com.brivonor.letsplay.ui.CustomCheckBox;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.System;
import com.brivonor.letsplay.util.Utils;

import java.util.HashSet;
import java.util.Set;

public class RegistrationWhyYouHereFragment extends BaseFragment {

    @BindView(R.id.registrationWhyHerePlayCustomCheckBox)
    CustomCheckBox playCheckBox;
    @BindView(R.id.registrationWhyHereOrganiseCustomCheckBox)
    CustomCheckBox organiseCheckBox;
    @BindView(R.id.registrationWhyHereFindPlayersCustomCheckBox)
    CustomCheckBox findPlayersCheckBox;
    @BindView(R.id.registrationWhyHereOtherEditText)
    EditText otherEditText;

    /**
     * The host activity, assigned in onViewCreated; the cast there throws ClassCastException if
     * the host does not implement RegistrationCallback2.
     */
    private RegistrationCallback2 callback;
    /**
     * Kept from ButterKnife.bind so onDestroyView can null the bound fields and remove the label
     * click listeners.
     */
    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logScreen("screen_registration_why_here");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_registration_why_you_here, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        callback = (RegistrationCallback2) getActivity();
        callback.onFragmentInit(this);

        callback.setTitle(getString(R.string.app_name));

        // The button belongs to the host, so this step overwrites its text and its click listener.
        final FancyButton actionButton = callback.getActionButton();
        actionButton.setText(getString(R.string.txt_next));

        otherEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        otherEditText.setRawInputType(InputType.TYPE_CLASS_TEXT);
        // Done hides the keyboard and returns true to consume the action; any other action returns
        // false so default handling still runs.
        otherEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                System.hideKeyboard(v);
                return true;
            }
            return false;
        });

        // Tags equal the reason constants so the restore loop below can find each checkbox from a
        // saved key with findViewWithTag.
        playCheckBox.setTag(RegistrationConstants.JOIN_REASON_PLAY);
        organiseCheckBox.setTag(RegistrationConstants.JOIN_REASON_ORGANISE);
        findPlayersCheckBox.setTag(RegistrationConstants.JOIN_REASON_FIND_PLAYERS);

        RegistrationInfo info = Preferences.getRegistrationInfo();

        // For example, saved reasons of JOIN_REASON_PLAY and JOIN_REASON_FIND_PLAYERS check the
        // play and find-players boxes and leave organise as the layout set it.
        for (String key : info.getReasons()) {
            CustomCheckBox customCheckBox = view.findViewWithTag(key);
            customCheckBox.setChecked(true);
        }

        if (!Utils.isEmpty(info.getOtherReason())) otherEditText.setText(info.getOtherReason());

        actionButton.setOnClickListener(v -> {
            // A fresh set on each press means an unchecked box drops out of the saved reasons;
            // other stays null when the field is empty.
            Set<String> reasons = new HashSet<>();
            String other = null;
            if (playCheckBox.isChecked()) {
                reasons.add(RegistrationConstants.JOIN_REASON_PLAY);
                logEvent("registration", "registration_reason_play", null);
            }
            if (organiseCheckBox.isChecked()) {
                reasons.add(RegistrationConstants.JOIN_REASON_ORGANISE);
                logEvent("registration", "registration_reason_organise", null);
            }
            if (findPlayersCheckBox.isChecked()) {
                reasons.add(RegistrationConstants.JOIN_REASON_FIND_PLAYERS);
                logEvent("registration", "registration_reason_find_players", null);
            }
            if (!Utils.isEmpty(otherEditText.getText())) {
                other = otherEditText.getText().toString();
                // This event also carries the typed text under the key value.
                logEvent("registration", "registration_reason_other", null, Utils.bundle("value", otherEditText.getText()));
            }

            // info is the object loaded when the view was created, so only reasons and otherReason
            // change and its other fields are written back as loaded.
            info.setReasons(reasons);
            // An empty entry clears the saved other reason.
            info.setOtherReason(other);

            Preferences.setRegistrationInfo(info);

            callback.onWhyHereComplete();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields and clears the label listeners; a second unbind on the same
        // binding throws IllegalStateException.
        unbinder.unbind();
    }

    @OnClick(R.id.registrationWhyHerePlayTextView)
    public void playClicked() {
        playCheckBox.toggle(true);
    }

    @OnClick(R.id.registrationWhyHereOrganiseTextView)
    public void organiseClicked() {
        organiseCheckBox.toggle(true);
    }

    @OnClick(R.id.registrationWhyHereFindPlayersTextView)
    public void findPlayersClicked() {
        findPlayersCheckBox.toggle(true);
    }
}
