/*
 * Feeds a sectioned recycler list of events grouped under string section keys, with one header row
 * per key, one child row per event and no footers. Each child row is bound from the event's next
 * play, or for the completed category its last non-cancelled play, and shows the name, date and
 * start time. Binding stores the event and play ids on the holder and tags the row view with that
 * holder. The shared click listener reads the tag to open the event screen or, for completed
 * events, the feedback screen. Search matches on the event name alone.
 */
package com.brivonor.letsplay.activity.event.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.event.EventActivity;
import com.brivonor.letsplay.activity.event.feedback.FeedbackActivity;
import com.brivonor.letsplay.adapter.AbstractSectionedRecyclerAdapter;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.event.EventCategory;
import com.brivonor.letsplay.core.event.wrapper.EventWrapper;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.play.PlayWrapper;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.brivonor.letsplay.ui.views.TimeView;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Time;

import java.util.Date;
import java.util.Locale;

public class EventsViewExpandableListAdapter extends AbstractSectionedRecyclerAdapter<String, Event> {

    /**
     * Case-insensitive substring match on the event name, with both sides lowered in the default
     * locale; for example the query "Foot" matches an event named "Sunday football". An empty
     * query is contained in every name, so it matches every event.
     */
    private DataTable.SearchFilter<Event> searchFilter = new DataTable.SearchFilter<Event>() {
        @Override
        public boolean match(Event item, String query) {
            Locale locale = Locale.getDefault();
            return item.getName().toLowerCase(locale).contains(query.toLowerCase(locale));
        }
    };

    /**
     * One listener is shared by every clickable row. It depends on the row's tag holding its
     * ChildHolder, which onBindItemViewHolder sets before attaching this listener, and on the ids
     * stored there at bind time.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EventsViewExpandableListAdapter.ChildHolder holder = (EventsViewExpandableListAdapter.ChildHolder) v.getTag();
            long eventId = holder.eventId;
            long playId = holder.playId;

            Intent intent = null;

            // The default label sits on the MANAGING branch, so an unmatched category also opens
            // EventActivity and intent is never null below. Only COMPLETED opens FeedbackActivity
            // and also passes the play id.
            switch (eventCategory) {
                default:
                case EventCategory.MANAGING:
                    intent = new Intent(context, EventActivity.class);
                    break;
                case EventCategory.ATTENDING:
                    intent = new Intent(context, EventActivity.class);
                    break;
                case EventCategory.PENDING:
                    intent = new Intent(context, EventActivity.class);
                    break;
                case EventCategory.COMPLETED:
                    intent = new Intent(context, FeedbackActivity.class);
                    intent.putExtra("eventId", eventId);
                    intent.putExtra("playId", playId);
                    break;
            }

            // Every target receives the event id; for COMPLETED this rewrites the same value
            // already put above.
            intent.putExtra("eventId", eventId);
            context.startActivity(intent);
        }
    };

    /**
     * Colours for the feedback label. They are loaded only for COMPLETED, which is also the only
     * category whose bind path calls setFeedbackButton.
     */
    private int colorGreen;
    private int colorOrange;
    /**
     * Read once, as a field initializer, when the adapter is built, and used to find the current
     * user's player in each completed play.
     */
    private long userId = Preferences.getCurrentUserId();
    /**
     * Stays 0 when only the two-argument constructor is used.
     */
    private int eventCategory;

    public EventsViewExpandableListAdapter(BaseActivity context, DataTable<String, Event> data) {
        super(context, data, true);
    }

    public EventsViewExpandableListAdapter(BaseActivity context, DataTable<String, Event> data, int eventCategory) {
        this(context, data);

        this.eventCategory = eventCategory;
        if (eventCategory == EventCategory.COMPLETED) {
            colorGreen = context.getResources().getColor(R.color.green);
            colorOrange = context.getResources().getColor(R.color.orange);
        }
    }

    @Override
    public DataTable.SearchFilter<Event> getSearchFilter() {
        return searchFilter;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int sectionType) {
        View view = LayoutInflater.from(context).inflate(R.layout.events_group_item, parent, false);
        return new GroupHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((GroupHolder) holder).groupTextView.setText(keys.get(position));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        View view = LayoutInflater.from(context).inflate(R.layout.events_child_item, parent, false);
        return new ChildHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section, int index) {
        EventsViewExpandableListAdapter.ChildHolder childHolder = (EventsViewExpandableListAdapter.ChildHolder) holder;

        // The section index picks a key, and index picks the event within that key's data.
        EventWrapper eventWrapper = new EventWrapper(getDataItem(keys.get(section), index));
        Play nextPlay;
        // Completed events show their most recent play that was not cancelled; every other
        // category shows the upcoming play.
        if (eventCategory == EventCategory.COMPLETED) {
            nextPlay = eventWrapper.getLastNonCancelledPlay();
        } else {
            nextPlay = eventWrapper.getNextPlay();
        }

        // Rows whose event has no matching play are cleared so a recycled holder keeps nothing from an earlier bind.
        if(nextPlay == null){
            childHolder.eventNameTextView.setText(eventWrapper.event.getName());
            childHolder.eventDateTextView.setText("");
            childHolder.timeView.setVisibility(View.INVISIBLE);
            childHolder.feedbackTextView.setVisibility(View.GONE);
            childHolder.itemView.setTag(null);
            childHolder.itemView.setOnClickListener(null);
            return;
        }

        PlayWrapper playWrapper = new PlayWrapper(nextPlay);
        Date eventDate = playWrapper.getStartTime();
        childHolder.eventNameTextView.setText(eventWrapper.event.getName());
        childHolder.eventDateTextView.setText(Time.format(eventDate, "dd MMMM yyyy"));
        childHolder.timeView.setTime(eventDate);
        childHolder.timeView.setVisibility(View.VISIBLE);
        childHolder.eventId = eventWrapper.event.getId();
        childHolder.playId = nextPlay.getId();
        // Tagging the row with its own holder is what lets clickListener read back eventId and
        // playId.
        childHolder.itemView.setTag(childHolder);

        if (eventCategory == EventCategory.COMPLETED) {
            childHolder.feedbackTextView.setVisibility(View.VISIBLE);

            // A null player, meaning the current user has no entry in this play, counts as no
            // feedback left, so the row gets the orange prompt and stays clickable.
            Player player = playWrapper.getPlayerFromUserId(userId);
            boolean isFeedbackLeft = player != null && player.isFeedbackLeft();

            // Once feedback is left, the row shows the green label and its click listener is
            // removed, so it cannot reopen the feedback screen.
            if (isFeedbackLeft) {
                setFeedbackButton(childHolder.feedbackTextView, true);
                childHolder.itemView.setOnClickListener(null);

            } else {
                setFeedbackButton(childHolder.feedbackTextView, false);
                childHolder.itemView.setOnClickListener(clickListener);
            }

        } else {
            childHolder.feedbackTextView.setVisibility(View.GONE);
            childHolder.itemView.setOnClickListener(clickListener);
        }
    }

    private void setFeedbackButton(TextView textView, boolean isFeedbackLeft) {
        if (isFeedbackLeft) {
            textView.setBackgroundColor(colorGreen);
            textView.setText(context.getString(R.string.activity_events_view_feedback_complete));

        } else {
            textView.setBackgroundColor(colorOrange);
            textView.setText(context.getString(R.string.activity_events_view_leave_feedback));
        }
    }

    /**
     * Footers are switched off for every section; the footer hooks below return null and bind
     * nothing to match.
     */
    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int sectionType) {
        return null;
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    private class GroupHolder extends RecyclerView.ViewHolder {

        TextView groupTextView;

        GroupHolder(View itemView) {
            super(itemView);

            groupTextView = (TextView) itemView.findViewById(R.id.eventsGroupItemTextView);
        }
    }

    /**
     * Holds the row's views plus the ids of the event and play from the latest bind, which
     * clickListener reads back through the row tag.
     */
    private class ChildHolder extends RecyclerView.ViewHolder {

        TextView feedbackTextView;
        TextView eventNameTextView;
        TextView eventDateTextView;
        TimeView timeView;
        long eventId;
        long playId;

        ChildHolder(View itemView) {
            super(itemView);

            feedbackTextView = (TextView) itemView.findViewById(R.id.eventsChildItemFeedbackTextView);
            timeView = (TimeView) itemView.findViewById(R.id.eventsChildItemTimeView);
            eventNameTextView = (TextView) itemView.findViewById(R.id.eventsChildItemNameTextView);
            eventDateTextView = (TextView) itemView.findViewById(R.id.eventsChildItemDateTextView);
        }
    }
}
