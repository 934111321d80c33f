/*
 * Collects the registering user's name from first-name and surname fields, updates the shared
 * registration user's name on every edit, and moves on through callback.onNameSet.
 * onActivityCreated wires everything in a fixed order: it sets label tags before the focus
 * listeners and adds the text watchers before prefilling the fields, so the prefill itself runs
 * the watchers. The first-name watcher also switches the shared action button between a green,
 * active state and a grey one with no listener. Both watchers adjust the soft-input mode through
 * showNextButton. A nickname row can be revealed from a link that then hides itself.
 */
package com.brivonor.letsplay.activity.registration.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.registration.callback.RegistrationCallback2;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.TextWatcherAdapter;
import com.brivonor.letsplay.util.Utils;

public class RegistrationCreateProfileNameFragment extends BaseFragment {

    @BindView(R.id.registrationCreateProfileFirstNameTextView)
    TextView firstNameTextView;
    @BindView(R.id.registrationCreateProfileSurnameTextView)
    TextView surnameTextView;
    @BindView(R.id.registrationCreateProfileFirstnameEditText)
    EditText firstNameEditText;
    @BindView(R.id.registrationCreateProfileSurnameEditText)
    EditText surnameEditText;
    @BindView(R.id.registrationCreateProfileNicknameGroup)
    Group nicknameGroup;

    private RegistrationCallback2 callback;
    private UserWrapper userWrapper;
    private FancyButton actionButton;

    /**
     * Each field finds its label through its tag, so setTag must run before this listener is
     * attached; focus switches both the field background and the label colour between the active
     * and inactive resources.
     */
    private View.OnFocusChangeListener focusChangeListener = (view, hasFocus) -> {
        TextView textView = (TextView) view.getTag();
        if (hasFocus) {
            view.setBackgroundResource(R.drawable.registration_mobile_background_active);
            textView.setTextColor(Utils.getColor(R.color.milwalkee_blue));
        } else {
            view.setBackgroundResource(R.drawable.registration_mobile_background_inactive);
            textView.setTextColor(Utils.getColor(R.color.grey));
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logScreen("screen_registration_name");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_registration_create_profile_name, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onBackPressed() {
        // Returns to pan mode on back, since showNextButton may have switched to resize.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opens the keyboard on the first-name field only while that field is empty, for example
        // on arrival without a prefilled name.
        if (Utils.isEmpty(firstNameEditText.getText().toString())) {
            com.brivonor.letsplay.util.System.showKeyboard(firstNameEditText);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        callback = (RegistrationCallback2) getActivity();
        callback.setTitle(getString(R.string.activity_registration_title_name));
        callback.onFragmentInit(this);
        userWrapper = callback.getRegistrationUser().wrap();

        actionButton = callback.getActionButton();
        actionButton.setText(getString(R.string.txt_next));
        actionButton.setBackgroundColor(Utils.getColor(R.color.grey));
        // This is the initial grey state, where a tap with no name shows a toast. The first-name
        // watcher replaces this listener, and after that an empty first name leaves the button
        // with no listener at all.
        actionButton.setOnClickListener(view -> {
            if (TextUtils.isEmpty(userWrapper.getName())) {
                toast("Please enter your name");
                return;
            }
            onNameSet();
        });

        // Tags link each field to its label for focusChangeListener.
        firstNameEditText.setTag(firstNameTextView);
        surnameEditText.setTag(surnameTextView);
        firstNameEditText.setOnFocusChangeListener(focusChangeListener);
        surnameEditText.setOnFocusChangeListener(focusChangeListener);

        firstNameEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Editing the first name stores the trimmed first name joined with the surname
                // field, or only the first name while either of them is empty.
                String name = editable.toString().trim();
                String surname = surnameEditText.getText().toString();
                userWrapper.setName(name.isEmpty() || surname.isEmpty() ? name : name + " " + surname);
                // The button's colour and listener follow the trimmed first name only; the surname
                // watcher never changes them.
                enableActionButton(name);
                showNextButton();
            }
        });

        surnameEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Joined without trimming, so "Ann" and "Lee" give "Ann Lee", and "Ann" with an
                // empty surname gives "Ann ". An empty first name stores an empty name.
                String firstName = firstNameEditText.getText().toString();
                String name = firstName.trim().isEmpty() ? "" : firstName + " " + editable.toString();
                userWrapper.setName(name);
                showNextButton();
            }
        });

        // Runs after the watchers are attached, so setText fires them. For example, "Ann Marie
        // Lee" fills "Ann" and "Lee": the first-name watcher stores "Ann" while the surname is
        // still empty, then the surname watcher stores "Ann Lee". A one-word name leaves the
        // surname blank.
        String fullName = userWrapper.getName();
        if (!Utils.isEmpty(fullName)) {
            String[] split = fullName.split(" ");
            firstNameEditText.setText(split[0]);
            if (split.length > 1) surnameEditText.setText(split[split.length - 1]);
        }
    }

    private void showNextButton() {
        Editable firstNameEditable = firstNameEditText.getText();
        Editable surnameEditable = surnameEditText.getText();

        // Resize mode needs both fields to hold at least two characters, counted untrimmed: "Al"
        // and "Li" give resize, while "A" and "Lee" give pan.
        int softInputMode = (firstNameEditable.length() > 1 && surnameEditable.length() > 1)
                ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;

        // Returning when the mode is unchanged avoids starting a transition on every keystroke.
        if (softInputMode == getSoftInputMode()) return;

        ViewGroup rootView = getRootView();
        // Animates the layout change that the new soft-input mode causes.
        Utils.beginDelayedTransition(rootView, null);

        setSoftInputMode(softInputMode);
    }

    private void enableActionButton(String name) {
        if (!TextUtils.isEmpty(name)) {
            actionButton.setBackgroundColor(Utils.getColor(R.color.happy_green));
            actionButton.setOnClickListener(view -> onNameSet());
        } else {
            actionButton.setBackgroundColor(Utils.getColor(R.color.grey));
            actionButton.setOnClickListener(null);
        }
    }

    private void onNameSet() {
        // Hides the keyboard from whichever view has focus before leaving the screen.
        com.brivonor.letsplay.util.System.hideKeyboard(getActivity().getCurrentFocus());
        toast(getString(R.string.activity_registration_great_name));
        // Puts pan mode back in place before the activity moves on.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        callback.onNameSet();
    }

    @OnClick(R.id.registrationCreateProfileNicknameTextView)
    public void addNicknameClicked(View view) {
        ViewGroup rootView = getRootView();
        Utils.beginDelayedTransition(rootView, null);
        // The link hides itself, so the nickname fields are revealed only once per view.
        view.setVisibility(View.GONE);
        nicknameGroup.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.registrationCreateProfileFirstnamePrivacyTextView, R.id.registrationCreateProfileFirstnamePrivacyImageView})
    public void eyeClicked() {
        toast("Other players can see this");
    }
}
