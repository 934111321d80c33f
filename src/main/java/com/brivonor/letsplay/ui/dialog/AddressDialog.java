/*
 * Lets the user type an address that the app resolves to a place. Typing is debounced on a
 * main-thread handler: each change cancels the pending search and disables saving. Once at least
 * three non-space characters are present, it schedules a search one second later. The search
 * queries the places API and takes the first match as the current address and location, which
 * enables Save. Save passes that pair to the listener and dismisses, and dismissing cancels any
 * queued search.
 */
package com.brivonor.letsplay.ui.dialog;

import android.content.DialogInterface;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.location.Place;
import com.brivonor.letsplay.location.Places;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.BundleBuilder;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.SimpleTextWatcher;
import com.brivonor.letsplay.util.Utils;

import okhttp3.Headers;

public class AddressDialog extends BaseDialogFragment
{
	@BindView(R.id.dialogAddressEditText) EditText vAddressEditText;
	@BindView(R.id.dialogAddressTextView) TextView vAddressTextView;
	@BindView(R.id.dialogAddressSaveFancyButton) FancyButton vSaveFancyButton;

	private String mAddress;
	private Location mLocation;

	private Listener mListener;

	private Handler mHandler;

	public static final String ARG_LOCATION = "location";
	public static final String ARG_ADDRESS = "address";

	/**
	 * Use this factory method to create a new instance of this fragment with requested arguments
	 *
	 * @return a new instance of this fragment
	 */
	public static AddressDialog newInstance(String address, Location location)
	{
		AddressDialog fragment = new AddressDialog();
		fragment.setArguments(new BundleBuilder().set(ARG_ADDRESS, address).set(ARG_LOCATION, location).build());
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		dismissOnStop = true;

		// The handler uses the main looper, so the delayed search runs on the UI thread and can
		// read the EditText directly.
		mHandler = new Handler(Looper.getMainLooper());
		final Bundle bundle = getArguments();

		if (bundle != null) {
			mAddress = bundle.getString(ARG_ADDRESS);
			mLocation = bundle.getParcelable(ARG_LOCATION);
		} else {
			// Without arguments there is nothing to edit, so the dialog closes itself right away.
			dismiss();
		}
	}

	@OnClick(R.id.dialogAddressDismissFancyButton)
	public void dismissClicked()
	{
		dismiss();
	}

	@Override
    public void onDismiss(DialogInterface di)
    {
    	super.onDismiss(di);
		// This stops a queued search from firing after the dialog is gone; it matches only because
		// mSearchTask is the same Runnable instance that was posted.
		mHandler.removeCallbacks(mSearchTask);
    }

    @Override
	public void onViewCreated(View view, Bundle savedInstanceState)
    {
    	super.onViewCreated(view, savedInstanceState);

		// Save starts disabled even when an initial address was passed, so it becomes usable only
		// after a fresh lookup succeeds.
		disableSave();
		vAddressEditText.setOnFocusChangeListener((v, hasFocus) -> vAddressEditText.setBackgroundResource(hasFocus ? R.drawable.dialog_text_input_active : R.drawable.dialog_text_input_inactive));

		// The initial address is shown only when both its text and its location were supplied.
		if (!Utils.isEmpty(mAddress) && mLocation != null) {
			vAddressTextView.setText(mAddress);
		}

		vAddressEditText.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void onTextChanged(String t)
			{
				mHandler.removeCallbacks(mSearchTask);
				disableSave();

				// Example: "ab " trims to two characters and just clears the status, while "abc"
				// shows Locating... and posts the search 1000 ms later; another keystroke within
				// that second restarts the wait.
				if (!Utils.isEmpty(t) && t.trim().length() >= 3) {
					vAddressTextView.setText("Locating...");
					mHandler.postDelayed(mSearchTask, 1000);
				} else{
					vAddressTextView.setText("");
				}
			}
		});

		com.brivonor.letsplay.util.System.showKeyboard(vAddressEditText);
    }

    public AddressDialog setListener(Listener l)
    {
    	this.mListener = l;
    	return this;
    }

    private final Runnable mSearchTask = this::search;

    private void search()
    {
    	// The text is read when the search fires, not when it was scheduled, so it reflects the
    	// latest keystroke.
    	final String t = vAddressEditText.getText().toString().trim();

		Api.Places.getPlace(t, new ServerResponse() {
			@Override
			public void onSuccess(int statusCode, JSON response, Headers headers)
			{
				// The response can arrive after the fragment is detached, so it returns before
				// touching any views.
				if (!isAdded()) return;

				Places places = Places.parsePlaces(response);
				places.setQuery(t);

				if (places.has()) {
					// Just select first place by default when user enters address
					final Place place = places.get(0);
					mAddress = place.getAddress();
					mLocation = place.getLocation();

					vAddressTextView.setText(place.getAddress());
					enableSave();
				} else {
					vAddressTextView.setText("Address not found");
				}
			}

			@Override
			public void onFailure(int statusCode, JSON response, Headers headers)
			{
				if (isAdded()) {
					vAddressTextView.setText("Error occurred");
				}
			}
		});
	}

    private void disableSave()
	{
		vSaveFancyButton.setEnabled(false);
		vSaveFancyButton.setBackgroundColor(Utils.getColor(R.color.grey));
		// Clearing the click listener as well as disabling means no earlier Save handler can still
		// fire.
		vSaveFancyButton.setOnClickListener(null);
	}

	private void enableSave()
	{
		vSaveFancyButton.setEnabled(true);
		vSaveFancyButton.setBackgroundColor(Utils.getColor(R.color.happy_green));
		// The listener gets whatever mAddress and mLocation hold at click time, which is the first
		// place from the latest successful search.
		vSaveFancyButton.setOnClickListener((v) -> {
			if (mListener != null) {
				mListener.onAddressSet(mAddress, mLocation);
			}
			dismiss();
		});
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.dialog_address;
	}

    public interface Listener
    {
        void onAddressSet(String address, Location location);
    }
}
