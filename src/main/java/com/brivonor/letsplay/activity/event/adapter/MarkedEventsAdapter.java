/*
 * Shows marked events in a RecyclerView, one row per MarkedEvent, using the events_list_item
 * layout. onCreateViewHolder inflates a row and sets the parts that are the same for every marked
 * event. onBindViewHolder fills the texts and sport icon from the event at that position. One
 * shared click listener opens EventActivity for the event id stored as the row's tag.
 */
package com.brivonor.letsplay.activity.event.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.event.EventActivity;
import com.brivonor.letsplay.activity.event.EventConstants;
import com.brivonor.letsplay.core.event.MarkedEvent;
import com.brivonor.letsplay.ui.effect.CircleTransform;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;
import com.squareup.picasso.Picasso;

import java.util.Date;
import java.util.List;

public class MarkedEventsAdapter extends RecyclerView.Adapter<MarkedEventsAdapter.ViewHolder> {
    /**
     * Backing list, read on every bind and every count. It must be non-null, and positions asked
     * for must lie within its size.
     */
    private List<MarkedEvent> events;

    /**
     * Colour resolved once in the constructor and passed to every CircleTransform, so it is not
     * looked up again on each bind.
     */
    private final int blue;

    public MarkedEventsAdapter(List<MarkedEvent> events) {
        this.events = events;
        this.blue = Utils.getColor(R.color.milwalkee_blue);
    }

    /**
     * Only swaps the reference and calls no notify method. The caller must notify the adapter, or
     * the RecyclerView keeps stale rows and counts.
     */
    public void setData(List<MarkedEvent> events) {
        this.events = events;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MarkedEventsAdapter.ViewHolder holder = new MarkedEventsAdapter.ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.events_list_item, parent, false));

        //hide the open spots that marked events do not have
        holder.openSpotsGroup.setVisibility(View.GONE);
        // These settings are made once per created holder, not on each bind, because every marked
        // event row shows the sport icon and uses the blue time background.
        holder.sportImageView.setVisibility(View.VISIBLE);
        holder.timeView.setBackgroundResource(R.drawable.event_list_item_time_blue);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MarkedEvent event = events.get(position);

        Context context = holder.itemView.getContext();
        Date startTime = event.getStartTime();

        // With an icon URL, Picasso loads the image, scales it to fill the view with a centre
        // crop, and applies CircleTransform with the blue colour. Without a URL, any pending
        // request for this recycled view is cancelled before the image is cleared. This stops an
        // earlier load for another event from landing afterwards.
        if (!TextUtils.isEmpty(event.getSportIconUrl())) {
            Picasso.get()
                    .load(event.getSportIconUrl())
                    .fit()
                    .centerCrop()
                    .transform(new CircleTransform(blue))
                    .into(holder.sportImageView);
        } else {
            Picasso.get().cancelRequest(holder.sportImageView);
            holder.sportImageView.setImageDrawable(null);
        }


        holder.nameTextView.setText(event != null ? event.getName() : "--");

        // All four labels come from the same start time. For a start at 3:05 in the afternoon,
        // "h:mm" gives 3:05 with no leading zero, and "a" puts the AM/PM marker in its own view.
        holder.dateTextView.setText(Time.format(startTime, "dd MMMM yyyy"));
        holder.dayTextView.setText(Time.format(startTime, "EEE"));
        holder.timeTextView.setText(Time.format(startTime, "h:mm"));
        holder.amPmTextView.setText(Time.format(startTime, "a"));

        // A null or empty venue shows fixed placeholder text instead.
        holder.venueTextView.setText(!TextUtils.isEmpty(event.getVenue()) ? event.getVenue() :  "No venue set");

        // The id goes into the tag for clickListener to read. It is set on every bind because a
        // row view is reused for other positions.
        holder.itemView.setTag(event.getId());
        holder.itemView.setOnClickListener(clickListener);
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, matched by the ids in the
     * annotations.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.eventListItemSportImageView)
        ImageView sportImageView;
        @BindView(R.id.eventListItemArrowImageView)
        ImageView arrowImageView;
        @BindView(R.id.eventListItemTimeTextView)
        TextView timeTextView;
        @BindView(R.id.eventListItemAmPmTextView)
        TextView amPmTextView;
        @BindView(R.id.eventListItemDayTextView)
        TextView dayTextView;
        @BindView(R.id.eventListItemDateTextView)
        TextView dateTextView;
        @BindView(R.id.eventListItemNameTextView)
        TextView nameTextView;
        @BindView(R.id.eventListItemOpenSpotsCountTextView)
        TextView openSpotsTextView;
        @BindView(R.id.eventListItemVenueTextView)
        TextView venueTextView;
        @BindView(R.id.eventListItemFeedbackTextView)
        TextView feedbackTextView;

        @BindView(R.id.eventListItemVenueImageView)
        ImageView venueImageView;
        @BindView(R.id.eventListItemCalendarImageView)
        ImageView calendarImageView;
        @BindView(R.id.eventListItemSportImageView2)
        ImageView sportImageView2;
        @BindView(R.id.eventListItemOpenSpotsGroup)
        Group openSpotsGroup;
        @BindView(R.id.eventListItemTimeView)
        View timeView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public int getItemCount() {
        // The row count follows the current list, including after setData has swapped it.
        return events.size();
    }

    /**
     * Shared by all rows. It casts the tag to Long, so the tag must be the id set in
     * onBindViewHolder. It starts EventActivity from the clicked view's context, passing that id
     * and a FROM_SEARCH flag set to true.
     */
    private final View.OnClickListener clickListener = view -> {
        Long id = (Long) view.getTag();
        Intent intent = new Intent(view.getContext(), EventActivity.class);
        intent.putExtra(EventConstants.EVENT_ID, id);
        intent.putExtra(EventConstants.FROM_SEARCH, true);
        view.getContext().startActivity(intent);
    };

}
