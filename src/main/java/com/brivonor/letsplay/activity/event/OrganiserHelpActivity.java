/*
 * Screen that lets an event's manager act on one upcoming play: cancel it or the series, get a
 * reminder, dismiss, or raise the player limit. onCreate takes the event and play ids from the
 * intent and wraps the locally stored event. onStart then either fetches the event from the server
 * or goes straight to setupEvent. setupEvent checks that the user manages the event and that the
 * play exists, and only then shows the action buttons. The button handlers rely on the
 * eventWrapper and playWrapper set by that path.
 */
package com.brivonor.letsplay.activity.event;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.event.wrapper.EventWrapper;
import com.brivonor.letsplay.core.event.wrapper.RepeatableWrapper;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.play.PlayWrapper;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.dialog.InputDialog;
import com.brivonor.letsplay.ui.dialog.ListDialog;
import com.brivonor.letsplay.ui.dialog.adapter.item.ListDialogItem;
import com.brivonor.letsplay.util.Alarm;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.RRule;
import com.brivonor.letsplay.util.db.DB;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import okhttp3.Headers;

public class OrganiserHelpActivity extends BaseActivity {

	@BindView(R.id.organiserHelpHeaderImageView) ImageView headerImageView;
	@BindView(R.id.organiserHelpGreetingTextView) TextView greetingTextView;
	@BindView(R.id.organiserHelpButtonsView) View buttonsView;
	@BindView(R.id.organiserHelpRetryButton) View retryButton;
	@BindView(R.id.organiserHelpToolbar) Toolbar toolbar;

	/**
	 * eventWrapper is replaced after every successful fetch, so handlers always read the latest
	 * event.
	 */
	private EventWrapper eventWrapper;
	/**
	 * playWrapper is set only in setupEvent. Cancelling a play and adding spots both depend on it
	 * being set first.
	 */
	private PlayWrapper playWrapper;
	private long eventId;
	private long playId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_organiser_help);
		ButterKnife.bind(this);

		// A missing extra reads as 0, which counts as invalid. The screen closes before any lookup
		// is tried.
		eventId = getIntent().getLongExtra("eventId", 0);
		playId = getIntent().getLongExtra("playId", 0);
		if (eventId == 0 || playId == 0) {
			finish();
			return;
		}

		// The wrapped event can be null when nothing is stored locally. onStart checks for that
		// case and fetches.
		eventWrapper = new EventWrapper(db.dettach(db.getEvent(eventId)));

		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle("");
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onStart() {
		super.onStart();

		// Runs on every start, so coming back to the screen re-checks whether the stored copy
		// needs a sync.
		if (eventWrapper.event == null || eventWrapper.event.shouldSync()) {
			fetchEvent();
		}
		else {
			setupEvent();
		}
	}

	@OnClick(R.id.organiserHelpRetryButton) public void retryClicked() {
		fetchEvent();
	}

	/**
	 * Sets up the screen if the current user organises this event.
	 */
	private void setupEvent() {
		// A user who doesn't manage the event is told so and sent away before any buttons appear.
		if (!eventWrapper.event.isManager(Preferences.getCurrentUserId())) {
			Toasty.show(this, getString(R.string.activity_organiser_help_not_organiser));
			finish();
			return;
		}

		Sport sport = eventWrapper.event.getSport();

		// The play is looked up among the event's plays. If it isn't there, the screen closes
		// rather than acting on a play it can't reach.
		playWrapper = new PlayWrapper(eventWrapper.getPlay(playId));
		if (playWrapper.play == null) {
			toast(getString(R.string.activity_organiser_help_play_not_available));
			finish();
			return;
		}

		// Show the action buttons
		buttonsView.setVisibility(View.VISIBLE);

		// Load the image
		if (!TextUtils.isEmpty(sport.getCategoryHeaderImageUrl())) {
			Picasso.get().load(sport.getCategoryHeaderImageUrl())
					.fit()
					.centerCrop()
					.into(headerImageView);
		}

		// Set the greeting text
		String name = getCurrentUser().getName();
		// Only the first word of the name goes into the greeting, so "Ann Lee" greets "Ann". A
		// null name becomes an empty string.
		if (name == null) name = "";
		else name = name.split(" ")[0];
		// Html.fromHtml renders the markup the string resource may hold around the first name and
		// event name.
		greetingTextView.setText(Html.fromHtml(getString(R.string.activity_organiser_help_text, name, eventWrapper.event.getName())));
	}

	/**
	 * Hides both the action buttons and retry while the request is in flight, so the user can't
	 * act on stale data or retry twice.
	 */
	private void fetchEvent() {
		// Hide the action buttons
		buttonsView.setVisibility(View.GONE);
		retryButton.setVisibility(View.GONE);

		greetingTextView.setText("Fetching event, please wait...");
		Api.Events.getEvent(eventId, new ServerResponse() {
			@Override
			public void onSuccess(int statusCode, JSON json, Headers headers) {
				Event event = Event.parseJson(json);
				// The fetched event is saved locally and kept in eventWrapper even when the screen
				// is no longer running. Only the view updates are skipped.
				DB.executeTask(db -> db.updateEvent(event));
				eventWrapper = new EventWrapper(event);
				if (isRunning()) {
					Play next = eventWrapper.getNextPlay();
					// The play from the intent must now be the event's next play. An older or
					// replaced play is reported as unavailable, and the screen closes.
					if (next == null || next.getId() != playId) {
						toast(getString(R.string.activity_organiser_help_play_not_available));
						finish();
					}
					else {
						setupEvent();
					}
				}
			}

			@Override
			public void onFailure(int statusCode, JSON json, Headers headers) {
				if (isRunning()) {
					// A failed fetch leaves the buttons hidden. The retry button is the only way
					// back to fetchEvent.
					greetingTextView.setText("Failed to fetch event. Tap button below to retry.");
					retryButton.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	/**
	 * Chooses how to cancel. With no schedule, only the play is cancelled. A schedule whose rule
	 * has count 1 and daily frequency occurs once, so it goes straight to cancelling the whole
	 * event. Any other schedule asks the user which to cancel.
	 */
	private void cancelEvent() {
		RepeatableWrapper repeatable = eventWrapper.getSchedule();
		if (repeatable.scheduleExists()) {
			RRule rrule = RRule.parse(repeatable.getRRule());
			if (rrule.getCount() == 1 && rrule.getFrequency().equals("DAILY")) {
				cancelEvent(true);
			}
			else {
				showCancelEventChoices();
			}
		}
		else {
			cancelPlay();
		}
	}

	/**
	 * Ask whether we should cancel just this event or if this is a recurring event ask if we should
	 * cancel the series.
	 */
	private void showCancelEventChoices() {
		// The choice's position decides the action: 0 cancels only this play, 1 the whole series.
		// The order of R.array.event_cancel must match. Other positions and dismissing the dialog
		// do nothing.
		ListDialog.newInstance().setItems(getResources().getStringArray(R.array.event_cancel)).setListener(new ListDialog.Listener() {
			@Override
			public void onListItemSelected(int index, ListDialogItem item) {
				if (index == 0) {
					cancelPlay();
				}
				else if (index == 1) {
					cancelEvent(false);
				}
			}

			@Override
			public void onCancel() {

			}
		}).show(this);
	}

	/**
	 * isSingle changes only the confirmation text. Both cases cancel the whole event through
	 * Api.Events.cancel, then remove it locally and close the screen.
	 */
	private void cancelEvent(boolean isSingle) {
		showDialog("", isSingle ? "Cancel event?" : "Cancel current and all future events?", (dialog, which) -> {
			// The progress dialog opens only after the user confirms, and both callbacks close it.
			ProgressDialog dialog2 = ProgressDialog.show(this, "", getString(R.string.activity_event_management_cancelling_event));

			Api.Events.cancel(eventWrapper.event.getId(), new ServerResponse() {
				@Override
				public void onSuccess(int statusCode, JSON json, Headers headers) {
					closeDialog(dialog2);
					logEvent("event", "event_cancelled", eventWrapper.event.getId());
					DB.executeTask(db -> db.removeEvent(eventWrapper.event.getId()));
					toast("Event cancelled");
					finish();
				}

				@Override
				public void onFailure(int statusCode, JSON json, Headers headers) {
					closeDialog(dialog2);
					Logger.e("OrganiserHelpActivity", json);
					toast("Event could not be cancelled");
				}
			});
		}, null);
	}

	/**
	 * Cancels just the upcoming play through Api.Plays.cancel and removes that play locally. The
	 * event and its schedule stay.
	 */
	private void cancelPlay() {
		showDialog("", "Cancel upcoming event?", (dialog, which) -> {
			ProgressDialog dialog2 = ProgressDialog.show(this, "", getString(R.string.activity_event_management_cancelling_play));

			Api.Plays.cancel(playWrapper.play.getId(), new ServerResponse() {
				@Override
				public void onSuccess(int statusCode, JSON json, Headers headers) {
					closeDialog(dialog2);
					logEvent("play", "play_cancelled", playWrapper.play.getId());
					DB.executeTask(db -> db.removePlay(playWrapper.play.getId()));
					toast("Cancelled upcoming event");
					finish();
				}

				@Override
				public void onFailure(int statusCode, JSON json, Headers headers) {
					closeDialog(dialog2);
					toast("Event could not be cancelled");
				}
			});
		}, null);
	}

	/**
	 * The new max is the players already attending plus the extra spots. Min is lowered to the new
	 * max if it would reach or pass it. Example: 6 attending, 3 more, min 10 gives max 9, min 9.
	 * Min 4 stays 4.
	 */
	private void updateEvent(int moreSpots) {
		int numAttending = playWrapper.getAttendingCount();
		int numMinPlayers = eventWrapper.event.getMinPlayers();
		int newMinPlayers = numMinPlayers;
		int newMaxPlayers = numAttending + moreSpots;
		if (numMinPlayers >= newMaxPlayers) {
			newMinPlayers = newMaxPlayers;
		}

		JsonObject json = new JsonObject();
		json.addProperty("max_players", newMaxPlayers);
		json.addProperty("min_players", newMinPlayers);

		ProgressDialog dialog = ProgressDialog.show(this, "", getString(R.string.activity_organiser_help_updating_event));
		// Sends only the two player limits. The reply is parsed as the updated event and stored
		// locally.
		Api.Events.updateEvent(eventId, json, new ServerResponse() {
			@Override
			public void onSuccess(int statusCode, JSON json, Headers headers) {
				Event event = Event.parseJson(json);
				DB.executeTask(db -> db.updateEvent(event));

				// The closing toast and finish happen only while the screen is running. The local
				// update above happens either way.
				if (isRunning()) {
					closeDialog(dialog);
					toast(getString(R.string.txt_update_complete));
					finish();
				}
			}

			@Override
			public void onFailure(int statusCode, JSON json, Headers headers) {
				if (isRunning()) {
					closeDialog(dialog);
					toast(getString(R.string.activity_organiser_help_update_failed));
				}
			}
		});
	}

	/**
	 * Confirm cancel game then close it if they confirm it.
	 */
	@OnClick(R.id.organiserHelpDeadGameFancyButton) public void deadGameClicked() {
		cancelEvent();
	}

	@OnClick(R.id.organiserHelpAskTomorrowFancyButton) public void askTomorrowClicked() {
		// Only the confirming button sets the reminder. Declining leaves the screen open.
		showDialog("", "Remind you in 24 hours?", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				setAlarm();
				Toasty.show(OrganiserHelpActivity.this, "Reminder set");
				finish();
			}
		}, null);
	}

	// Set a reminder to prompt this person again in 24 hours
	private void setAlarm() {
		// The reminder carries the event name and both ids taken from the intent.
		Alarm.setEventReminder(eventWrapper.event.getName(), eventId, playId);
	}

	@OnClick(R.id.organiserHelpDismissFancyButton) public void dismissClicked() {
		finish();
	}

	/**
	 * The input must parse as an int above zero. Zero and negatives get a toast. Text that isn't a
	 * number, or is too large for an int, throws NumberFormatException and shows "Invalid number".
	 */
	@OnClick(R.id.organiserHelpMorePlayersFancyButton) public void morePlayersClicked() {
		InputDialog.newInstance()
			.setTitle("Players Required")
			.setHint("How many needed?")
			.setType(InputType.TYPE_CLASS_NUMBER)
			.setListener(value -> {
			try {
				int num = Integer.parseInt(value);
				if (num > 0) {
					updateEvent(num);
				}
				else {
					Toasty.show(this, "Must be a number greater than zero");
				}
			}
			catch (NumberFormatException e) {
				toast("Invalid number");
			}
		}).show(this);
	}
}
