/*
 * Runs the contacts-permission step of registration. If READ_CONTACTS is already granted, the step
 * completes as soon as the view is created. Otherwise the action button requests it, and a grant
 * starts a ContactSyncTask and an import screen. That screen plays a Lottie animation and cycles
 * text messages every four seconds through a Handler runnable. After the last message it calls
 * onContactsPermissionSet. The skip menu item ends the step the same way.
 */
package com.brivonor.letsplay.activity.registration.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.registration.callback.RegistrationCallback2;
import com.brivonor.letsplay.task.ContactSyncTask;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.Animator;
import com.brivonor.letsplay.util.Permissions;
import com.brivonor.letsplay.util.Utils;

public class RegistrationContactsPermissionFragment extends BaseFragment {

	@BindView(R.id.registrationContactPermissionLottieAnimationView)
	LottieAnimationView animationView;

	@BindView(R.id.registrationContactPermissionAnimationTextView)
	TextView animationTextView;

	@BindView(R.id.registrationContactPermissionAnimationGroup)
	Group animationGroup;

	@BindView(R.id.registrationContactPermissionImageView)
	ImageView imageView;

	@BindView(R.id.registrationContactPermissionHeaderTextView)
	TextView headerTextView;

	@BindView(R.id.registrationContactPermissionSubtextTextView)
	TextView subtextTextView;

	@BindArray(R.array.registration_contact_permission_headers)
	String[] headers;

	private FancyButton actionButton;
	private Permissions permissions;
	/**
	 * Set to true from showAnimation until the last message has run; onStart reads it to resume
	 * the cycle.
	 */
	private boolean showingMessages = false;
	/**
	 * Index of the next message to show. It keeps its value across stop and start, so a resumed
	 * cycle continues where it left off.
	 */
	private int currentMessageIndex = 0;
	private String[] messages;
	private RegistrationCallback2 callback;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logScreen("screen_registration_contacts");
		// Required for onCreateOptionsMenu to be called, which adds the skip item.
		setHasOptionsMenu(true);

		// Loaded here so messageTask has the array before showAnimation can post it.
		messages = Utils.getArray(getContext(), R.array.registration_contact_permission_messages);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_registration_contacts_permission, container, false);
		ButterKnife.bind(this, view);

		return view;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_skip, menu);

		MenuItem action_skip = menu.findItem(R.id.actionSkip);
		// Skipping leaves the step through the same callback as a granted permission.
		action_skip.setOnMenuItemClickListener(item -> {
			callback.onContactsPermissionSet();

			return true;
		});
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public void onStart() {
		super.onStart();

		if (showingMessages) {
			// Reposts the cycle that onStop removed. It runs at once, so the next message appears
			// without waiting out the rest of the earlier four-second delay.
			handler.post(messageTask);
		}
	}

	@Override
	public void onStop() {
		super.onStop();

		// Cancels any pending message step, so onContactsPermissionSet is not reached while the
		// fragment is stopped.
		handler.removeCallbacks(messageTask);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		callback = (RegistrationCallback2) context;
		callback.setTitle(getString(R.string.activity_registration_contacts_permission_title));
		callback.onFragmentInit(this);

		permissions = new Permissions(getBaseActivity(), this);
		actionButton = callback.getActionButton();

		init();

		// This check comes after init, so the button is already wired when the step completes
		// straight away.
		if (permissions.hasContactsPermission()) {
			callback.onContactsPermissionSet();
		}
	}

	private void init() {
		actionButton.setBackgroundColor(Utils.getColor(R.color.happy_green));
		actionButton.setText(getString(R.string.txt_find));

		animationGroup.setVisibility(View.GONE);
		imageView.setVisibility(View.VISIBLE);

		actionButton.setOnClickListener(v -> {
			if (permissions.hasContactsPermission()) {
				callback.onContactsPermissionSet();
			} else {
				// The Permissions helper gets the system's answer through
				// onRequestPermissionsResult below and then calls this listener.
				permissions.request(Manifest.permission.READ_CONTACTS, new Permissions.Listener() {
					@Override
					public void onPermissionGranted() {
						sync(new ContactSyncTask());
						showAnimation();
					}

					@Override
					public void onPermissionDenied() {
					}
				});
			}
		});
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// permissions is created in onViewCreated; results arriving before that are ignored.
		if (this.permissions != null) {
			this.permissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	private void showAnimation() {
		imageView.setVisibility(View.GONE);
		animationGroup.setVisibility(View.VISIBLE);

		animationView.playAnimation();

		actionButton.setBackgroundColor(Utils.getColor(R.color.light_grey));
		actionButton.setText((getString(R.string.txt_importing) + "...").toUpperCase());
		// Removing the listener stops further taps from requesting permission again while the
		// import screen is shown.
		actionButton.setOnClickListener(null);
		animationTextView.setText("");
		showingMessages = true;

		handler.post(messageTask);
	}

	// Shows each import message in turn, then finishes the step
	private final Runnable messageTask = new Runnable() {
		// With three messages: the first run shows message 0 at once, then message 1 (faded) after
		// 4 s and message 2 after 8 s. The fourth run at 12 s finds the index past the end and
		// finishes the step.
		@Override
		public void run() {
			if (currentMessageIndex < messages.length) {
				// The first message is set directly on the text view, which showAnimation has just
				// emptied; later messages fade in over the previous one.
				if (currentMessageIndex == 0) {
					animationTextView.setText(messages[0]);
				} else {
					Animator.setTextWithFade(animationTextView, messages[currentMessageIndex], 1000, 500);
				}

				currentMessageIndex++;
				handler.postDelayed(this, 4000);
			} else {
				// Cleared before the callback so a later onStart does not post the task again.
				showingMessages = false;
				callback.onContactsPermissionSet();
			}
		}
	};
}
