/*
 * Shows a list of plays as cards with event name, date, time, venue and either a sport icon, an
 * open-spots count or a feedback star, and opens the chosen play. The event category given to the
 * constructor fixes the look of the whole list: the colours, which of two image slots is used, and
 * whether open spots or feedback appear. Binding stores the play, its ids and the current user's
 * player in the holder. The shared click listener reads them back to decide between opening the
 * event directly and offering a choice between the event and feedback.
 */
package com.brivonor.letsplay.activity.event.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.event.EventActivity;
import com.brivonor.letsplay.activity.event.EventConstants;
import com.brivonor.letsplay.activity.event.feedback.FeedbackActivity;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.event.EventCategory;
import com.brivonor.letsplay.core.location.Venue;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.play.PlayWrapper;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.ui.dialog.ListDialog;
import com.brivonor.letsplay.ui.dialog.adapter.item.ListDialogItem;
import com.brivonor.letsplay.ui.effect.CircleTransform;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormatSymbols;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EventsViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The locale's infinity symbol, shown as the open-spots count for plays with no player limit.
     */
    private final String infinity;

    private final BaseActivity context;
    private final List<Play> plays;

    private final boolean showOpenSpots;
    private final int color;
    private final int eventCategory;
    private final int timeBackground;
    /**
     * Current user's id, read once from preferences and used to find the user's own player entry
     * in each play.
     */
    private final long myId;

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The holder reaches the listener through the item view tag set at the end of
            // onBindViewHolder, so the values used are those of the last bind.
            EventsViewAdapter.ViewHolder holder = (EventsViewAdapter.ViewHolder) v.getTag();

            final long eventId = holder.eventId;
            final long playId = holder.playId;
            final Player player = holder.player;
            final int attendingCount = holder.play.wrap().getAttendingCount();

            // In category 4, an attending player who has not left feedback, in a play with more than one
            // attendee, gets a choice between opening the event and giving feedback. In every
            // other case the event opens directly.
            if(eventCategory == EventCategory.COMPLETED && player != null
                    && player.isAttending() && !player.isFeedbackLeft() && attendingCount > 1) {
                showCompletedOptions(eventId, playId);
                return;
            } else {
                launchEvent(eventId, playId);
            }
        }
    };

    public EventsViewAdapter(BaseActivity context, List<Play> plays, int eventCategory) {
        this.context = context;
        this.plays = plays;
        // Open spots are shown only for the pending and managing categories. This flag also picks
        // which of the two sport image slots carries the icon.
        this.showOpenSpots = eventCategory == EventCategory.PENDING
                || eventCategory == EventCategory.MANAGING;
        this.eventCategory = eventCategory;
        this.myId = Preferences.getCurrentUserId();

        // Completed plays are drawn in grey with a grey time background; all other categories are
        // drawn in blue.
        if(eventCategory == EventCategory.COMPLETED) {
            color = Utils.getColor(R.color.grey);
            timeBackground = R.drawable.event_list_item_time_grey;
        } else {
            color = Utils.getColor(R.color.milwalkee_blue);
            timeBackground = R.drawable.event_list_item_time_blue;
        }
        infinity = DecimalFormatSymbols.getInstance().getInfinity();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.events_list_item, parent, false));
        // Set once per holder, because showOpenSpots is fixed for the adapter and recycled rows
        // never need it again. While spots show, the second sport slot is hidden and the first
        // carries the icon; otherwise the second slot is used.
        if (showOpenSpots) {
            holder.openSpotsGroup.setVisibility(View.VISIBLE);
            holder.sportImageView2.setVisibility(View.INVISIBLE);
        } else {
            holder.openSpotsGroup.setVisibility(View.INVISIBLE);
            holder.sportImageView2.setVisibility(View.VISIBLE);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final EventsViewAdapter.ViewHolder viewHolder = (EventsViewAdapter.ViewHolder) holder;

        final Play play = plays.get(position);
        final PlayWrapper wrapper = play.wrap();
        final Event event = play.getEvent();
        final int attendingCount = play.wrap().getAttendingCount();

        // A missing event is only logged; the row still binds, showing "--" as the name and no
        // sport icon.
        if(event == null) {
            Logger.ec("EventsViewAdapter", "Event not found");
        }

        final Sport sport = event == null ? null : event.getSport();
        // Follows the choice made in onCreateViewHolder: with open spots shown the icon goes in
        // the first slot, otherwise in the second.
        final ImageView sportImageView = showOpenSpots ? viewHolder.sportImageView : viewHolder.sportImageView2;
        // Null when the current user is not among the play's players. Both the feedback star and
        // the click listener treat that as nothing to give feedback on.
        viewHolder.player = play.wrap().getPlayerFromUserId(myId);
        viewHolder.play = play;

        // In the completed category the star in the second slot takes the place of the sport icon,
        // and showFeedback decides whether the arrow shows.
        if(eventCategory == EventCategory.COMPLETED) {
            viewHolder.feedbackTextView.setVisibility(View.VISIBLE);
            showFeedback(viewHolder, viewHolder.player, attendingCount);
        } else {
            viewHolder.arrowImageView.setVisibility(View.VISIBLE);
            viewHolder.feedbackTextView.setVisibility(View.INVISIBLE);
            if (sport != null) {
                sportImageView.setVisibility(View.VISIBLE);
                showSport(sportImageView, sport);
            } else {
                sportImageView.setVisibility(View.GONE);
            }
        }

        viewHolder.nameTextView.setTextColor(color);
        viewHolder.timeView.setBackgroundResource(timeBackground);
        // Tints are applied on every bind because they come from the adapter's category colour.
        Utils.tintWithColor(viewHolder.calendarImageView, color);
        Utils.tintWithColor(viewHolder.venueImageView, color);

        Date startTime = wrapper.getStartTime();
        Venue venue = play.getVenue();

        viewHolder.nameTextView.setText(event != null ? event.getName() : "--");
        viewHolder.dateTextView.setText(Time.format(startTime, "dd MMMM yyyy"));
        viewHolder.dayTextView.setText(Time.format(startTime, "EEE"));
        viewHolder.timeTextView.setText(Time.format(startTime, "h:mm"));
        viewHolder.amPmTextView.setText(Time.format(startTime, "a"));

        if(venue != null) {
            viewHolder.venueTextView.setText(venue.getName());
        } else {
            // Cleared explicitly so a recycled row does not keep the previous play's venue.
            viewHolder.venueTextView.setText(null);
        }

        viewHolder.eventId = play.getEventId();
        viewHolder.playId = play.getId();

        if (showOpenSpots) {
            // A maximum of zero means no limit. Example: maxPlayers 0 shows the infinity sign;
            // otherwise the value from getSpotsAvailable is printed as a plain number in the
            // default locale.
            if (play.getMaxPlayers() == 0) {
                viewHolder.openSpotsTextView.setText(infinity);
            } else {
                viewHolder.openSpotsTextView.setText(String.format(Locale.getDefault(), "%d", wrapper.getSpotsAvailable()));
            }
        }

        viewHolder.itemView.setOnClickListener(clickListener);
        viewHolder.itemView.setTag(viewHolder);
    }

    private void showFeedback(EventsViewAdapter.ViewHolder holder, Player player, int attendingCount) {

        int resource;

        // Mirrors the click listener's conditions in negated form, so the outline star and arrow
        // mark rows where a tap offers feedback. Example: the user attended, left no feedback and
        // 3 players attended, giving the outline star, a visible arrow and yellow text. With only
        // 1 attendee the star is filled and the arrow is hidden.
        if(player == null || !player.isAttending() || player.isFeedbackLeft() || attendingCount == 1) {
            resource = R.drawable.ic_star_filled;
        } else {
            resource = R.drawable.ic_star;
        }

        holder.sportImageView2.setImageResource(resource);

        // Compares the chosen resource id to set the arrow and text colour, keeping them in step
        // with the star.
        if(resource == R.drawable.ic_star) {
            holder.arrowImageView.setVisibility(View.VISIBLE);
            holder.feedbackTextView.setTextColor(Utils.getColor(R.color.gate_yellow));
        } else {
            holder.arrowImageView.setVisibility(View.INVISIBLE);
            holder.feedbackTextView.setTextColor(Utils.getColor(R.color.grey));
        }
    }

    private void showSport(ImageView imageView, Sport sport) {

        // The icon is drawn through CircleTransform with the adapter's colour and category. With
        // no icon URL the slot is emptied and any pending load is cancelled, so an earlier icon
        // does not appear.
        if (sport != null && !TextUtils.isEmpty(sport.getIconUrl())) {
            Picasso.get()
                    .load(sport.getIconUrl())
                    .fit().centerCrop()
                    .transform(new CircleTransform(color, eventCategory))
                    .into(imageView);
        } else {
            Picasso.get().cancelRequest(imageView);
            imageView.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return plays.size();
    }

    /**
     * Item 0 of the events_completed_choices array opens the event and any other item opens
     * feedback, so the array's order must match. Cancelling does nothing.
     */
    private void showCompletedOptions(final long eventId, final long playId) {
        ListDialog.newInstance()
                .setItems(Utils.getArray(context, R.array.events_completed_choices))
                .setListener(new ListDialog.Listener() {
                    @Override
                    public void onListItemSelected(int which, ListDialogItem item) {
                        if(which == 0) {
                            EventsViewAdapter.this.launchEvent(eventId, playId);
                        } else {
                            EventsViewAdapter.this.launchFeedback(eventId, playId);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(context);
    }

    private void launchFeedback(long eventId, long playId) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.putExtra(EventConstants.EVENT_ID, eventId);
        intent.putExtra(EventConstants.PLAY_ID, playId);
        context.startActivity(intent);
    }

    /**
     * launchEvent and launchFeedback pass the same event and play id extras; only the target
     * screen differs.
     */
    private void launchEvent(long eventId, long playId) {
        Intent intent = new Intent(context, EventActivity.class);
        intent.putExtra(EventConstants.EVENT_ID, eventId);
        intent.putExtra(EventConstants.PLAY_ID, playId);
        context.startActivity(intent);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.eventListItemArrowImageView) ImageView arrowImageView;

        @BindView(R.id.eventListItemTimeView) View timeView;

        @BindView(R.id.eventListItemVenueImageView) ImageView venueImageView;
        @BindView(R.id.eventListItemCalendarImageView) ImageView calendarImageView;

        @BindView(R.id.eventListItemDateTextView) TextView dateTextView;
        @BindView(R.id.eventListItemDayTextView) TextView dayTextView;
        @BindView(R.id.eventListItemNameTextView) TextView nameTextView;
        @BindView(R.id.eventListItemAmPmTextView) TextView amPmTextView;
        @BindView(R.id.eventListItemTimeTextView) TextView timeTextView;
        @BindView(R.id.eventListItemVenueTextView) TextView venueTextView;

        @BindView(R.id.eventListItemSportImageView) ImageView sportImageView;
        @BindView(R.id.eventListItemSportImageView2) ImageView sportImageView2;

        @BindView(R.id.eventListItemOpenSpotsCountTextView) TextView openSpotsTextView;

        @BindView(R.id.eventListItemOpenSpotsGroup) Group openSpotsGroup;

        @BindView(R.id.eventListItemFeedbackTextView)
        TextView feedbackTextView;

        /**
         * Filled in onBindViewHolder and read by the click listener; player is null when the
         * current user is not in the play.
         */
        long eventId;
        long playId;

        Player player;
        Play play;

        ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
