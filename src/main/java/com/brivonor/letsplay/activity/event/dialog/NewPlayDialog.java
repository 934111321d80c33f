/*
 * Shows a summary of one play looked up by id: its title, venue, start time with duration, and a
 * relative or calendar date, plus buttons to send invites, edit or dismiss. The id travels in the
 * fragment arguments and the play is reloaded from the DB on every resume. A play that no longer
 * exists closes the dialog. Invite and edit actions go to listeners the caller supplies through
 * chained setters, and the dialog dismisses itself after each one.
 */
package com.brivonor.letsplay.activity.event.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.core.location.Venue;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.dialog.BaseDialogFragment;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;

import java.util.Date;
import java.util.Locale;

public class NewPlayDialog extends BaseDialogFragment {

    @BindView(R.id.dialogNewPlayTimeTextView)
    TextView timeTextView;
    @BindView(R.id.dialogNewPlayDateTextView)
    TextView dateTextView;
    @BindView(R.id.dialogNewPlayVenueTextView)
    TextView venueTextView;
    @BindView(R.id.dialogNewPlayTitleTextView)
    TextView titleTextView;

    private Play play;
    /**
     * Read from the arguments in onCreate; stays 0 when none were set.
     */
    private long playId;

    private DB db;

    private View.OnClickListener inviteClickListener;
    private View.OnClickListener editClickListener;

    /**
     * The id goes into the arguments bundle rather than a field, so it survives the fragment being
     * recreated.
     */
    public static NewPlayDialog getInstance(long playId) {
        NewPlayDialog newPlayDialog = new NewPlayDialog();
        newPlayDialog.setArguments(Utils.bundle("playId", playId));
        return newPlayDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened here and closed in onDestroy, so it spans every reload in onResume.
        db = new DB();
        Bundle args = getArguments();
        if (args != null) {
            playId = args.getLong("playId");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up changes made while the dialog was paused.
        play = db.getPlay(playId);
        if (play == null) { // No longer exists
            Toasty.show(getActivity(), "Game not found");
            dismiss();
        } else {
            setupUI();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (db != null) {
            db.close();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_new_play;
    }

    /**
     * Returns this so the setters can be chained. Listeners live only in fields and not in the
     * arguments, so a dialog recreated by the system has none and its buttons then only dismiss.
     */
    public NewPlayDialog setOnInviteClickListener(View.OnClickListener onInviteClickListener) {
        inviteClickListener = onInviteClickListener;
        return this;
    }

    public NewPlayDialog setOnEditClickListener(View.OnClickListener onEditClickListener) {
        editClickListener = onEditClickListener;
        return this;
    }

    @OnClick(R.id.dialogNewPlaySendInvitesFancyButton)
    public void sendInvitesClicked(View view) {
        // The listener runs before dismiss, while the dialog is still showing.
        if (inviteClickListener != null) {
            inviteClickListener.onClick(view);
        }
        dismiss();
    }

    @OnClick(R.id.dialogNewPlayEditFancyButton)
    public void editClicked(View view) {
        if (editClickListener != null) {
            editClickListener.onClick(view);
        }
        dismiss();
    }

    @OnClick(R.id.dialogNewPlayDismissButton)
    public void dismissClicked() {
        dismiss();
    }

    private void setupUI() {
        setDateAndTime();
        Venue venue = play.getVenue();
        // Unlike the invite dialog, this shows the venue's name, falling back to the not-set text
        // when the play has no venue.
        String venueName = venue != null ? venue.getName() : getString(R.string.txt_not_set);
        venueTextView.setText(venueName);
        titleTextView.setText(play.getEvent().getName());

    }

    private void setDateAndTime() {
        Date start = play.wrap().getStartTime();
        Date end = play.wrap().getEndTime();
        String txt = Time.format(start, "h:mm a");
        // A 90-minute play gives dur 5,400,000 ms, so hours = 1 and mins = (5,400,000 - 3,600,000)
        // / 60,000 = 30, which produces "1h30m". A 2-hour play gives "2h" because zero parts are
        // left out. Leftover seconds are dropped by integer division, so a play under a minute
        // leaves nothing after the bar.
        long dur = end.getTime() - start.getTime();
        long hours = (dur / (60L * 60L * 1000L));
        long mins = (dur - (hours * 60L * 60L * 1000L)) / (60L * 1000L);
        String durstr = "";
        if (hours > 0) {
            durstr += String.format(Locale.getDefault(), "%dh", hours);
        }
        if (mins > 0) {
            durstr += String.format(Locale.getDefault(), "%dm", mins);
        }

        // Reads like "7:00 PM | 1h30m".
        timeTextView.setText(String.format("%s | %s", txt, durstr));
        long stime = start.getTime();
        // Relative labels apply only to plays that have not started; a started or past play always
        // shows the weekday, day and month name.
        if (Time.now().before(start)) { // Only if not started yet
            // Starts before the Time.addDayMidnight(1) boundary get a time-of-day label. Starts
            // before the Time.addDayMidnight(2) boundary get the tomorrow text, and later starts
            // get the full date.
            if (stime < Time.addDayMidnight(1).getTime()) {
                dateTextView.setText(getStartTimeTextForToday(start));
            } else if (stime < Time.addDayMidnight(2).getTime()) {
                dateTextView.setText(getString(R.string.txt_tomorrow));
            } else {
                dateTextView.setText(Time.format(start, "EEEE d MMMM"));
            }
        } else {
            dateTextView.setText(Time.format(start, "EEEE d MMMM"));
        }
    }

    private String getStartTimeTextForToday(Date start) {
        // Hours 0 to 16 give the today text and 17 to 19 the this-evening text; any other hour
        // gives the tonight text. A 6:30 PM start has hour 18 and reads as this evening.
        int hour = Time.getHour(start);
        if (hour >= 0 && hour < 17) {
            return getString(R.string.txt_today);
        } else if (hour >= 17 && hour < 20) {
            return getString(R.string.txt_this_evening);
        } else {
            return getString(R.string.txt_tonight);
        }
    }
}
