/*
 * Shows the entry screen for creation, with one button that starts `CreateEventActivity` and
 * another that opens `WebActivity` on a club form page. `onCreate` logs the screen once per
 * fragment instance. `onCreateView` inflates the layout and binds it with ButterKnife, and the
 * binding class calls the click handlers below.
 */
package com.brivonor.letsplay.activity.event.creation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.event.creation.CreateEventActivity;
import com.brivonor.letsplay.activity.main.WebActivity;
import com.brivonor.letsplay.ui.views.FancyButton;

/**
 * Lets the user start creating an event or open the club form.
 */

public class CreateEventOpeningFragment extends BaseFragment {

	/* views */
	@BindView(R.id.createEventNextFancyButton)
	FancyButton nextButton;

	/* fragment lifecycle */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Logged in `onCreate` rather than on view creation, so recreating the view alone logs
		// nothing new.
		logScreen("screen_create_event_opening");
	}

	@Override
	public View onCreateView(
			LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) {

		// `attachToRoot` is `false` because the fragment's returned view is attached by the
		// framework, not by the inflater.
		View view = inflater.inflate(R.layout.fragment_create_event_opening, container, false);
		// Fills `nextButton` and wires both click handlers.
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	/**
	 * Event listeners
	 */
	@OnClick(R.id.createEventNextFancyButton)
	public void createEventClicked() {
		startActivity(new Intent(getActivity(), CreateEventActivity.class));
	}

	@OnClick(R.id.createClubFancyButton)
	public void createClubClicked() {
		// The page address, title and an internal flag travel to `WebActivity` as string-keyed
		// extras.
		Intent intent = new Intent(getBaseActivity(), WebActivity.class);
		intent.putExtra("url", " https://forms.example/clubs" );
		intent.putExtra("title", "Club Form");
		intent.putExtra("internal",true);
		startActivity(intent);
	}
}
