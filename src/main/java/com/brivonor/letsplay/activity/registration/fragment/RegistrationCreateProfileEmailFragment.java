/*
 * Runs the email step of registration. onActivityCreated wires the shared action button, builds
 * the tick icons and fills the field with the stored email. A text watcher then passes every edit
 * to setEmail. setEmail keeps only a pattern-matching email on the registration user and calls
 * updateViews. updateViews switches the icon, background, colors and the window's soft-input mode
 * between valid and invalid. onResume and onPause show and hide the keyboard around this.
 */
package com.brivonor.letsplay.activity.registration.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.registration.callback.RegistrationCallback2;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.Patterns;
import com.brivonor.letsplay.util.System;
import com.brivonor.letsplay.util.TextWatcherAdapter;
import com.brivonor.letsplay.util.Utils;

public class RegistrationCreateProfileEmailFragment extends BaseFragment {

	private RegistrationCallback2 callback;
	private UserWrapper userWrapper;
	private FancyButton actionButton;

	@BindView(R.id.registrationCreateProfileEmailEditText)
	EditText emailEditText;

	@BindView(R.id.registrationCreateProfileEmailTextView)
	TextView emailTextView;
	/**
	 * inactive is the plain tick icon; active is a mutated copy tinted green, so tinting it leaves
	 * inactive and other users of the resource unchanged.
	 */
	private Drawable inactive;
	private Drawable active;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logScreen("screen_registration_email");
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_registration_create_profile_email, container, false);
		ButterKnife.bind(this, view);

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

		String email = emailEditText.getText().toString();
		// Puts the cursor after any restored text.
		emailEditText.setSelection(email.length());

		// The keyboard opens on its own only while no valid email is present.
		if (Utils.isEmpty(email) || !isValidEmail(email)) {
			System.showKeyboard(emailEditText);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		System.hideKeyboard(emailEditText);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		callback = (RegistrationCallback2) getActivity();
		callback.setTitle(getString(R.string.activity_registration_title_email));
		callback.onFragmentInit(this);

		userWrapper = callback.getRegistrationUser().wrap();

		actionButton = callback.getActionButton();
		actionButton.setText(getString(R.string.txt_next));
		actionButton.setOnClickListener(v -> {
			// Pan mode is restored before leaving, because updateViews may have switched the
			// window to resize.
			setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
			callback.onEmailSet();
		});

		inactive = AppCompatResources.getDrawable(getActivity(), R.drawable.ic_tick_inside_circle);
		active = inactive.getConstantState().newDrawable().mutate();
		DrawableCompat.setTint(active, Utils.getColor(R.color.happy_green));
		emailEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, inactive, null);

		// The watcher is added after this setText, so restoring the text does not trigger it. The
		// call below applies the valid or invalid state once.
		emailEditText.setText(userWrapper.getEmail());
		emailEditText.addTextChangedListener(new TextWatcherAdapter() {
			@Override
			public void afterTextChanged(Editable s) {
				String email = emailEditText.getText().toString();
				setEmail(email);
			}
		});

		setEmail(userWrapper.getEmail());
	}

	@Override
	public void onBackPressed() {
		// Back navigation also puts the window back into pan mode.
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
	}

	private boolean isValidEmail(String email) {
		// A null email is invalid; String.matches requires the whole text to match Patterns.EMAIL.
		return email != null && email.matches(Patterns.EMAIL);
	}

	/**
	 * Any non-matching text, including a partly typed address, stores an empty string. The wrapper
	 * therefore holds either a matching email or "".
	 */
	private void setEmail(String email) {
		boolean valid = isValidEmail(email);

		if (isValidEmail(email)) {
			userWrapper.setEmail(email);
		} else {
			userWrapper.setEmail("");
		}

		updateViews(valid);
	}

	private void updateViews(boolean valid) {
		emailEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, valid ? active : inactive, null);
		emailEditText.setBackgroundResource(valid
				? R.drawable.registration_mobile_background_active
				: R.drawable.registration_mobile_background_inactive);
		emailTextView.setTextColor(Utils.getColor(valid ? R.color.milwalkee_blue : R.color.grey));
		actionButton.setBackgroundColor(Utils.getColor(valid ? R.color.happy_green : R.color.grey));

		// Resize the window while the email is valid, pan otherwise
		int newSoftInput = valid
				? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
				: WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;

		// The transition and mode change run only when the mode actually differs, not on every
		// keystroke.
		int currentSoftInput = getSoftInputMode();
		if (newSoftInput != currentSoftInput) {
			Utils.beginDelayedTransition(getRootView(), null);
			setSoftInputMode(newSoftInput);
		}
	}
}
