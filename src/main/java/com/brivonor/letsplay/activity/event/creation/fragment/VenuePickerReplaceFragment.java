/*
 * Shows the currently chosen venue and lets the user either adopt the candidate replacement under
 * a new name or keep the current venue. All state comes from the parent fragment, which must
 * implement VenuePickerCallback; onActivityCreated sets the callback before onStart runs init.
 * init waits for the map, switches the sheet to fit its content, marks both the old and new
 * locations and zooms to the new one.
 */
package com.brivonor.letsplay.activity.event.creation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.event.callback.VenuePickerCallback;
import com.brivonor.letsplay.core.location.Venue;
import com.brivonor.letsplay.ui.dialog.InputDialog;
import com.brivonor.letsplay.util.Utils;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;

public class VenuePickerReplaceFragment extends BaseFragment {

    @BindView(R.id.venuePickerItemHeadingTextView) TextView venueHeadingTextView;
    @BindView(R.id.venuePickerItemSubtextTextView) TextView venueSubtextTextView;
    @BindView(R.id.venuePickerItemImageView) AppCompatImageView venueImageView;
    private VenuePickerCallback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_venue_picker_replace, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        init();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast fails unless the parent is a VenuePickerCallback; the heading and subtext show
        // the current venue, not the candidate.
        callback = (VenuePickerCallback) getParentFragment();
        Venue venue = callback.getVenue();
        venueHeadingTextView.setText(venue.getName());
        venueSubtextTextView.setText(venue.getAddress());
        venueImageView.setImageResource(R.drawable.ic_map_pin_vector);
    }

    @OnClick(R.id.venuePickerFragmentButton1)
    public void replaceClicked() {
        // The dialog is prefilled with the current venue's name and limited to 50 characters; the
        // entered text renames the candidate, and showVenue then makes it the chosen venue and
        // clears the candidate.
        InputDialog.newInstance()
                .setTitle("Venue name")
                .setHint("Name your venue")
                .setCurrentText(callback.getVenue().getName())
                .setMaxCharacters(50)
                .showCharacterCount(true)
                .setListener(new InputDialog.TextListener() {
                    @Override
                    public void onTextSet(String text) {
                        Venue newVenue = callback.getNewVenue();
                        newVenue.setName(text);
                        callback.showVenue(newVenue);
                    }
                })
                .show((BaseActivity) getActivity());
    }

    @OnClick(R.id.venuePickerFragmentButton2)
    public void resetClicked() {
        // Keeping the current venue also goes through showVenue, which drops the candidate and
        // returns to the confirm screen.
        callback.showVenue(callback.getVenue());
    }

    private void init() {
        callback.getMap(map -> {
            // 0 is within the compact range, so the sheet shrinks to this screen's content.
            callback.setFitToContents(0);
            Venue venue = callback.getVenue();
            Venue newVenue = callback.getNewVenue();
            LatLng location = Utils.toLatLng(newVenue.getLocation());
            // Both markers are drawn, old and new; the camera then zooms to level 16 on the
            // candidate.
            callback.addMarkersAt(venue.getLocation(), newVenue.getLocation());
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 16));
        });
    }
}
