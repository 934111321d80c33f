/*
 * A bottom sheet shows a greeting, the user's initials and avatar, and an editable message, all
 * drawn from the "signup" object in the stored branch params. onCreate reads id, name and event_id
 * from that object, and onActivityCreated dismisses the sheet at once when id is 0; otherwise it
 * fills the views and expands the sheet. Each button writes a click_choice into signupParams,
 * stores it back through saveSignupParams, logs an analytics event, and dismisses the sheet. The
 * event and screen names depend on whether event_id is positive. The message button does this only
 * when a MessageCallback is set, and it passes the entered text to that callback.
 */
package com.brivonor.letsplay.activity.registration.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.squareup.picasso.Picasso;

public class RegistrationUserBottomSheetDialog extends BottomSheetDialogFragment {

	@BindView(R.id.registrationUserTitleTextView) TextView titleTextView;
	@BindView(R.id.registrationUserCircleImageView) CircleImageView profileImageView;
	@BindView(R.id.registrationUserMessageEditText) EditText messageEditText;

	/**
	 * Null when there are no stored params or no "signup" key; userId then keeps its default of 0,
	 * and the sheet closes itself in onActivityCreated.
	 */
	private JSON signupParams;
	private long userId;
	private String userName;
	private long eventId;
	private MessageCallback messageCallback;

	public static RegistrationUserBottomSheetDialog newInstance() {
		return new RegistrationUserBottomSheetDialog();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		JSON params = Preferences.getBranchParams();
		signupParams = params != null ? params.getJSONObject("signup") : null;
		if (signupParams != null) {
			// A missing id or event_id reads as 0, which counts as no user or no event.
			userId = signupParams.getLong("id", 0);
			userName = signupParams.getString("name");
			eventId = signupParams.getLong("event_id", 0);
		}
	}

	@Nullable @Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The two-argument inflate attaches to container when it is non-null and returns container
		// in that case.
		@SuppressLint("InflateParams") View view = inflater.inflate(R.layout.activity_registration_user_bottom_sheet, container);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// With event_id 5 the screen is the organiser pop-up; with 0 or a missing event_id it is
		// the user pop-up.
		String screenName = eventId > 0 ? "screen_short_form_organiser_pop_up" : "screen_short_form_user_pop_up";
		Analytics.setCurrentScreen(getClass().getSimpleName(), screenName);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Any case with null signupParams also has userId 0, so everything after this return can
		// use signupParams without a null check.
		if (userId == 0) {
			dismiss();
			return;
		}
		setupBackground();
		profileImageView.setText(Utils.getInitials(userName));
		// noPlaceholder keeps Picasso from setting a placeholder image on the view while the
		// avatar loads.
		Picasso.get().load(Endpoint.avatar(userId)).noPlaceholder().into(profileImageView);
		String title = getString(R.string.activity_registration_user_title, userName);
		titleTextView.setText(Utils.fromHtml(title));
		// Prefills any message saved from an earlier tap on the message button.
		messageEditText.setText(signupParams.getString("user_message"));
	}

	@OnClick(R.id.registrationUserDismissFancyButton)
	public void dismissClicked() {
		signupParams.putString("click_choice", "cancel");
		if (eventId > 0) {
			Analytics.logEvent("short_form", "short_form_organiser_dimiss_clicked", userId);
		} else {
			Analytics.logEvent("short_form", "short_form_user_dismiss_clicked", userId);
		}
		saveSignupParams();
		dismiss();
	}

	@OnClick(R.id.registrationUserMessageFancyButton)
	public void messageClicked() {
		String message = messageEditText.getText().toString();
		// An empty message only shows a toast and leaves the sheet open.
		if (Utils.isEmpty(message)) {
			Toasty.show(getActivity(), "Please enter a message");
			return;
		}
		// Without a callback the tap saves nothing and the sheet stays open.
		if (messageCallback != null) {
			signupParams.putString("user_message", message);
			signupParams.putString("click_choice", "yes");
			saveSignupParams();
			// The message and the "yes" choice are already saved to preferences when the callback
			// runs.
			messageCallback.onMessageSet(message);
			if (eventId > 0) {
				Analytics.logEvent("short_form", "short_form_organiser_message_clicked", userId);
			} else {
				Analytics.logEvent("short_form", "short_form_user_message_clicked", userId);
			}
			dismiss();
		}
	}

	/**
	 * Reads the stored params again and replaces only the "signup" key, so any other keys in the
	 * stored object are written back unchanged.
	 */
	private void saveSignupParams() {
		JSON params = Preferences.getBranchParams();
		params.putObject("signup", signupParams);
		Preferences.setBranchParams(params);
	}

	public RegistrationUserBottomSheetDialog setMessageCallback(MessageCallback messageCallback) {
		this.messageCallback = messageCallback;
		return this;
	}

	/**
	 * Applies the drawable to the view's parent container, then forces the sheet fully expanded
	 * instead of the behavior's default state.
	 */
	private void setupBackground() {
		if (getView() != null) {
			ViewGroup parent = (ViewGroup) getView().getParent();
			if (parent != null) {
				parent.setBackgroundResource(R.drawable.bottom_sheet_background);
			}
		}
		if (getDialog() != null) {
			((BottomSheetDialog) getDialog()).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
		}
	}

	/**
	 * Set through setMessageCallback; it receives the entered text only after that text has been
	 * saved.
	 */
	public interface MessageCallback {
		void onMessageSet(String message);
	}
}
