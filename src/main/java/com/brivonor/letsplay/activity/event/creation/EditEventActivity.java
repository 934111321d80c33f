/*
 * Shows a new or existing event as a list of tappable summary rows with a small map preview, lets
 * the user edit each property, and then creates, updates or cancels the event. onCreate loads the
 * Event either from intent parcels (new event, no eventId) or from the local db (existing event)
 * and wraps it in an EventWrapper. Each row handler writes the new value into the wrapper and
 * refreshes only its own row through a matching setup method. Child activities return their
 * results through onActivityResult, keyed by the REQUEST_ codes. For existing events, a change
 * observer on the wrapper turns the Back button into an Update button, and updateEvent sends only
 * the wrapper's modified fields to the server.
 */
package com.brivonor.letsplay.activity.event.creation;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.contact.ContactsActivity;
import com.brivonor.letsplay.activity.event.EventActivity;
import com.brivonor.letsplay.activity.event.EventConstants;
import com.brivonor.letsplay.activity.event.management.EnablePaymentsActivity;
import com.brivonor.letsplay.activity.organisation.MyOrganisationsActivity;
import com.brivonor.letsplay.activity.sport.SportSelectionActivity;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.event.wrapper.EventWrapper;
import com.brivonor.letsplay.core.event.wrapper.RepeatableWrapper;
import com.brivonor.letsplay.core.location.Venue;
import com.brivonor.letsplay.core.organisation.Organisation;
import com.brivonor.letsplay.core.payment.PayoutAccount;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.tag.Tag;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.firebase.Firebase;
import com.brivonor.letsplay.mapbox.EventMapMarker;
import com.brivonor.letsplay.mapbox.MarkerLayer;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.parcels.PayoutAccountParcel;
import com.brivonor.letsplay.parcels.PlayerParcel;
import com.brivonor.letsplay.parcels.SportParcel;
import com.brivonor.letsplay.parcels.TagParcel;
import com.brivonor.letsplay.parcels.VenueParcel;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.dialog.DateRangeFragmentDialog;
import com.brivonor.letsplay.ui.dialog.ListDialog;
import com.brivonor.letsplay.ui.dialog.MinMaxDialog;
import com.brivonor.letsplay.ui.dialog.MultiChoiceListDialog;
import com.brivonor.letsplay.ui.dialog.OrganisationSelectionDialog;
import com.brivonor.letsplay.ui.dialog.adapter.item.ListDialogItem;
import com.brivonor.letsplay.ui.listener.ListSelectedListener;
import com.brivonor.letsplay.ui.views.DataView;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.RRule;
import com.brivonor.letsplay.util.Screen;
import com.brivonor.letsplay.util.TagType;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.branch.BranchUtil;
import com.brivonor.letsplay.util.db.DB;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.maps.UiSettings;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

public class EditEventActivity extends BaseActivity implements OnMapReadyCallback {

/**
 * Request codes passed to startActivityForResult and matched in onActivityResult, so each value
 * must stay distinct.
 */
public static final int REQUEST_LOCATION = 1;
public static final int REQUEST_SPORT = 2;
public static final int REQUEST_PLAYERS = 3;
public static final int REQUEST_PAYOUT = 4;
public static final int REQUEST_PAYMENT = 5;
public static final int REQUEST_NAME_AND_DESCRIPTION = 6;

@BindView(R.id.eventSummaryScrollView)
ScrollView scrollView;
@BindView(R.id.eventSummaryMapView)
MapView mapView;
@BindView(R.id.eventSummaryToolbar)
Toolbar toolbar;
@BindView(R.id.eventSummaryDateDataView)
DataView dateDataView;
@BindView(R.id.eventSummarySearchTagsDataView)
DataView searchTagsDataView;
@BindView(R.id.eventSummaryEventTypeDataView)
DataView eventTypeDataView;
@BindView(R.id.eventSummaryTeamTypesDataView)
DataView teamTypesDataView;
@BindView(R.id.eventSummaryInvitedDataView)
DataView invitedDataView;
@BindView(R.id.eventSummaryRecurrenceDataView)
DataView recurrenceDataView;
@BindView(R.id.eventSummaryGenderDataView)
DataView genderDataView;
@BindView(R.id.eventSummaryPrivacyDataView)
DataView privacyDataView;
@BindView(R.id.eventSummaryCostDataView)
DataView costDataView;
@BindView(R.id.eventSummaryPayoutDataView)
DataView payoutDataView;
@BindView(R.id.eventSummaryEventSizeDataView)
DataView eventSizeDataView;
@BindView(R.id.eventSummaryDescriptionDataView)
DataView descriptionDataView;
@BindView(R.id.eventSummaryAutoAcceptDataView)
DataView autoAcceptDataView;
@BindView(R.id.eventSummaryOrganisationDataView)
DataView organisationDataView;
@BindView(R.id.eventSummaryCreateEventButton)
FancyButton createEventButton;

/**
 * map and markerLayer are assigned only inside the style-loaded callback in onMapReady; until then
 * markerLayer is null and addVenueMarker returns without drawing.
 */
private MapboxMap map;
private MarkerLayer markerLayer;
/**
 * Holds every pending edit; the rows read their values back from eventWrapper.event. The object is
 * replaced after a successful update or refetch, so it must not be cached elsewhere.
 */
private EventWrapper eventWrapper;
/**
 * Event as first loaded (or as returned by a successful update); addVenueMarker,
 * launchEnablePayments and teamTypesClicked read this field rather than the wrapper's copy.
 */
private Event event;
private Venue venue;
/**
 * Invitees chosen for a new event; for an existing event it is set to an empty list because the
 * invite row ignores taps there.
 */
private List<Player> players;
/**
 * Guards against a second submission while a request is running; only the updateEvent callbacks
 * set it back to false.
 */
private boolean isUpdatingEvent = false;
/**
 * 0 means a new event built from intent extras; a positive value is the id of an event stored in
 * the local db.
 */
private long eventId = 0;

@Override
protected void onCreate(Bundle savedInstanceState) {

	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_event_summary);
	disableNotification = true;
	ButterKnife.bind(this);
	logScreen("screen_event_review");
	
	// A negative id matches neither branch below, so event stays null and quit() ends the screen.
	eventId = getIntent().getLongExtra("eventId", 0);

	Intent intent = getIntent();

	if (eventId == 0) {
		event = ParcelUtils.unwrap(intent, "event");
		venue = ParcelUtils.unwrap(intent, "venue");
		players = ParcelUtils.unwrapList(intent, "players");
	} else if (eventId > 0) {
		// The stored event is passed through db.dettach before it is wrapped, so the edits go into
		// that copy.
		event = db.dettach(db.getEvent(eventId));
	}

	if (event == null) {
		quit();
		return;
	}

	eventWrapper = new EventWrapper(event);

	// Checks the event's own id rather than eventId, so a parcelled event that already has an id
	// is also treated as existing.
	if (event.getId() > 0) {
		createEventButton.setText(getString(R.string.activity_event_summary_update_event));
		players = new ArrayList<>();
		// Existing events start with a Back button; the observer added in setupViews swaps in the
		// Update button after the first change. This call also replaces the label set on the line
		// above.
		showUpdateButton(false);
	}
	else {
		showUpdateButton(true);
		createEventButton.setText(getString(R.string.activity_create_event_title));
	}

	setSupportActionBar(toolbar);

	getSupportActionBar().setTitle(getString(R.string.txt_edit_details));
	getSupportActionBar().setDisplayHomeAsUpEnabled(true);

	setupViews();

	mapView.onCreate(savedInstanceState);
	// Posting defers the sizing step until the view has been through a layout pass.
	mapView.post(this::adjustMapHeightAndInitialise);
}

/**
 * Re-posts itself until the map view has a non-zero measured height, then caps that height at 40%
 * of the screen. For example, on a 2000 px tall screen the map is limited to 800 px. The map is
 * requested on a later frame so that the resized layout is applied first; onMapReady is the
 * callback.
 */
private void adjustMapHeightAndInitialise() {
	int height = mapView.getMeasuredHeight();
	// Wait until the map view has been measured
	if (height == 0) {
		mapView.post(this::adjustMapHeightAndInitialise);
		return;
	}
	int maxHeight = (int) (Screen.getMetrics().heightPixels * 0.40f);
	if (mapView.getMeasuredHeight() > maxHeight) {
		mapView.getLayoutParams().height = maxHeight;
		mapView.requestLayout();
	}
	mapView.post(() -> mapView.getMapAsync(this));
}

@Override
public void onResume() {
	super.onResume();
	// MapView needs every activity lifecycle call forwarded to it; the same pattern follows in
	// onPause, onStart, onStop and onDestroy.
	mapView.onResume();
}

@Override
public void onPause() {
	super.onPause();
	mapView.onPause();
}

@Override
public void onStart() {
	super.onStart();
	mapView.onStart();
}

@Override
public void onStop() {
	super.onStop();
	mapView.onStop();
}

@Override
public void onDestroy() {
	super.onDestroy();
	if (mapView != null) {
		mapView.onDestroy();
	}
}

/**
 * Used when the event or its next play cannot be found; it shows a toast and closes the screen.
 */
public void quit() {
	toast("Event not found");
	finish();
}

/**
 * For a new event (id 0) this delegates to onBackPressed, which asks "Discard event?". For an
 * existing event it asks for confirmation only when the wrapper reports changes. Because each
 * method checks the id, the two never call each other in a loop.
 */
public void menuBackPressed() {
	if (eventWrapper.event.getId() == 0) {
		onBackPressed();
		return;
	}
	if (eventWrapper.hasChanged()) {
		showDialog("", "Discard changes?", getString(R.string.txt_yes), getString(R.string.txt_no),
			(dialog, which) -> finish(), null);
	} else {
		finish();
	}
}

@Override
public void onBackPressed() {
	if (eventWrapper.event.getId() > 0) {
		menuBackPressed();
	} else {
		showDialog("", "Discard event?", (dialog, which) -> finish(), null);
	}
}

@Override
public boolean onCreateOptionsMenu(Menu menu) {
	getMenuInflater().inflate(R.menu.menu_event_summary, menu);
	return true;
}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
	if (item.getItemId() == android.R.id.home) {
		menuBackPressed();
		return true;
	}
	else if (item.getItemId() == R.id.menuItemCancelEvent) {
		cancelEvent();
		return true;
	}
	return super.onOptionsItemSelected(item);
}

@Override
public void onActivityResult(int requestCode, int resultCode, Intent data) {
	super.onActivityResult(requestCode, resultCode, data);

	// A cancelled child activity leaves every field untouched.
	if (resultCode != RESULT_OK) {
		return;
	}

	if (requestCode == REQUEST_SPORT) {
		Sport sport = ParcelUtils.unwrap(data, "sport");
		if (sport != null) {
			eventWrapper.setSport(sport);
			// The marker is redrawn so that its pin reflects the newly chosen sport.
			addVenueMarker();
		}
	} else if (requestCode == REQUEST_LOCATION) {
		// The venue field and the wrapper are both updated, because addVenueMarker and
		// launchAddPlayers read the field.
		venue = ParcelUtils.unwrap(data, "venue");
		eventWrapper.setVenue(venue);
		addVenueMarker();
	} else if (requestCode == REQUEST_PLAYERS) {
		// The players list is replaced by the child activity's selection, not merged with it.
		players = ParcelUtils.unwrapList(data, "players");
	} else if (requestCode == REQUEST_PAYMENT) {
		// EnablePaymentsActivity returns the account, price and payment type together, so the cost
		// and payout rows are both refreshed; the payout row depends on the price.
		eventWrapper.setPayoutMethod(ParcelUtils.unwrap(data, EnablePaymentsActivity.ACCOUNT));
		eventWrapper.setPrice(data.getFloatExtra(EnablePaymentsActivity.PRICE, 0));
		eventWrapper.setPaymentType(data.getStringExtra(EnablePaymentsActivity.PAYMENT_TYPE));
		setupCostView();
		setupPayoutView();
	} else if (requestCode == REQUEST_NAME_AND_DESCRIPTION) {
		eventWrapper.setName(data.getStringExtra("name"));
		eventWrapper.setDescription(data.getStringExtra("description"));
		// The description row displays the event name, matching setupViews.
		descriptionDataView.setText(eventWrapper.event.getName());
	}
}

/**
 * Fills every row from eventWrapper.event. It runs in onCreate and again after an update or
 * refetch, each time with a fresh wrapper.
 */
private void setupViews() {

	if (eventId > 0) {
		// An existing event's start time, end time and venue come from its next play; if there is
		// no upcoming play, the screen quits.
		Play play = eventWrapper.getNextPlay();
		if (play == null) {
			quit();
			return;
		}
		venue = play.getVenue();
		eventWrapper.setTime(play.wrap().getStartTime(), play.wrap().getEndTime(), false);
	}

	// Any change to an existing event shows the Update button. For new events the button already
	// reads Create, so nothing changes here.
	eventWrapper.addOnChangeObserver(() -> {
		if (eventId > 0) {
			showUpdateButton(true);
		}
	});

	setupDateView();

	RRule rule = eventWrapper.getRecurrence();
	// A count of 1 means a single occurrence, which is how option 0 of the recurrence dialog is
	// stored.
	if (rule.getCount() == 1) {
		recurrenceDataView.setText(getString(R.string.activity_create_event_no_recurrence));
	} else {
		recurrenceDataView.setText(rule.toString());
	}

	Organisation organisation = null;
	long orgId = eventWrapper.event.getOrganisationId();

	if (orgId > 0) {
		organisation = db.getOrganisation(orgId);
	}

	// The row's tag holds the organisation id; organisationClicked uses a null tag to mean that no
	// organisation is set.
	if (organisation != null) {
		organisationDataView.setText(organisation.getName());
		organisationDataView.setTag(organisation.getId());
	} else {
		organisationDataView.setText(getString(R.string.activity_event_summary_no_organisation_set));
		organisationDataView.setTag(null);
	}

	setupPrivacyView(eventWrapper.event.getPrivacy());

	String gender = eventWrapper.event.getGender();
	// An empty gender is shown as mixed. For example, "female" is displayed as "Female" followed
	// by the lower-cased "only" string, while "mixed" gets no suffix.
	if (TextUtils.isEmpty(gender)) {
		gender = "mixed";
	}

	genderDataView.setText(Utils.capitalise(gender) + (gender.equals("mixed") ? "" : " " + getString(R.string.txt_only).toLowerCase()));

	updateMinMaxText(eventWrapper.event.getMinPlayers(), eventWrapper.event.getMaxPlayers());

	setupCostView();
	setupPayoutView();
	setupSearchTagsView();
	setupEventTypeView();
	setupTeamTypesView();
	descriptionDataView.setText(eventWrapper.event.getName());
	setupAutoAcceptView();
}

private void setupCostView() {
	// A price above zero is formatted with its currency symbol into the per-person string; zero is
	// shown as the free text in upper case for the default locale.
	if (eventWrapper.event.getPrice() > 0) {
		String currencySymbol = Utils.getCurrencySymbol(eventWrapper.event.getCurrency());
		String price = Utils.getPriceString(currencySymbol, eventWrapper.event.getPrice());
		costDataView.setText(getString(R.string.activity_event_per_person, price));
	}
	else {
		costDataView.setText(getString(R.string.txt_free).toUpperCase(Locale.getDefault()));
	}
}

private void setupSearchTagsView() {
	List<String> tags = eventWrapper.event.getSearchTags();
	// Only the count of search tags is shown, or "any" when the list is empty.
	if (Utils.isEmpty(tags)) {
		searchTagsDataView.setText(getString(R.string.txt_any));
	}
	else {
		searchTagsDataView.setText(getString(R.string.txt_x_selected, tags.size()));
	}
}

private void setupTeamTypesView() {
	// Team type slugs are resolved to Tag records. No match shows "any", one match shows its name,
	// and several show an "x selected" count.
	List<Tag> tags = db.dettach(db.getTagsBySlugs(TagType.TEAM_TYPE, eventWrapper.event.getTeamTypes()));
	if (Utils.isEmpty(tags)) {
		teamTypesDataView.setText(getString(R.string.txt_any));
	}
	else if (tags.size() == 1) {
		teamTypesDataView.setText(tags.get(0).getName());
	}
	else {
		teamTypesDataView.setText(getString(R.string.txt_x_selected, tags.size()));
	}
}

private void setupEventTypeView() {
	String eventType = eventWrapper.event.getEventType();
	// An empty event type falls back to the "event" slug; if no tag exists for that slug, the
	// generic event string is shown.
	if (Utils.isEmpty(eventType)) {
		eventType = "event";
	}
	Tag type = db.getTagBySlug(TagType.EVENT_TYPE, eventType);
	eventTypeDataView.setText(type != null ? type.getName() : getString(R.string.txt_event));
}

private void setupPayoutView() {
	// The payout row is hidden when payments are switched off through Firebase or when the event
	// is free; otherwise it becomes visible again.
	if (!Firebase.isPaymentsEnabled()) {
		payoutDataView.setVisibility(View.GONE);
		return;
	}
	PayoutAccount account = eventWrapper.event.getPayoutMethod();
	if (eventWrapper.event.getPrice() == 0) {
		payoutDataView.setVisibility(View.GONE);
		return;
	}
	payoutDataView.setVisibility(View.VISIBLE);
	if (account != null) {
		String friendlyName = account.getFriendlyName();
		// A friendly name is preferred; when it is empty, the raw account number is shown after a
		// label.
		String number = TextUtils.isEmpty(friendlyName) ? "Account number : " + account.getAccountNumber() :
			friendlyName;
		payoutDataView.setText(number);
	} else {
		payoutDataView.setText("Tap to select a payout account");
	}
}

/**
 * A value of 0 means no limit on that side. For example, min 4 and max 0 gives the "minimum 4
 * players" text, a line break, and then the no-maximum text.
 */
private void updateMinMaxText(int min, int max) {
	String minMax = min == 0 ? getString(R.string.activity_player_management_no_min) :
		getString(R.string.txt_minimum) + " " +
			Integer.toString(min) + " " + getString(R.string.txt_players);
	minMax += "\n";
	minMax += max == 0 ? getString(R.string.activity_player_management_no_max) :
		getString(R.string.txt_maximum) + " " + Integer.toString(max) + " " +
			getString(R.string.txt_players);
	eventSizeDataView.setText(minMax);
}

private void showNames(int max) {

	if (players.size() == 0) {
		invitedDataView.setText(getString(R.string.activity_event_summary_no_players));
		return;
	}

	if (max > players.size()) {
		max = players.size();
	}

	StringBuffer sb = new StringBuffer();
	for (int i = 0; i < max; i++) {
		sb.append(players.get(i).getName() + ", ");
	}

	int more = players.size() - max;

	if (sb.length() == 0) {
		return;
	}

	if (more > 0) {
		invitedDataView.setText(sb.toString()
			.trim()
			.substring(0, sb.length() - 2) + " +" + more + " other(s)");
	} else {
		invitedDataView.setText(sb.toString().trim().substring(0, sb.length() - 2));
	}
}

private void setRule(RRule rule) {
	if (rule.getCount() == 1) {
		recurrenceDataView.setText(getString(R.string.activity_create_event_no_recurrence));
	} else {
		recurrenceDataView.setText(rule.toString());
	}
	eventWrapper.setRecurrence(rule);
}

private void showRecurrenceDialog() {
	ListDialog.newInstance()
		.setItems(getResources().getStringArray(R.array.recurrence))
		.setListener(new ListDialog.Listener() {
			@Override
			public void onListItemSelected(int position, ListDialogItem item) {

				RRule rule = new RRule();

				// Positions follow the recurrence string array: 0 no repeat (daily with count 1),
				// 1 daily, 2 weekly, 3 every two weeks, 4 monthly, 5 yearly. Any other position
				// does nothing.
				switch (position) {
					case 0:
						setRule(rule.every(1, "DAILY").count(1));
						break;
					case 1:
						setRule(rule.every(1, "DAILY"));
						break;
					case 2:
						setRule(rule.every(1, "WEEKLY"));
						break;
					case 3:
						setRule(rule.every(2, "WEEKLY"));
						break;
					case 4:
						setRule(rule.every(1, "MONTHLY"));
						break;
					case 5:
						setRule(rule.every(1, "YEARLY"));
						break;
				}
			}

			@Override
			public void onCancel() {
			}
		}).show(this);
}

/**
 * The start date goes in the heading, and the text shows start and end times; the " - end" part is
 * left out when the formatted end time is null.
 */
private void setupDateView() {
	String startTime = Time.format(eventWrapper.getStartTime(), "h:mm a");
	String endTime = Time.format(eventWrapper.getEndTime(), "h:mm a");
	dateDataView.setHeading(Time.format(eventWrapper.getStartTime(), "EEE, dd MMM, yyyy"));
	dateDataView.setText(startTime + (endTime != null ? " - " + endTime : ""));
}

private void setupAutoAcceptView() {
	String text = eventWrapper.event.isAutoAccept() ?
		String.format("%s", getString(R.string.activity_event_summary_auto_accept_on)) :
		String.format("%s", getString(R.string.activity_event_summary_auto_accept_off));
	// The text and the icon are both chosen from the same auto-accept flag, so they always agree.
	int resId = eventWrapper.event.isAutoAccept() ? R.drawable.ic_person_tick :
		R.drawable.ic_person_cross;
	autoAcceptDataView.setText(text);
	autoAcceptDataView.setIcon(resId);
}

/**
 * Opens the payment settings with the current price and payout account. UPDATE_EVENT is false, so
 * the result is applied locally in onActivityResult and saved only on Create or Update.
 */
private void launchEnablePayments() {
	Intent intent = new Intent(this, EnablePaymentsActivity.class);
	intent.putExtra("title", getString(R.string.activity_create_event_payout_title));
	intent.putExtra(EnablePaymentsActivity.BUTTON_TEXT, "Done");
	intent.putExtra("eventId", eventId);
	intent.putExtra(EnablePaymentsActivity.UPDATE_EVENT, false);
	intent.putExtra(EnablePaymentsActivity.PRICE, event.getPrice());
	intent.putExtra(EnablePaymentsActivity.ACCOUNT, ParcelUtils.wrap(event.getPayoutMethod(), PayoutAccountParcel.class));
	startActivityForResult(intent, REQUEST_PAYMENT);
}

@OnClick(R.id.eventSummaryLocationDataView)
public void locationButtonClicked() {
	locationViewClicked();
}

/**
 * Loads all tags of a category and preselects those whose slug is in selectedSlugs, then shows
 * them as chips. The listener receives the tags that were saved.
 */
private void showTagsDialog(String categoryId, String title,
	List<String> selectedSlugs,
	boolean singleSelection,
	ListSelectedListener<Tag> listener) {

	List<Tag> allItems = db.dettach(db.getTags(categoryId));
	List<Tag> selectedItems = Stream.of(allItems).filter(t -> selectedSlugs.contains(t.getSlug())).toList();

	new MultiChoiceListDialog.Builder<Tag>()
		.setTitle(title)
		.setItemRenderer(Tag::getName)
		.setItems(ParcelUtils.wrapList(allItems, TagParcel.class))
		.setSelectedItems(ParcelUtils.wrapList(selectedItems, TagParcel.class))
		.setSingleSelection(singleSelection)
		.setDisplayStyle(MultiChoiceListDialog.STYLE_CHIPS)
		.setSaveListener(listener)
		.build()
		.show(this, null);
}

@OnClick(R.id.eventSummaryEventTypeDataView)
public void eventTypeClicked() {
	String eventType = eventWrapper.event.getEventType();
	if (Utils.isEmpty(eventType)) {
		eventType = "event";
	}
	// Event type is single-choice; an empty result falls back to the "event" slug.
	showTagsDialog(TagType.EVENT_TYPE,
		"Event Type",
		Arrays.asList(eventType),
		true,
		list -> {
		String selected = list.size() > 0 ? list.get(0).getSlug() : "event";
		eventWrapper.setEventType(selected);
		setupEventTypeView();
	});
}

@OnClick(R.id.eventSummaryTeamTypesDataView)
public void teamTypesClicked() {
	// Team types and search tags are multi-select; the chosen tags are turned back into slugs
	// before they are stored on the wrapper.
	showTagsDialog(TagType.TEAM_TYPE, "Team Type",
		event.getTeamTypes(),
		false,
		list -> {
		List<String> selected = new ArrayList<>();
		for (Tag tag : list) {
			selected.add(tag.getSlug());
		}
		eventWrapper.setTeamTypes(selected);
		setupTeamTypesView();
	});
}

@OnClick(R.id.eventSummarySearchTagsDataView)
public void searchTagsClicked() {
	RealmList<String> tags = eventWrapper.event.getSearchTags();
	showTagsDialog(TagType.EVENT_SEARCH_TAG, "Search Tags",
		tags,
		false,
		list -> {
		List<String> selected = new ArrayList<>();
		for (Tag tag : list) {
			selected.add(tag.getSlug());
		}
		eventWrapper.setSearchTags(selected);
		setupSearchTagsView();
	});
}

@OnClick(R.id.eventSummaryPayoutDataView)
public void payoutClicked() {
	launchEnablePayments();
}

@OnClick(R.id.eventSummaryAutoAcceptDataView)
public void autoAcceptViewClicked() {
	// Each tap flips the flag and redraws the row.
	boolean original = eventWrapper.event.isAutoAccept();
	eventWrapper.setAutoAccept(!original);
	setupAutoAcceptView();
}

@OnClick(R.id.eventSummaryInvitedDataView)
public void invitedViewClicked() {
	// Invites can only be chosen while the event is new; taps on existing events are ignored.
	if (eventWrapper.event.getId() > 0) {
		return;
	}
	launchAddPlayers();
}

private void launchAddPlayers() {
	Intent intent = new Intent(this, ContactsActivity.class);
	intent.putExtra(ContactsActivity.MODE, ContactsActivity.MODE_SELECT_PLAYERS);
	intent.putExtra("players", ParcelUtils.wrapList(players, PlayerParcel.class));
	intent.putExtra("sportId", eventWrapper.event.getSport().getId());
	// This reads venue.getLocation(), so a venue is expected to be set before the row is tapped.
	intent.putExtra("venueLocation", venue.getLocation());
	startActivityForResult(intent, REQUEST_PLAYERS);
}

@OnClick(R.id.eventSummaryCostDataView)
public void costViewClicked() {
	launchEnablePayments();
}

@OnClick(R.id.eventSummaryRecurrenceDataView)
public void recurrenceViewClicked() {
	showRecurrenceDialog();
}

@OnClick(R.id.eventSummaryDescriptionDataView)
public void descriptionViewClicked() {
	// Name and description are edited in CreateEventActivity in edit mode and come back through
	// REQUEST_NAME_AND_DESCRIPTION.
	Intent intent = new Intent(this, CreateEventActivity.class);
	intent.putExtra("isInEditMode", true);
	intent.putExtra("eventId", eventId);
	intent.putExtra("name", eventWrapper.event.getName());
	intent.putExtra("description", eventWrapper.event.getDescription());
	startActivityForResult(intent, REQUEST_NAME_AND_DESCRIPTION);
}

@OnClick(R.id.eventSummaryDateDataView)
public void dateViewClicked() {

	Date minDate = Time.now();
	// 30 * 60 * 1000 = 1,800,000 ms, so the earliest selectable start is half an hour from now.
	minDate.setTime(minDate.getTime() + 30 * 60 * 1000); // 30 minutes ahead

	DateRangeFragmentDialog.newInstance()
		.setOnlyFutureDates(true)
		.setAutoAdjustTime(true)
		.setAdjustmentInterval(60 * 60 * 1000L)
		.setMinTime(minDate)
		.setStartDate(eventWrapper.getStartTime())
		.setEndDate(eventWrapper.getEndTime())
		.setListener((startDate, endDate) -> {
			// The third argument is true here, whereas setupViews passes false when it loads the
			// next play's times.
			eventWrapper.setTime(startDate, endDate, true);
			setupDateView();
		})
		.show(this);
}

public void locationViewClicked() {
	Intent intent = new Intent(this, EventLocationActivity.class);
	intent.putExtra("eventId", eventId);
	// The sport name is passed as the search query for nearby venues.
	intent.putExtra("query", eventWrapper.event.getSport().getName());
	intent.putExtra("venue", ParcelUtils.wrap(venue, VenueParcel.class));
	startActivityForResult(intent, REQUEST_LOCATION);
}

@OnClick(R.id.eventSummaryGenderDataView)
public void genderViewClicked() {
	String[] choices = getResources().getStringArray(R.array.event_summary_gender_choices);
	ListDialog.newInstance()
		.setItems(choices)
		.setListener(new ListDialog.Listener() {
			@Override
			public void onListItemSelected(int position, ListDialogItem item) {

				// The mapping follows the order of the gender choices array: 0 female, 1 male, any
				// other position mixed.
				String gender = position == 0 ? "female" : (position == 1 ? "male" : "mixed");

				genderDataView.setText(choices[position]);
				eventWrapper.setGender(gender);
			}

			@Override
			public void onCancel() {
			}
		}).show(this);
}

private void showOrganisationDialog() {
	OrganisationSelectionDialog dialog = new OrganisationSelectionDialog();
	// Picking an organisation stores its id on both the wrapper and the row tag, which keeps them
	// in step with setupViews.
	dialog.setCallback(org -> {
		eventWrapper.setOrganisationId(org.getId());
		organisationDataView.setText(org.getName());
		organisationDataView.setTag(org.getId());
	});
	dialog.show(this);
}

@OnClick(R.id.eventSummaryOrganisationDataView)
public void organisationClicked() {
	// With no memberships, a toast offers to open the organisations screen instead of a picker.
	if (db.getMyOrganisations().size() == 0) {
		Toasty.showWithAction(this, "No organisation found", "Join", () -> {
			startActivity(new Intent(this, MyOrganisationsActivity.class));
		});
		return;
	}
	// With no organisation set, the picker opens directly; otherwise a list offers to change the
	// organisation or remove it.
	if (organisationDataView.getTag() == null) {
		showOrganisationDialog();
		return;
	}
	ListDialog.newInstance()
		.setItems(Utils.getArrayAsList(this, R.array.event_summary_org_choices))
		.setListener(new ListDialog.Listener() {
			@Override
			public void onListItemSelected(int position, ListDialogItem item) {
				if (position == 0) {
					showOrganisationDialog();
				} else {
					eventWrapper.setOrganisationId(0);
					// When the organisation is removed and the wrapper reports isOrganisation,
					// privacy is reset to public, because the organisation option is offered only
					// when an organisation id is set.
					if (eventWrapper.isOrganisation()) {
						eventWrapper.setPrivacy("public");
						setupPrivacyView("public");
					}
					organisationDataView.setTag(null);
					organisationDataView.setText(getString(R.string.activity_event_summary_no_organisation_set));
				}
			}

			@Override
			public void onCancel() {

			}
		}).show(this);
}

/**
 * Any value other than "public" or "private" is shown as organisation privacy; that branch leaves
 * the icon unchanged.
 */
private void setupPrivacyView(String privacy) {
	if ("public".equals(privacy)) {
		privacyDataView.setHeading(getString(R.string.txt_public));
		privacyDataView.setText("Live feed, map & search");
		privacyDataView.setIcon(R.drawable.ic_eye);
	}
	else
	if ("private".equals(privacy)) {
		privacyDataView.setHeading(getString(R.string.txt_private));
		privacyDataView.setText("Only players you invite");
		privacyDataView.setIcon(R.drawable.ic_eye_off);
	}
	else {
		privacyDataView.setHeading(getString(R.string.txt_organisation));
		privacyDataView.setText("Only players in your organisation");
	}
}

@OnClick(R.id.eventSummaryPrivacyDataView)
public void privacyViewClicked() {
	ArrayList<String> items = new ArrayList<>();
	items.add(getString(R.string.txt_public));
	items.add(getString(R.string.txt_private));
	// The organisation option is added only when an organisation is set, so the list has either
	// two or three entries.
	if (eventWrapper.event.getOrganisationId() > 0) {
		items.add(getString(R.string.txt_organisation));
	}
	// Without an organisation option, simply toggle between public and private
	if (items.size() == 2) {
		if (eventWrapper.isPublic()) {
			eventWrapper.setPrivacy("private");
			setupPrivacyView("private");
		} else {
			eventWrapper.setPrivacy("public");
			setupPrivacyView("public");
		}
		return;
	}
	ListDialog.newInstance()
		.setItems(items)
		.setListener(new ListDialog.Listener() {
			@Override
			public void onListItemSelected(int position, ListDialogItem item) {
				// With three entries, position 2 maps to "organisation".
				String privacy = position == 0 ? "public" :
					(position == 1 ? "private" : "organisation");
				eventWrapper.setPrivacy(privacy);
				setupPrivacyView(privacy);
			}

			@Override
			public void onCancel() {
			}
		}).show(this);
}

@OnClick(R.id.eventSummaryEventSizeDataView)
public void eventSizeViewClicked() {
	MinMaxDialog.show(this,
		eventWrapper.event.getMinPlayers(),
		eventWrapper.event.getMaxPlayers(),
		new MinMaxDialog.MinMaxListener() {
			@Override
			public void onValuesSet(int min, int max) {
				// Rejected only when both limits are set and the minimum is larger. For example,
				// min 10 and max 8 fails, while min 10 and max 0 (no maximum) is accepted.
				if (min > max && min > 0 && max > 0) {
					Toasty.show(EditEventActivity.this,
						getString(R.string.event_error_players_min_after_max));
					return;
				}
				eventWrapper.setMinPlayers(min);
				eventWrapper.setMaxPlayers(max);
				updateMinMaxText(min, max);
			}

			@Override
			public void onCancel() {
			}
		});
}

@OnClick(R.id.eventSummaryCreateEventButton)
public void createEventClicked() {
	// A stored id decides between updating and creating.
	if (eventWrapper.event.getId() > 0) {
		confirmUpdateEvent();
	} else {
		confirmCreateEvent();
	}
}

private void confirmCreateEvent() {
	showDialog("", getString(R.string.activity_event_summary_confirm_create), (dialog, which) -> {
		createEvent();
	}, null);
}

private void confirmUpdateEvent() {
	// Updates run the under-18s organisation checks before asking for confirmation.
	if (!U18Check()) {
		return;
	}
	showDialog("", getString(R.string.activity_event_summary_confirm_update),
		(dialog, which) -> updateEvent(),
		null);
}

private void createEvent() {

	// Repeated confirmations are ignored while the flag is set.
	if (isUpdatingEvent) {
		return;
	}

	isUpdatingEvent = true;

	// The current user, if there is one, becomes both creator and organiser, each as a User
	// holding only the id.
	User user = db.getCurrentUser();
	if (user != null) {
		eventWrapper.setCreator(new User(user.getId()));
		eventWrapper.setOrganiser(new User(user.getId()));
	}

	ProgressDialog.show(this,
		"",
		getString(R.string.activity_event_summary_creating_event));
}

private void generateShareUrl() {
	final ProgressDialog dialog = ProgressDialog.show(this,
		"",
		getString(R.string.activity_event_summary_dialog_generating_share_url));
	BranchUtil.generateEventUrl(this, eventWrapper.event, new BranchUtil.Listener() {

		@Override
		public void success(String url) {
			closeDialog(dialog);
			Api.Events.updateEventShareUrl(eventWrapper.event.getId(), url, null);
			eventWrapper.event.setShareUrl(url);
			db.updateEvent(eventWrapper.event);
			launchManagementForEvent(eventWrapper.event.getId());
		}

		@Override
		public void failed() {
			closeDialog(dialog);
			launchManagementForEvent(eventWrapper.event.getId());
		}
	});
}

private void showUpdateButton(boolean show) {
	if (show) {
		createEventButton.setText(getString(R.string.activity_event_summary_update_event));
		createEventButton.setBackgroundColor(Utils.getColor(R.color.happy_green_transparent));
		createEventButton.setOnClickListener(v -> {
			createEventClicked();
		});
	}
	else {
		createEventButton.setText(getString(R.string.txt_back));
		createEventButton.setBackgroundColor(Utils.getColor(R.color.transparent_grey));
		createEventButton.setOnClickListener(v -> {
			finish();
		});
	}
}

/**
 * Returns false and shows a toast unless the event has no "u18s" team type, or its organisation is
 * set, found in the db, allows under-18s, and has the current user (myId) as an admin. The checks
 * run in that order, and the first one that fails sets the message.
 */
private boolean U18Check() {
	List<String> types = eventWrapper.event.getTeamTypes();
	if (!Utils.isEmpty(types)) {
		if (types.contains("u18s")) {
			if (eventWrapper.event.getOrganisationId() == 0) {
				Toasty.show(this, "Please select an organisation for under 18s event");
				return false;
			}
			Organisation org = db.getOrganisation(eventWrapper.event.getOrganisationId());
			if (org == null) {
				Toasty.show(this, "Organisation not found");
				return false;
			}
			if (!org.isAllowedU18s()) {
				Toasty.show(this, "Organisation not allowed to host under 18s events");
				return false;
			}
			if (!org.isAdmin(myId)) {
				Toasty.show(this, "Only admins can create under 18s events for this organisation");
				return false;
			}
		}
	}
	return true;
}

/**
 * Sends only the wrapper's modified fields for eventId. On success, the returned event is stored,
 * RESULT_OK with "updated" is set for the caller, and the rows are rebuilt.
 */
private void updateEvent() {

	if (isUpdatingEvent) {
		return;
	}

	isUpdatingEvent = true;

	final ProgressDialog dialog = ProgressDialog.show(this, "", "Updating event, please wait...");

	Logger.e("Modified Fields", eventWrapper.getModifiedFields().toString());

	Api.Events.updateEvent(eventId, eventWrapper.getModifiedFields(), new ServerResponse() {
		@Override
		public void onSuccess(int statusCode, JSON json, Headers headers) {

			closeDialog(dialog);
			Event newEvent = Event.parseJson(json);

			// The server's copy of the event replaces the stored one through a db task.
			DB.executeTask(db -> {
				db.updateEvent(newEvent);
			});

			// Analytics are logged only when a bundle can be built for the event.
			Bundle bundle = Utils.createAnalyticsBundle(newEvent);
			if (bundle != null) {
				logEvent("event", "event_updated", newEvent.getId(), bundle);
			}

			Logger.e("Event updated", json);

			Intent returnIntent = new Intent();
			returnIntent.putExtra("updated", true);
			setResult(RESULT_OK, returnIntent);

			isUpdatingEvent = false;

			// UI work is skipped if the activity is no longer running. When it is running, a new
			// wrapper (with no pending changes) replaces the old one, and setupViews registers its
			// observer on it.
			if(isRunning()) {
				toast("Update Complete");
				showUpdateButton(false);
				event = newEvent;
				eventWrapper = new EventWrapper(newEvent);
				setupViews();
			}
		}

		@Override
		public void onFailure(int statusCode, JSON json, Headers headers) {
			// A failure also clears the guard, so the user can try again.
			closeDialog(dialog);
			isUpdatingEvent = false;
			toast("Update failed, please try again");
			Logger.e("Update failed", json);
		}
	});
}

/**
 * Opens the event screen flagged as a new event and closes this one, so Back does not return to
 * the editor.
 */
private void launchManagementForEvent(long eventId) {
	Intent intent = new Intent(this, EventActivity.class);
	intent.putExtra(EventConstants.EVENT_ID, eventId);
	intent.putExtra(EventConstants.NEW_EVENT, true);
	startActivity(intent);
	finish();
}

/**
 * Replaces any existing pin with one for the current event and venue, then centres the camera on
 * the venue at zoom 15.5. It does nothing until onMapReady has created the marker layer.
 */
private void addVenueMarker() {

	if (markerLayer == null) {
		return;
	}

	markerLayer.clear(false);
	markerLayer.add(new EventMapMarker(event, venue));
	markerLayer.create();
	map.moveCamera(CameraUpdateFactory.newLatLngZoom(venue.getCoordinates().getLatLng(), 15.5));
}

/**
 * Reloads the event after a play has been cancelled, stores it, and rebuilds the wrapper and rows
 * from the stored copy.
 */
private void fetchEvent() {
	Api.Events.getEvent(eventId, new ServerResponse() {
		@Override
		public void onSuccess(int statusCode, JSON json, Headers headers) {

			// isRunning is checked before and after the db write, because the activity may close
			// while the callback is running.
			if (!isRunning()) {
				return;
			}

			event = Event.parseJson(json);
			DB.executeTask(db -> {
				db.updateEvent(event);
			});
			if (!isRunning()) {
				return;
			}
			eventWrapper = new EventWrapper(db.dettach(db.getEvent(eventId)));
			setupViews();
		}

		@Override
		public void onFailure(int statusCode, JSON json, Headers headers) {

			if (!isRunning()) {
				return;
			}

			// A 404 shows a not-found message; any other failure shows the generic fetch error.
			String error = statusCode == 404 ? getString(R.string.activity_event_404) :
				getString(R.string.activity_event_fetch_failed);
			Toasty.show(EditEventActivity.this, error);
		}
	});
}

/**
 * Chooses how to cancel. A schedule that repeats only once (daily with count 1) cancels the whole
 * event; any other schedule offers a choice; no schedule cancels just the next play.
 */
private void cancelEvent() {

	RepeatableWrapper repeatable = eventWrapper.getSchedule();

	if (repeatable.scheduleExists()) {
		RRule rRule = RRule.parse(repeatable.getRRule());
		if (rRule.getCount() == 1 && rRule.getFrequency().equals("DAILY")) {
			cancelEvent(true);
		} else {
			showCancelEventChoices();
		}
	} else {
		cancelPlay();
	}
}

private void showCancelEventChoices() {
	ListDialog.newInstance()
		.setItems(getResources().getStringArray(R.array.event_cancel))
		.setListener(new ListDialog.Listener() {
			@Override
			public void onListItemSelected(int position, ListDialogItem item) {
				// Position 0 cancels only the next play; position 1 cancels this and all future
				// events.
				if (position == 0) {
					cancelPlay();
				} else if (position == 1) {
					cancelEvent(false);
				}
			}

			@Override
			public void onCancel() {

			}
		}).show(this);
}

/**
 * thisEventOnly only changes the confirmation text; both cases call the same cancel request for
 * eventId. On success the event is removed locally and the screen closes.
 */
private void cancelEvent(boolean thisEventOnly) {

	String message = thisEventOnly ? "Cancel event?" :
		"Cancel current and all future events?";

	showDialog("", message, (dialog, which) -> {
		ProgressDialog progressDialog = ProgressDialog.show(this, "",
			getString(R.string.activity_event_management_cancelling_event));

		Api.Events.cancel(eventId, new ServerResponse() {
			@Override
			public void onSuccess(int statusCode, JSON json, Headers headers) {
				closeDialog(progressDialog);
				logEvent("event", "event_cancelled", eventId);
				DB.executeTask(db -> {
					db.removeEvent(eventId);
				});
				toast("Event cancelled");
				finish();
			}

			@Override
			public void onFailure(int statusCode, JSON json, Headers headers) {
				closeDialog(progressDialog);
				Logger.e("EventManagement", json);
				toast("Event could not be cancelled");
			}
		});
	}, null);
}

private void cancelPlay() {

	showDialog("", "Cancel upcoming event?", (dialog, which) -> {

		ProgressDialog progressDialog = ProgressDialog.show(this, "",
			getString(R.string.activity_event_management_cancelling_play));

		// The id is taken when the user confirms, so the callbacks log and remove the same play
		// even though the wrapper is later replaced.
		final long playId = eventWrapper.getNextPlay().getId();

		Api.Plays.cancel(playId, new ServerResponse() {
			@Override
			public void onSuccess(int statusCode, JSON json, Headers headers) {
				closeDialog(progressDialog);
				logEvent("play", "play_cancelled", playId);
				DB.executeTask(db -> {
					db.removePlay(playId);
				});
				toast("Cancelled upcoming event. Fetching new one...");

				// RESULT_OK with "cancelled" is set so that the caller can refresh, while this
				// screen stays open and fetches the next play.
				Intent returnIntent = new Intent();
				returnIntent.putExtra("cancelled", true);
				setResult(RESULT_OK, returnIntent);

				fetchEvent();
			}

			@Override
			public void onFailure(int statusCode, JSON json, Headers headers) {
				closeDialog(progressDialog);
				toast("Event could not be cancelled");
			}
		});
	}, null);
}

/**
 * Disables the compass and all gestures, so the map is a static preview. The marker layer is built
 * only after the style has loaded, and then addVenueMarker draws the pin. Tapping the pin opens
 * sport selection; tapping elsewhere on the map opens location selection.
 */
@Override
public void onMapReady(MapboxMap map) {
	UiSettings uiSettings = map.getUiSettings();
	uiSettings.setCompassEnabled(false);
	uiSettings.setAllGesturesEnabled(false);
	map.setStyle(getString(R.string.mapbox_style), (Style style) -> {
		this.map = map;
		markerLayer = new MarkerLayer("venue", this.map);
		markerLayer.setPinResId(R.drawable.ico_pin_event);
		markerLayer.setOnClickListener((feature, longClick) -> {
			Intent intent = new Intent(this, SportSelectionActivity.class);
			Sport sport = eventWrapper.event.getSport();
			if (sport != null) {
				// The current sport is passed only when one is set, so the selector can preselect
				// it.
				intent.putExtra("sport", ParcelUtils.wrap(sport, SportParcel.class));
			}
			intent.putExtra(SportSelectionActivity.SELECTION_MODE, SportSelectionActivity.MODE_SINGLE);
			startActivityForResult(intent, REQUEST_SPORT);
		});
		addVenueMarker();
		this.map.addOnMapClickListener(point -> {
			locationViewClicked();
			return true;
		});

	});
}

}
