/*
 * Inflates the about-you registration layout and, once its activity exists, takes over the shared
 * registration screen: it sets the title, reports itself to the host through onFragmentInit and
 * recolors the host's action button green.
 */
package com.brivonor.letsplay.activity.registration.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.registration.callback.RegistrationCallback2;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.Utils;

public class RegistrationAboutYouFragment extends BaseFragment {
	private RegistrationCallback2 callback;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_registration_about_you, container, false);

		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Returns early while the fragment is not attached to an activity, so nothing below
		// touches a missing host.
		if (getActivity() == null) {
			return;
		}

		// The fragment's context must implement RegistrationCallback2, or this cast throws
		// ClassCastException.
		callback = (RegistrationCallback2) context;
		callback.setTitle(getString(R.string.activity_registration_title_about_you));
		callback.onFragmentInit(this);
		FancyButton actionButton = callback.getActionButton();
		actionButton.setBackgroundColor(Utils.getColor(R.color.happy_green));
		actionButton.setOnClickListener(v -> {
		});
	}
}
