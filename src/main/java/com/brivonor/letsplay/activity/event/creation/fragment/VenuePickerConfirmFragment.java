/*
 * Lets the user confirm an event venue on a map owned by the parent VenuePickerFragment, which it
 * reaches through the callback field set in onActivityCreated. onStart registers for search
 * results and attaches camera listeners once the parent hands over the map; onStop removes both.
 * While the camera moves the action button is disabled, and when it stops the fixed pin's tip is
 * compared with the venue on screen: close enough means Next finishes the picker, otherwise Drop
 * Pin reverse-geocodes the pin position into a new Venue. Search results and dropped pins both go
 * through processVenue.
 */
package com.brivonor.letsplay.activity.event.creation.fragment;

import android.graphics.PointF;
import android.location.Address;
import android.location.Location;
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
import com.brivonor.letsplay.core.location.Coordinates;
import com.brivonor.letsplay.core.location.Venue;
import com.brivonor.letsplay.location.LocationManager;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import java.util.List;

public class VenuePickerConfirmFragment extends BaseFragment
{
	@BindView(R.id.createEventNextFancyButton) FancyButton actionButton;
	@BindView(R.id.venuePickerConfirmVenueView) View       venueView;
	@BindView(R.id.venuePickerItemHeadingTextView) TextView        headingTextView;
	@BindView(R.id.venuePickerItemImageView) AppCompatImageView imageView;
	@BindView(R.id.venuePickerItemSubtextTextView) TextView       subtextTextView;

	private VenuePickerCallback callback;

	private MapboxMap map;
	private Venue venue;
	private View mapPinView;
	/**
	 * 15dp converted to pixels once, used as the radius within which the pin counts as sitting on
	 * the venue.
	 */
	private final int MAP_PIN_PROXIMITY_THRESHOLD = Units.dpToPx(15.0F);

	/**
	 * True while zoomTo animates the camera, so moves caused by that animation hide the ghost pin
	 * instead of showing it.
	 */
	private boolean isZooming = false;
	/**
	 * Set between onStart and onStop; initMap ignores a map that arrives outside that window.
	 */
	private boolean isStarted = false;
	private int bottomSheetHeight = 0;

	private VenuePickerFragment.VenuesFetchedListener venuesFetchListener = new VenuePickerFragment.VenuesFetchedListener()
	{
		@Override
		public void onFetchingVenues()
		{

		}

		@Override
		public void onVenuesFetched(String query, List<Venue> venues)
		{
			// Only results for a non-empty query are used, and only their first venue.
			if (Utils.isEmpty(query))
				return;


			// isAdded guards against results that arrive after the fragment has left its parent.
			if (isAdded() && venues.size() > 0)
			{
				processVenue(venues.get(0));
			}
		}
	};

	private MapboxMap.OnCameraMoveListener cameraMoveListener = () ->
	{

		if (isZooming)
			callback.hideGhostPin();
		else if (! isGhostPinVisible())
			callback.showGhostPin();

		// The button is disabled while the camera moves and gets a new action once it comes to
		// rest.
		actionButton.setText("Moving...");
		actionButton.setOnClickListener(null);
	};

	private MapboxMap.OnCameraIdleListener cameraIdleListener = () ->
	{
		if (! isGhostPinVisible())
			callback.showGhostPin();

		LatLng mapPinPosition = getMapPinLocation();
		Coordinates coordinates = venue != null ? venue.getCoordinates() : null;
		PointF venueLocation = coordinates != null ? map.getProjection().toScreenLocation(coordinates.getLatLng()) : null;
		PointF pinLocation = map.getProjection().toScreenLocation(mapPinPosition);

		// Compares screen points, not map distance: a venue at (100, 200) and a pin tip at (109,
		// 212) are (int) sqrt(81 + 144) = 15 px apart, which counts as on the venue if 15dp is at
		// least 15 px. coordinates is tested first, so dist never gets a null venue point.
		if (coordinates != null && dist(venueLocation, pinLocation) <= MAP_PIN_PROXIMITY_THRESHOLD)
		{
			actionButton.setText("Next");
			actionButton.setOnClickListener((v) -> finish());
		} else
			{
				actionButton.setText("Drop Pin");
				// The position captured when the camera came to rest is what a later click
				// reverse-geocodes.
				actionButton.setOnClickListener((v) -> fetchVenue(mapPinPosition));
			}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_venue_picker_confirm, container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onStart()
	{
		super.onStart();
		callback.setVenuesFetchListener(venuesFetchListener);
		isStarted = true;
		initMap();
	}

	@Override
	public void onStop()
	{
		super.onStop();
		isStarted = false;
		deinitMap();
		callback.removeVenuesFetchListener();
	}

	@Override
	public void onActivityCreated(Bundle bundle)
	{
		super.onActivityCreated(bundle);
		// The parent fragment must be a VenuePickerFragment, which also serves as the callback.
		callback = (VenuePickerFragment) getParentFragment();
		venue = callback.getVenue();
		setupVenueView(callback.getVenue());
		// The pin view sits beside the map view in the same parent, so its x and y are in the map
		// container's coordinates.
		mapPinView = ((ViewGroup) callback.getMapView().getParent()).findViewById(R.id.venuePickerMapPinView);
	}

	private void setupVenueView(Venue venue)
	{
		// With no venue the panel prompts the user; the action button keeps whatever text and
		// listener it already has.
		if (venue == null)
		{
			headingTextView.setText("Move map to venue");
			subtextTextView.setText("Drop pin to select that venue");
		} else
			{
				headingTextView.setText(venue.getName());
				subtextTextView.setText(venue.getAddress());
				imageView.setImageResource(R.drawable.ic_map_pin_vector);
				actionButton.setText(getString(R.string.txt_next));
				actionButton.setOnClickListener((v) -> finish());
			}
	}

	@OnClick(R.id.venuePickerConfirmDismissImageView)
	public void dismissClicked()
	{
		callback.showSearch();
	}

	private void initMap()
	{
		// The map is delivered through the parent, possibly after this call returns.
		callback.getMap((map) ->
		{
			// The map can arrive after the fragment is detached or stopped, or after an earlier
			// delivery already attached the listeners; in those cases nothing is attached.
			if (! isAdded() || ! isStarted || this.map != null)
				return;
			this.map = map;
			callback.setFitToContents(0);

			// Earlier markers are cleared; an existing venue gets a marker and a zoom, otherwise
			// the ghost pin is shown for the user to move.
			callback.clearMap();
			if (venue != null)
			{
				callback.addMarkersAt(venue.getLocation());
				zoomTo(venue.getLocation(), true);
			} else
				callback.showGhostPin();

			map.addOnCameraMoveListener(cameraMoveListener);
			map.addOnCameraIdleListener(cameraIdleListener);
		});
	}

	/**
	 * Runs from onStop; nulling map lets the next initMap accept a map again.
	 */
	private void deinitMap()
	{
		callback.hideGhostPin();
		callback.clearMap();
		if (map != null)
		{
			map.removeOnCameraMoveListener(cameraMoveListener);
			map.removeOnCameraIdleListener(cameraIdleListener);
			this.map = null;
		}
	}

	private int dist(PointF start, PointF end)
	{
		// Euclidean distance in pixels, truncated toward zero.
		return (int) Math.sqrt((end.x - start.x) * (end.x - start.x) + (end.y - start.y) * (end.y - start.y));
	}

	private void zoomTo(Location location, boolean animate)
	{
		isZooming = true;
		// Zoom level 16; isZooming is reset whether the animation finishes or is cancelled, or the
		// ghost pin would stay hidden during later user moves.
		map.animateCamera(CameraUpdateFactory.newLatLngZoom(Utils.toLatLng(location), 16), new MapboxMap.CancelableCallback()
		{
			@Override
			public void onFinish()
			{
				isZooming = false;
			}

			@Override
			public void onCancel()
			{
				isZooming = false;
			}
		});
	}

	private void zoomTo(Location location, MapboxMap.CancelableCallback callback)
	{
		map.animateCamera(CameraUpdateFactory.newLatLngZoom(Utils.toLatLng(location), 16));
	}

	public LatLng getMapPinLocation()
	{
		// Uses the bottom centre of the pin view, its tip: a 40 by 60 view at (200, 300) gives
		// screen point (220, 360), which the projection turns into a LatLng.
		int mapOffsetX = mapPinView.getWidth();
		int mapOffsetY = mapPinView.getHeight();

		PointF point = new PointF((int) (mapPinView.getX() + (mapOffsetX / 2)), (int) (mapPinView.getY() + (mapOffsetY)));
		return map.getProjection().fromScreenLocation(point);
	}

	private boolean isGhostPinVisible()
	{
		return mapPinView.getVisibility() == View.VISIBLE;
	}

	private void fetchVenue(LatLng position)
	{
		// The earlier click listener stays attached while the lookup runs.
		actionButton.setText("Getting location...");
		LocationManager.reverseGeocode((BaseActivity) getActivity(), Utils.toLocation(position), (address) ->
		{
			if (! isAdded())
			{
				return;
			}

			// A failed lookup restores Drop Pin for the same position so the user can retry.
			if (address == null)
			{
				actionButton.setText("Drop Pin");
				actionButton.setOnClickListener((v) -> fetchVenue(position));
				toast("Failed to get address");
			} else
				{
					// The venue takes the pin coordinates rather than the geocoded ones, with the
					// feature name as its name.
					Venue venue = new Venue();
					venue.setCoordinates(new Coordinates(position));
					venue.setAddress(Utils.getLocation(address));
					venue.setName(address.getFeatureName());
					processVenue(venue);
				}

		});
	}

	private void processVenue(Venue venue)
	{
		// The first venue chosen is adopted here and shown with Next; once the parent already has
		// one, the new venue goes to replaceVenue and this fragment's own venue field is left
		// unchanged.
		if (callback.getVenue() == null)
		{
			this.venue = venue;
			callback.setVenue(venue);
			callback.addMarkersAt(venue.getLocation());
			Coordinates coordinates = this.venue.getCoordinates();
			map.animateCamera(CameraUpdateFactory.newLatLngZoom(coordinates.getLatLng(), 16));
			setupVenueView(venue);
			actionButton.setText(getString(R.string.txt_next));
			actionButton.setOnClickListener((v) -> finish());
		} else
		{
			callback.replaceVenue(venue);
		}
	}

	private void finish()
	{
		// The confirmed venue is remembered before the parent closes the picker.
		Preferences.setRecentlyUsedVenue(venue);
		callback.finish();
	}

	private Venue toVenue(Address address)
	{
		Venue venue = new Venue();
		venue.setName(address.getFeatureName());
		// Coordinates is built here with longitude first.
		venue.setCoordinates(new Coordinates(address.getLongitude(), address.getLatitude()));
		venue.setPostcode(address.getPostalCode());
		venue.setAddress(Utils.getLocation(address));
		return venue;
	}

	public Location offset(Location location, int x, int y)
	{
		return null;
	}
}
