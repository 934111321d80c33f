/*
 * Shows event search results in a RecyclerView, with an optional "load more" row after the last
 * event. The shared EventQuery's page number holds the paging state. Page 0 means there is nothing
 * more to fetch, so getItemCount, getItemViewType and onBindViewHolder leave the footer out. A
 * positive page adds one footer row at position getCount(). Events with no next play are removed
 * in the constructor, in setItems and from each appended page. Tapping the footer fetches the next
 * page through Api.Events.search and appends it, with isLoadingMore blocking a second request.
 * Tapping an event opens EventActivity for the Play stored in the row's tag.
 */
package com.brivonor.letsplay.activity.search.adapter;

import android.content.Intent;
import android.location.Location;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.event.EventActivity;
import com.brivonor.letsplay.activity.event.EventConstants;
import com.brivonor.letsplay.adapter.BaseRecyclerAdapter;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.location.Venue;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.play.PlayWrapper;
import com.brivonor.letsplay.core.search.EventQuery;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.effect.CircleTransform;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

public class SearchEventResultsAdapter extends BaseRecyclerAdapter<Event, RecyclerView.ViewHolder>
{

	//* DATA ************************************************************************************* */

    private final BaseActivity      context;
    /**
     * The caller's query object; the adapter changes its page number to track whether more results
     * exist.
     */
    private final EventQuery		query;
    private final int				color;
    private final DecimalFormat		df;

    private Location				currentLocation;
    private String					distanceUnit;
    /**
     * True from a footer tap until either search callback runs; it makes further taps show a toast
     * instead of sending another request.
     */
    private boolean                 isLoadingMore;

    /**
     * View types: event rows, and the single footer row built from the load_more_button layout.
     */
    private final int	TYPE_EVENT = 1;
    private final int	TYPE_LOAD = 2;

	//* CONSTRUCTOR ****************************************************************************** */

    public SearchEventResultsAdapter(BaseActivity context, List<Event> items, EventQuery query)
	{
		super(items);
		this.context = context;
		this.query = query;

        // Member variables
        this.color = Utils.getColor(R.color.milwalkee_blue);
        this.df = new DecimalFormat("0.0");

        // Resolve Location for distance measure
        {
			User user = context.getCurrentUser().user;
			// With no signed-in user or no stored coordinates, currentLocation stays null.
			if (user == null || user.getCoordinates() == null)
			{
			    currentLocation = null;
			}
			else
			{
			    currentLocation = new Location("");
			    currentLocation.setLongitude(user.getCoordinates().getLongitude());
			    currentLocation.setLatitude(user.getCoordinates().getLatitude());
			}
	        distanceUnit = context.getString(R.string.txt_miles).toLowerCase(Locale.getDefault());
		}

        // Reset the search page if fewer than a full page of results was returned
        {
	        // A short first batch means there is no next page. For example, with 20 per page and
	        // 12 results the page becomes 0 and no footer is shown. The count is taken before
	        // events without a next play are removed.
	        if (items.size() < query.getPerPage())
	        {
		        query.setPage(0);
	        }
        }

        // Validate data
        removeEventsWithoutNextPlay(items);
	}

    /**
     * Removes in place. After a removal, i-- makes the loop look at the element that moved into
     * slot i. For [A, B, C] where A and B have no next play, A is removed, i returns to 0, then B
     * is checked and removed, and C remains.
     */
    private static void removeEventsWithoutNextPlay(List<Event> items)
    {
        for (int i = 0; i < items.size(); i++)
        {
            Event event = items.get(i);
            if (event.wrap().getNextPlay() == null)
            {
                items.remove(i);
                i--;
            }
        }
    }

    /**
     * A new search's events replace the list, those without a next play left out as in the
     * constructor. The caller's list is copied, so it keeps them.
     */
    @Override
    public void setItems(List<Event> items)
    {
        List<Event> shown = new ArrayList<>(items);
        removeEventsWithoutNextPlay(shown);
        super.setItems(shown);
    }

	//* INTERFACE ******************************************************************************** */

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Footer holders are created only when getItemViewType returned TYPE_LOAD, which happens
        // for the footer position while the page is above 0.
        if (viewType == TYPE_LOAD)
        {
            View v = LayoutInflater.from(context).inflate(R.layout.load_more_button, parent, false);
            return new LoadMoreHolder(v);
        }
        else
        {
            View v = LayoutInflater.from(context).inflate(R.layout.events_search_list_item, parent, false);
            return new EventViewHolder(v);
        }
    }

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
        if (position == getCount())
        {
            // If paging has ended, the footer row is hidden instead of being bound.
            if (query.getPage() == 0)
            {
                holder.itemView.setVisibility(View.GONE);
                return;
            }

            LoadMoreHolder loadHolder = (LoadMoreHolder)holder;
            // Both the listener and the "LOAD MORE" text are set again on every bind, so
            // notifyItemChanged from a search callback puts the button back from its "LOADING
            // MORE..." state.
            loadHolder.loadButton.setOnClickListener(this.loadMoreClickListener);
            loadHolder.loadButton.setText("LOAD MORE");
        }
        else
        {
            EventViewHolder eventHolder = (EventViewHolder)holder;

            // CRITICAL: If there is no NextPlay then return immediately
            Event event = getItem(position);
            // An event with no next play is left unbound, because every field of the row depends
            // on the play.
            Play nextPlay = event != null ? event.getNextPlay() : null;
            if (nextPlay == null)
            {
                return;
            }

            // Populate the details
            eventHolder.setup(event, nextPlay);

            // Sport Icon
            Sport sport = event.getSport();
            showSport(eventHolder.sportImageView, sport);

			// Tag event and set click listener
            eventHolder.itemView.setTag(nextPlay);
			eventHolder.itemView.setOnClickListener(this.clickListener);
        }
	}

	@Override
	public int getItemViewType(int position)
    {
        // Matches getItemCount: the footer exists only while the page is above 0.
        boolean isOnLoadMore = (position == getCount() && query.getPage() > 0);
        return isOnLoadMore ? TYPE_LOAD : TYPE_EVENT;
    }

	@Override
	public int getItemCount()
	{
		// For example, 20 events on page 2 give 21 rows, with the footer at position 20. Page 0
		// gives exactly 20.
		return query.getPage() > 0 ? getCount() + 1 : getCount();
	}

	//* ACTIONS ********************************************************************************** */

    private void showSport(ImageView imageView, Sport sport)
	{
	    if (sport == null || TextUtils.isEmpty(sport.getIconUrl()))
	    {
	        // Cancelling stops a pending load for a recycled view from placing an earlier row's
	        // icon into this row.
	        Picasso.get().cancelRequest(imageView);
	    }
	    else
	    {
	        // The icon is scaled to fill the view, center-cropped and passed through
	        // CircleTransform with the adapter's color.
	        Picasso.get()
	            .load(sport.getIconUrl())
	            .fit()
	            .centerCrop()
	            .transform(new CircleTransform(color))
	            .into(imageView);
	    }
	}

	private void loadMoreResults()
	{
		// Requests the page currently stored in query; a successful response then advances that
		// page or sets it to 0.
		Api.Events.search(query, new ServerResponse()
		{
			@Override
			public void onSuccess(int statusCode, JSON json, Headers headers)
			{
			    // Responses that arrive after the activity has stopped running are ignored, and
			    // isLoadingMore is left unchanged.
			    if (!context.isRunning()) return;

			    String total = headers.get("X-Total-Pages");
			    // A missing X-Total-Pages header gives -1, so only the empty-page and short-page
			    // checks can end paging.
			    int totalPages = TextUtils.isEmpty(total) ? -1 : Integer.parseInt(total);
				List<Event> items = Event.parseJsonArray(json);
			    // Paging ends on an empty page, on the last page reported by the server, or on a
			    // short page. For example, with 20 per page, page 3 of 3 sets the page to 0, while
			    // 20 items on page 2 of 5 move the page to 3.
			    if (items.size() == 0
                    || ((query.getPage() == totalPages) || ((query.getPerPage() > items.size()))))
				{
			    	query.setPage(0); // Override to inform UI that we don't need to display a loader
			    }
				else
				{
					query.setPage(query.getPage() + 1);
				}

				// As in the constructor, events without a next play are left out after the page
				// check.
				removeEventsWithoutNextPlay(items);

				// The old event count is where the new rows begin, at the footer's former
				// position.
				int startIndex = getCount();
			    mItems.addAll(items);

			    notifyItemRangeInserted(startIndex, items.size());
                // Rebinds the footer slot so its button leaves the "LOADING MORE..." state, or
                // removes the footer once the page is 0.
                if (query.getPage() > 0) notifyItemChanged(getCount());
                else notifyItemRemoved(getCount());
                isLoadingMore = false;
			}

			@Override
			public void onFailure(int statusCode, JSON json, Headers headers)
			{
			    if (!context.isRunning()) return;

			    // On failure the page number is unchanged, so tapping the button again asks for
			    // the same page.
			    Toasty.show(context, "Failed to nearby results. Please try again.");
			    Logger.e("Failure", json);
                // Rebinds the footer so its text returns to "LOAD MORE".
                notifyItemChanged(getCount());
                isLoadingMore = false;
			}
		});
	}

    //* UI CALLBACKS ***************************************************************************** */

	private final View.OnClickListener loadMoreClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			Button loadMoreButton = (Button)v;
			// Only one load-more request runs at a time.
			if (isLoadingMore)
			{
				Toasty.show(context, "Loading data, please wait");
				return;
			}

			// Load more items
			isLoadingMore = true;
            // This text stays on the button until a search callback rebinds the footer.
            loadMoreButton.setText("LOADING MORE...");
			loadMoreResults();
		}
	};

	private final View.OnClickListener clickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			// The tag was set in onBindViewHolder, so any row that gets this listener carries a
			// non-null Play.
			Play play = (Play)v.getTag();
			Intent intent = new Intent(context, EventActivity.class);
			intent.putExtra(EventConstants.EVENT_ID, play.getEventId());
			intent.putExtra(EventConstants.PLAY_ID, play.getId());
			intent.putExtra(EventConstants.FROM_SEARCH, true);
			// Logged before the activity is started, with the event id as the value.
			Analytics.logEvent("event", "event_search_result_clicked", play.getEventId());
			context.startActivity(intent);
		}
	};

	//* VIEW HOLDERS ***************************************************************************** */

	public static class EventViewHolder extends RecyclerView.ViewHolder
	{
		//* DATA ************************************************************************************* */

        @BindView(R.id.eventListItemAmPmTextView) public TextView amPmTextView;
        @BindView(R.id.eventListItemArrowImageView) public ImageView arrowImageView;
        @BindView(R.id.eventListItemCalendarImageView) public ImageView calendarImageView;
        @BindView(R.id.eventListItemDateTextView) public TextView dateTextView;
        @BindView(R.id.eventListItemDayTextView) public TextView dayTextView;
        @BindView(R.id.eventListItemNameTextView) public TextView nameTextView;
        @BindView(R.id.eventListItemOpenSpotsTextView) public TextView openSpotsTextView;
        @BindView(R.id.eventListItemSportImageView) public ImageView sportImageView;
        @BindView(R.id.eventListItemTimeTextView) public TextView timeTextView;
        @BindView(R.id.eventListItemTimeView) public View timeView;
        @BindView(R.id.eventListItemVenueImageView) public ImageView venueImageView;
        @BindView(R.id.eventListItemVenueTextView) public TextView venueTextView;

		//* CONSTRUCTOR ****************************************************************************** */

		public EventViewHolder(View itemView)
		{
			super(itemView);
            ButterKnife.bind(this, itemView);
		}

		//* ACTIONS ********************************************************************************* */

		public void setup(Event event, Play play)
		{
			PlayWrapper playWrapper = play.wrap();
            Date startTime = playWrapper.getStartTime();
            Venue venue = playWrapper.play.getVenue();

            nameTextView.setText(event.getName());
            // Each field is formatted from the same start time with a different pattern: full
            // date, short weekday, 12-hour time, and AM/PM marker.
            dateTextView.setText(Time.format(startTime, "dd MMMM yyyy"));
            dayTextView.setText(Time.format(startTime, "EEE"));
            timeTextView.setText(Time.format(startTime, "h:mm"));
            amPmTextView.setText(Time.format(startTime, "a"));
            // Venue text is set only when the play has a venue.
            if (venue != null)
            {
                venueTextView.setText(venue.getName());
            }

            // If the player count is 0 that means there is no limit
		    if (playWrapper.play.getMaxPlayers() == 0)
            {
                // A maximum of 0 players means no limit, so the infinity symbol of the default
                // locale is shown in place of a count.
                openSpotsTextView.setText(DecimalFormatSymbols.getInstance().getInfinity());
            }
            else
            {
                openSpotsTextView.setText(Integer.toString(playWrapper.getSpotsAvailable()));
            }
		}
	}

    public static class LoadMoreHolder extends RecyclerView.ViewHolder
    {
        // UI
        public final Button loadButton;


        public LoadMoreHolder(View itemView)
        {
            super(itemView);
            // Looked up directly by id, because this holder does not use ButterKnife binding.
            loadButton = (Button) itemView.findViewById(R.id.loadMoreButton);
        }
    }
}
