/*
 * Shows the events returned by the server's event search, reached in one of three ways chosen by
 * intent extras in onCreate. The 'search' extra builds a query from the signed-in user's stored
 * coordinates or postcode. The 'isSearch' extra gets the device location, asking for permission
 * first, and searches one sport near it. With neither extra, a parcelled EventQuery is run as
 * given. Every path ends in Api.Events.search, whose callback parses the events, moves the query's
 * page counter on and passes the list to setupEventList, where an organisation checkbox can narrow
 * the eventQuery field and search again.
 */
package com.brivonor.letsplay.activity.search;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.event.creation.CreateEventActivity;
import com.brivonor.letsplay.activity.search.adapter.SearchEventResultsAdapter;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.location.Coordinates;
import com.brivonor.letsplay.core.organisation.Organisation;
import com.brivonor.letsplay.core.search.EventQuery;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.user.UserCoordinate;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.location.LocationManager;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.parcels.EventQueryParcel;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.ui.LoadingView;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.ListDecoration;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Permissions;
import com.brivonor.letsplay.util.Preferences;
import com.google.android.gms.common.api.ResolvableApiException;

import java.util.List;

import okhttp3.Headers;

public class EventSearchResultsActivity extends BaseActivity {

	@BindView(R.id.eventSearchResultsRecyclerView)
	RecyclerView eventsRecyclerView;
	@BindView(R.id.eventSearchResultsToolbar)
	Toolbar toolbar;
	@BindView(R.id.eventSearchResultsOrganisationView)
	View organisationView;
	@BindView(R.id.eventSearchResultsOrganisationCheckBox)
	CheckBox organisationCheckBox;
	@BindView(R.id.eventSearchResultsLoadingView)
	LoadingView loadingView;
	@BindView(R.id.eventSearchLottieAnimationView)
	LottieAnimationView lottieAnimationView;

	/**
	 * Requests runtime permissions; onRequestPermissionsResult forwards results here so the
	 * pending listener fires.
	 */
	private Permissions permissions;
	/**
	 * True when the incoming query already filters by organisation ids, which makes setupEventList
	 * hide the organisation checkbox.
	 */
	private boolean organisationsOnly;
	private EventQuery eventQuery;
	private String orgName;
	private LocationManager locationManager;
	/**
	 * Organisation id from the intent, 0 when the extra is absent; it decides whether an empty
	 * result offers "Create Event" and is passed on to event creation.
	 */
	private long orgId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logScreen("screen_search_event_results");
		setContentView(R.layout.activity_event_search_results);

		ButterKnife.bind(this);

		permissions = new Permissions(this);

		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// is user specific organisation search?
		orgName = getIntent().getStringExtra("organisationName");
		orgId = getIntent().getLongExtra("organisationId", 0);
		if (orgName != null) {
			getSupportActionBar().setTitle(orgName);
		}
		eventsRecyclerView.addItemDecoration(ListDecoration.line(this));
		eventsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		loadingView.setSiblingViews(eventsRecyclerView);

		// The 'search' extra wins over 'isSearch'. When neither is set, the intent must carry a
		// parcelled eventQuery, because it is dereferenced right away.
		if (getIntent().getBooleanExtra("search", false)) {
			search();
		} else {
			if (getIntent().getBooleanExtra("isSearch", false)) {
				getCurrentLocation();
			} else {
				eventQuery = (EventQuery) ParcelUtils.unwrap(getIntent(), "eventQuery");
				organisationsOnly = eventQuery.hasOrganisationIds();
				findEvents(eventQuery);
			}
		}
	}

	/**
	 * Reruns the search when a new intent brings an eventQuery; when the unwrapped query is null,
	 * the current list stays as it is.
	 */
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		EventQuery eventQuery = null;
		if (intent != null) {
			eventQuery = (EventQuery) ParcelUtils.unwrap(intent, "eventQuery");
		}

		if (eventQuery != null) {
			this.eventQuery = eventQuery;
			findEvents(this.eventQuery);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		final int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == android.R.id.home) {
			finish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Opens FindEventsActivity with the current query and organisation name, under the extra keys
	 * that activity reads.
	 */
	private void launchEventSearch() {
		Intent intent = new Intent(this, FindEventsActivity.class);
		intent.putExtra("query", ParcelUtils.wrap(eventQuery, EventQueryParcel.class));
		intent.putExtra("organisationName", orgName);
		startActivity(intent);
	}

	/**
	 * Shows the organisation filter only when orgEventChecker is true, the screen was not opened
	 * with an organisation-filtered query, and the user belongs to at least one organisation. The
	 * checkbox then shows whether the query has organisation ids, and unchecking it clears the ids
	 * and searches again with the same query object.
	 */
	private void setupEventList(final EventQuery query, final List<Event> events, boolean orgEventChecker) {
		if (!organisationsOnly && orgEventChecker && db.getMyOrganisations().size() > 0) {
			organisationView.setVisibility(View.VISIBLE);
			if (query.hasOrganisationIds()) {
				organisationCheckBox.setChecked(true);
			} else {
				organisationCheckBox.setChecked(false);
			}
			organisationCheckBox.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (organisationCheckBox.isChecked()) {
						findOrganisationEventsOnly();
					} else {
						query.setOrganisationIds(null);
						findEvents(query);
					}
				}
			});
		} else {
			organisationView.setVisibility(View.GONE);
			organisationCheckBox.setOnClickListener(null);
		}
		eventsRecyclerView.setVisibility(View.VISIBLE);
		// Each search puts in a new adapter, so results replace the old list rather than being
		// appended.
		eventsRecyclerView.setAdapter(new SearchEventResultsAdapter(this, events, query));
	}

	/**
	 * Adds the id of each of the user's organisations to the eventQuery field, not to a query
	 * passed in, and then searches again.
	 */
	private void findOrganisationEventsOnly() {
		for (Organisation organisation : db.getMyOrganisations()) {
			eventQuery.addOrganisationId(organisation.getId());
		}
		findEvents(eventQuery);
	}

	/**
	 * Creates and connects the location manager on first use. It then uses the last known location
	 * if there is one, and otherwise asks for a fresh fix. Without location permission it requests
	 * it, calls itself again when the permission is granted and closes the activity when it is
	 * denied.
	 */
	private void getCurrentLocation() {
		if (locationManager == null) {
			locationManager = new LocationManager();
		}

		if (!locationManager.isConnected()) {
			locationManager.connect(this);
		}

		if (permissions.hasLocationPermission()) {
			locationManager.getLastKnownLocation(location -> {
				if (location != null) {
					locationListener.onLocationReceived(location);
				} else {
					locationManager.getCurrentLocation(locationListener);
				}
			});
		} else {
			permissions.request(Manifest.permission.ACCESS_FINE_LOCATION, new Permissions.Listener() {
				@Override
				public void onPermissionGranted() {
					getCurrentLocation();
				}

				@Override
				public void onPermissionDenied() {
					finish();
				}
			});
		}
	}

	/**
	 * Receives the fix for the 'isSearch' path. It disconnects the location manager before
	 * searching and closes the activity when no location can be had.
	 */
	private LocationManager.LocationListener locationListener = new LocationManager.LocationAdapter() {
		@Override
		public void onLocationReceived(Location location) {
			locationManager.disconnect();
			search(location);
		}

		@Override
		public void onLocationNotAvailable() {
			finish();
		}

		@Override
		public void onEnableLocationServices(ResolvableApiException status) {

		}
	};

	/**
	 * Builds a new query for the single sport in the 'sportId' extra, within a fixed proximity
	 * threshold around the fix. A missing or zero sport id shows a toast and closes the activity
	 * before any request is made.
	 */
	private void search(final Location location) {

		// Create event query
		eventQuery = new EventQuery();
		eventQuery.setProximityThreshold(20000);
		// The Coordinates constructor receives longitude first, then latitude.
		eventQuery.setCoordinates(new Coordinates(location.getLongitude(), location.getLatitude()));

		int id = getIntent().getIntExtra("sportId", 0);

		if (id == 0) {
			toast("Invalid sport");
			finish();
			return;
		} else {
			eventQuery.addSportId(id);
		}

		findEvents(eventQuery);

	}

	/**
	 * Every call restarts at page 1, turns on the loading state and hides the empty-results
	 * animation before the request goes out.
	 */
	private void findEvents(final EventQuery query) {
		loadingView.setLoading(true);
		lottieAnimationView.setVisibility(View.GONE);
		query.setPage(1);
		Api.Events.search(query, new ServerResponse() {

			@Override
			public void onSuccess(int code, JSON json, Headers headers) {
				// When isRunning reports false, the response is dropped so no views are touched
				// after the screen has gone.
				if (!isRunning()) {
					return;
				}

				loadingView.setLoading(false);

				// Parse list of events
				List<Event> events = Event.parseJsonArray(json);

				// Check if events were found
				if (events.size() == 0) {

					// On an empty result, organisation members get "Create Event" instead of
					// "Retry", and tapping it opens event creation and closes this screen.
					boolean isOrgMember = getCurrentUser().user.isMemberOfOrganisation(orgId);

					lottieAnimationView.setVisibility(View.VISIBLE);
					loadingView.setRetryText("No events found");
					loadingView.setButtonText(isOrgMember ? "Create Event" : "Retry");
					loadingView.setRetryCallback(() -> {
						if (isOrgMember) {
							launchEventCreation();
							finish();
						} else {
							findEvents(query);
						}
					});
					loadingView.showRetryView();
					Analytics.logEvent("user", "user_event_search_no_results", Preferences.getCurrentUserId(), query.getBundle(0, 0));
				} else {
					// Check if page count is indicated in headers
					String headerValue = headers.get("X-Total-Pages");
					// Without the X-Total-Pages header, a short page means there is only one page,
					// while a full page leaves the count unknown as -1. For example, 12 events
					// with 20 per page gives 1, and 20 events gives -1.
					int pageCount;
					if (TextUtils.isEmpty(headerValue)) {
						if (events.size() < query.getPerPage()) {
							pageCount = 1;
						} else {
							pageCount = -1;
						}
					} else {
						pageCount = Integer.parseInt(headerValue);
					}

					Logger.e("Page Count", headerValue);

					// Final page?
					if (pageCount == query.getPage()) {
						// Page 0 marks that the last page has been loaded; otherwise the counter
						// points at the next page. A count of -1 never matches, so page 1 simply
						// becomes 2.
						query.setPage(0);
					} else {
						query.setPage(query.getPage() + 1);
					}

					// Passing true lets setupEventList offer the organisation filter on this path.
					setupEventList(query, events, true);
					Analytics.logEvent("user", "user_event_search_results", Preferences.getCurrentUserId(), query.getBundle(events.size(), pageCount));

				}

			}

			// On failure, a retry view reruns the same query, which findEvents resets to page 1.
			@Override
			public void onFailure(int code, JSON json, Headers headers) {
				if (!isRunning()) {
					return;
				}

				loadingView.setRetryText("An error occurred");
				loadingView.showRetryView();
				loadingView.setRetryCallback(() -> findEvents(query));
			}

		});
	}

	/**
	 * Handles the result of a LocationManager.REQUEST_SETTINGS request: OK asks for a fresh fix,
	 * and any other result closes the screen through onLocationNotAvailable.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		if (requestCode == LocationManager.REQUEST_SETTINGS) {
			if (resultCode == Activity.RESULT_OK) {
				locationManager.getCurrentLocation(locationListener);
			} else {
				locationListener.onLocationNotAvailable();
			}
		} else {
			super.onActivityResult(requestCode, resultCode, intent);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The null check covers results that arrive before onCreate has created the helper.
		if (this.permissions != null) {
			this.permissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	private void launchEventCreation() {
		Intent intent = new Intent(this, CreateEventActivity.class);
		intent.putExtra("org_id", orgId);
		startActivity(intent);
	}

	/**
	 * Searches around the signed-in user's saved coordinates, falling back to their postcode,
	 * within the 'searchRadius' extra (1000 when absent). It can also limit results to the user's
	 * own sports. With no signed-in user the activity closes; with neither coordinates nor
	 * postcode it returns without searching.
	 */
	private void search() {
		boolean searchForSameSport = getIntent().getBooleanExtra("sameSports", false);
		int searchRadius = getIntent().getIntExtra("searchRadius", 1000);

		UserWrapper user = getCurrentUser();
		if (user.user == null) {
			finish();
			return;
		}
		// Create event query
		EventQuery eventQuery = new EventQuery();
		eventQuery.setProximityThreshold(searchRadius);

		if (user.user.getCoordinates() != null) {
			UserCoordinate coordinates = user.user.getCoordinates();
			eventQuery.setCoordinates(new Coordinates(coordinates.getLongitude(), coordinates.getLatitude()));
		}
		else if (!TextUtils.isEmpty(user.user.getPostcode())) {
			eventQuery.setPostcode(user.user.getPostcode());
		} else {
			return;
		}

		// A progress dialog covers this request instead of the loading view, and both callbacks
		// close it.
		final ProgressDialog dialog = ProgressDialog.show(this, "", "Searching, please wait...");

		if (searchForSameSport) {
			for (Sport sport : user.getSports()) {
				eventQuery.addSportId(sport.getId());
			}
		}

		Api.Events.search(eventQuery, new ServerResponse() {
			@Override
			public void onSuccess(int code, JSON json, Headers headers) {
				if (!isRunning()) {
					return;
				}

				closeDialog(dialog);

				String headerValue = headers.get("X-Total-Pages");
				int pageCount = TextUtils.isEmpty(headerValue) ? -1 : Integer.parseInt(headerValue);
				Logger.e("Page Count", headerValue);

				List<Event> events = EventQuery.parseJsonArray(json);

				// Unlike findEvents, a missing page header always gives -1 here, and an empty
				// result also sets page 0.
				if (pageCount == eventQuery.getPage() || events.size() == 0) {
					eventQuery.setPage(0);
				} else {
					eventQuery.setPage(eventQuery.getPage() + 1);
				}

				// Passing false keeps the organisation filter hidden for this profile-based
				// search.
				setupEventList(eventQuery, events, false);
			}

			@Override
			public void onFailure(int code, JSON json, Headers headers) {
				if (!isRunning()) {
					return;
				}

				closeDialog(dialog);
				Logger.e("Failure", json);

				toast("Error occurred while searching for player");
			}

		});

	}

}
