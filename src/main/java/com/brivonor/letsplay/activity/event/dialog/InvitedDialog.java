/*
 * Shows an invite prompt for the play held by the activity-scoped EventViewModel and lets the
 * current user change their response. init fills in the event name, times and venue, then uses the
 * user's player state to choose the title, button labels, colors and the in button's action.
 * Tapping a button greys and disables all three through disableViews and sends the request through
 * the view model. Results come back through two LiveData observers: a success code shows a toast
 * and dismisses the dialog, while an error code shows a toast and reruns init to restore the
 * buttons.
 */
package com.brivonor.letsplay.activity.event.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.event.EventViewModel;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.dialog.BaseDialogFragment;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.db.DB;

public class InvitedDialog extends BaseDialogFragment {

  @BindView(R.id.invited_view)
  View invitedView;
  @BindView(R.id.invited_animation_view)
  View animationView;
  @BindView(R.id.title_text_view)
  TextView titleTextView;
  @BindView(R.id.event_name_text_view)
  TextView nameTextView;
  @BindView(R.id.date_text_view)
  TextView dateTextView;
  @BindView(R.id.venue_text_view)
  TextView venueTextView;
  @BindView(R.id.in_fancy_button)
  FancyButton inButton;
  @BindView(R.id.out_fancy_button)
  FancyButton outButton;
  @BindView(R.id.dismiss_fancy_button)
  FancyButton dismissButton;

  /**
   * Colors filled in by the view binding: red goes to the out button, yellow, green or blue to the
   * in button depending on state, and grey marks buttons disabled while a request is pending.
   */
  @BindColor(R.color.grey)
  int grey;
  @BindColor(R.color.rat_jaw_red)
  int red;
  @BindColor(R.color.happy_green)
  int green;
  @BindColor(R.color.gate_yellow)
  int yellow;
  @BindColor(R.color.blue)
  int blue;

  private DB db;
  private EventViewModel eventViewModel;

  /**
   * Used to find this user's own player entry in the play.
   */
  private long myId;

  private Integer successCode;

  /**
   * Takes no arguments; all data comes from the activity's EventViewModel.
   */
  public static InvitedDialog newInstance() {
    return new InvitedDialog();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    myId = Preferences.getCurrentUserId();
    // Scoped to the activity, so this dialog shares the event, the play and the result codes with
    // the activity that opened it.
    eventViewModel = new ViewModelProvider(requireActivity()).get(EventViewModel.class);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_play_invite;
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The DB lives from attach to detach; onDetach closes it and clears the field.
    db = new DB();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    db.close();
    db = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Binding must come before the observers and init below, which all touch the bound buttons and
    // text views.
    ButterKnife.bind(this, view);

    // The reset comes before observe because LiveData hands its current value to a new observer at
    // once. A code left from an earlier response would otherwise toast and dismiss immediately.
    eventViewModel.resetSuccessCode();
    eventViewModel.getSuccessCode().observe(getViewLifecycleOwner(), (successCode) -> {
      if (successCode == null) {
        return;
      }

      // Accepted, declined and join request sent have their own message; anything else counts as
      // a general update.
      if (successCode == EventViewModel.SUCCESS_INVITE_ACCEPTED) {
        Toasty.show(getString(R.string.txt_accepted));
      } else if (successCode == EventViewModel.SUCCESS_INVITE_DECLINED) {
        Toasty.show(getString(R.string.txt_declined));
      } else if (successCode == EventViewModel.SUCCESS_JOIN_REQUEST) {
        Toasty.show(getString(R.string.txt_request_sent));
      } else {
        Toasty.show(getString(R.string.txt_updated));
      }

      dismiss();
    });

    // Errors leave the dialog open. After the toast, init re-enables the buttons and restores
    // their colors, labels and in-button action, so the user can try again.
    eventViewModel.getErrorCode().observe(getViewLifecycleOwner(), (errorCode) -> {
      if(!isAdded()) {
        return;
      }

      // Only these two codes get a message; any other error code skips the toast but still reruns
      // init.
      if(errorCode == EventViewModel.ERROR_PLAY_STATE_CHANGE) {
        Toasty.show("Failed to update state");
      } else if(errorCode == EventViewModel.ERROR_JOIN_REQUEST) {
        Toasty.show("Join request failed");
      }

      init();
    });

    init();
  }

  private void init() {
    // Both come from the view model. A missing play shows a toast and closes the dialog before any
    // view is filled.
    Event event = eventViewModel.getEvent();
    Play play = eventViewModel.getPlay();
    if (play == null) {
      Toasty.show("Game not found");
      dismiss();
      return;
    }
    // Expects the current user to be a player in this play; their state string picks the branch
    // below.
    String playerState = play.getPlayerByUserId(myId).getState();
    String time =
            Time.format(play.wrap().getStartTime(), "h:mm a") + " - " + Time.format(play.wrap().getEndTime(), "h:mm a");
    String date = Time.format(play.wrap().getStartTime(), "EEE h:mm a");

    // Shows the venue's address rather than its name, with a fixed fallback when the play has no
    // venue.
    String venueName = play.getVenue() != null ? play.getVenue().getAddress() : "No address set";

    nameTextView.setText(event.getName());
    // For a play running from 7:00 PM to 8:30 PM on a Saturday, this reads "Sat 7:00 PM" with
    // "7:00 PM - 8:30 PM" on the next line.
    dateTextView.setText(String.format("%s\n%s", date, time));
    venueTextView.setText(venueName);

    // Reset on every init, because disableViews greys and disables these buttons while a request
    // is pending and the error path calls init to undo that.
    outButton.setBackgroundColor(red);
    outButton.setEnabled(true);
    inButton.setEnabled(true);
    dismissButton.setEnabled(true);

    // Accepted users can step back to "unsure", unsure users can accept, and declined users lose
    // the out button and can only send a join request. The out button is bound separately and
    // always sends "declined".
    if ("accepted".equals(playerState)) {
      titleTextView.setText(getString(R.string.txt_update));
      dismissButton.setText(getString(R.string.txt_decide_later));
      inButton.setText(getString(R.string.txt_maybe));
      inButton.setBackgroundColor(yellow);
      // Set here rather than by annotation, so each init call replaces the previous action with
      // the one matching the current state.
      inButton.setOnClickListener(v -> {
        disableViews(getString(R.string.txt_updating_ellipsis));
        eventViewModel.respondToInvite("unsure");
      });
    } else if ("unsure".equals(playerState)) {
      titleTextView.setText(getString(R.string.txt_invited_2));
      dismissButton.setText(getString(R.string.txt_decide_later));
      inButton.setText(getString(R.string.txt_in));
      inButton.setBackgroundColor(green);
      inButton.setOnClickListener(v -> {
        disableViews(getString(R.string.txt_accepting));
        eventViewModel.respondToInvite("accepted");
      });
    } else if ("declined".equals(playerState)) {
      titleTextView.setText(getString(R.string.txt_send_request));
      outButton.setVisibility(View.GONE);
      dismissButton.setText(getString(R.string.txt_dismiss));
      inButton.setText("Ask to join");
      inButton.setBackgroundColor(blue);
      inButton.setOnClickListener(v -> {
        disableViews(getString(R.string.txt_requesting));
        eventViewModel.requestToJoinEvent();
      });
    } else {
      dismiss();
    }
  }

  /**
   * Blocks further input while a request is in flight, with the dismiss button showing the
   * progress text. Only init turns the buttons back on, which happens on the error path; on
   * success the dialog is dismissed instead.
   */
  private void disableViews(String dismissButtonText) {
    outButton.setEnabled(false);
    inButton.setEnabled(false);
    inButton.setBackgroundColor(grey);
    outButton.setBackgroundColor(grey);
    dismissButton.setEnabled(false);

    dismissButton.setText(dismissButtonText);
  }

  @OnClick(R.id.out_fancy_button)
  public void onOutClicked() {
    disableViews(getString(R.string.txt_declining));
    eventViewModel.respondToInvite("declined");
  }

  @OnClick(R.id.dismiss_fancy_button)
  public void onDismissClicked() {
    dismiss();
  }
}
