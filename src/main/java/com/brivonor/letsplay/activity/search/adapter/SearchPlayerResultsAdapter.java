/*
 * Backs a RecyclerView of player search results, with a Load More row at the end that exists only
 * while the PlayerQuery page is above 0. Each player row shows a name, and fitness, sport skill
 * and reliability ratings that are hidden when not positive. It also shows a last-active phrase,
 * an initials avatar that a photo covers when one exists, and the distance from the query's
 * coordinates. Load More calls Api.Players.find with the same query, then appends the parsed users
 * and advances or zeroes the page. Tapping a player opens ProfileActivity with the user parcelled
 * into the intent.
 */
package com.brivonor.letsplay.activity.search.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.user.ProfileActivity;
import com.brivonor.letsplay.adapter.BaseRecyclerAdapter;
import com.brivonor.letsplay.core.search.PlayerQuery;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.parcels.UserParcel;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.util.Constants;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;
import com.squareup.picasso.Picasso;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

public class SearchPlayerResultsAdapter extends BaseRecyclerAdapter<User, RecyclerView.ViewHolder>
{
    private final BaseActivity context;
    /**
     * The first sport id in the query, or -1 when the query has none. Every row passes it to
     * getSportSkill.
     */
    private final int sportId;
    private final PlayerQuery query;
    /**
     * Set when Load More is tapped and cleared when the request succeeds or fails, so taps in
     * between only show a toast.
     */
    private boolean isLoadingMore;
    private final int blue;

    private final int TYPE_PLAYER = 1;
    private final int TYPE_LOAD = 2;

    public SearchPlayerResultsAdapter(BaseActivity context, List<User> results, PlayerQuery query)
    {
        super(results);
        this.context = context;
        this.sportId = query.hasSportIds() ? query.getSportIds().get(0) : -1;
        // This check runs before the field is assigned. A first batch under perPage, for example 8
        // results with perPage 20, zeroes the page so no Load More row is counted.
        if (results.size() < query.getPerPage())
            query.setPage(0); // disable load more
        this.query = query;
        this.blue = Utils.getColor(R.color.milwalkee_blue);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        if (viewType == TYPE_LOAD)
        {
            View view = LayoutInflater.from(context).inflate(R.layout.load_more_button, parent, false);
            return new LoadMoreHolder(view);
        }
        else
        {
            View view = LayoutInflater.from(context).inflate(R.layout.players_child_item, parent, false);
            return new PlayerViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        // Position getCount() is one past the last player, and that row exists only while the page
        // is above 0.
        if (position == getCount())
        {
            // The last item is a Load More button
            if (query.getPage() == 0)
            {
                // We get here if we initially received less data than our query's perPage,
                // meaning that there is no more data to load.
                holder.itemView.setVisibility(View.GONE);
            }
            else
            {
                LoadMoreHolder viewHolder = (LoadMoreHolder) holder;

                viewHolder.loadButton.setOnClickListener(loadMoreClickListener);
                // Every bind resets the label, so notifyItemChanged on this position is how the
                // callbacks replace LOADING MORE... with LOAD MORE.
                viewHolder.loadButton.setText("LOAD MORE");
            }
        }
        else
        {
            // Player item
            PlayerViewHolder viewHolder = (PlayerViewHolder) holder;

            final User user = getItem(position);
            // Display values come from the wrapper, while the raw user supplies the last-active
            // dates and the click tag.
            final UserWrapper value = user.wrap();

            viewHolder.nameTextView.setText(value.getName());

            double fitnessLevel = value.getFitnessLevel();
            // Fitness is rounded but reliability below is truncated. For example, a value of 3.6
            // shows 4 as fitness but 3 as reliability.
            setRating(viewHolder.fitnessTextView, viewHolder.fitnessRatingTextView, (int) Math.round(fitnessLevel));

            int sportSkill = value.getSportSkill(sportId);
            setRating(viewHolder.skillTextView, viewHolder.skillRatingTextView, sportSkill);

            float reliability = value.getReliability();
            setRating(viewHolder.reliabilityTextView, viewHolder.reliabilityRatingTextView, (int) reliability);

            // Falls back to the update time when there is no last-active time. With neither time,
            // the label is cleared so a recycled row shows no stale text.
            Date lastActive = user.getLastActive();
            if (lastActive == null)
                lastActive = user.getUpdatedAt();

            if (lastActive != null)
            {
                // The day count is taken before the UTC-to-local conversion. For example, 45 days
                // gives the fixed "30+ days ago", while 3 days gives the relative phrase from
                // Time.formattedDiff.
                long days = Time.diffInDays(lastActive, Time.now());
                if (days > 30)
                {
                    viewHolder.lastActiveTextView.setText("30+ days ago");
                }
                else
                {
                    // Converted to local time only for the relative phrase.
                    lastActive = Time.utcToLocal(lastActive);
                    viewHolder.lastActiveTextView.setText(Time.formattedDiff(lastActive, Time.now()));
                }
            }
            else
            {
                viewHolder.lastActiveTextView.setText("");
            }

            // The initials on the blue fill are drawn first and remain if no photo is loaded.
            viewHolder.playerImageView.setTextAndFillColor(Utils.getInitials(value.getName()), blue);
            // Default avatars skip the network. Cancelling the request keeps an earlier load for
            // this recycled view from replacing the initials.
            if (Utils.isNonDefaultAvatar(value.getAvatar()))
            {
                Picasso.get().load(value.getAvatar())
                        .noPlaceholder()
                        .fit().centerCrop()
                        .into(viewHolder.playerImageView);
            }
            else
            {
                Picasso.get().cancelRequest(viewHolder.playerImageView);
            }

            // Both the query and the player need coordinates; otherwise the distance text is
            // cleared.
            if (query.getCoordinates() != null && value.user.getCoordinates() != null)
            {
                // Location.distanceTo returns metres, which are divided by
                // Constants.MILES_TO_METERS. The result is formatted to one decimal inside
                // parentheses with an "m" suffix, for example (2.4m).
                double distance = query.getCoordinates().getLocation().distanceTo(value.user.getCoordinates().getLocation());
                distance = distance / Constants.MILES_TO_METERS;
                viewHolder.distanceTextView.setText(String.format(Locale.getDefault(), "(%.1fm)", distance));
            }
            else
            {
                viewHolder.distanceTextView.setText("");
            }

            // The whole User goes in the tag so that clickListener can parcel it for
            // ProfileActivity.
            viewHolder.itemView.setTag(value.user);
            viewHolder.itemView.setOnClickListener(clickListener);
        }
    }

    /**
     * Shows both views, with the rating as text, when the rating is above 0. A rating of 0 or less
     * hides the label and the value together, so unrated players show no empty field.
     */
    private void setRating(TextView titleTextView, TextView ratingTextView, int rating)
    {
        if (rating > 0)
        {
            titleTextView.setVisibility(View.VISIBLE);
            ratingTextView.setVisibility(View.VISIBLE);
            ratingTextView.setText(String.format(Locale.getDefault(), "%d", rating));
        }
        else
        {
            titleTextView.setVisibility(View.GONE);
            ratingTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        if (position == getCount()
                && query.getPage() > 0)
        {
            return TYPE_LOAD;
        }

        return TYPE_PLAYER;
    }

    @Override
    public int getItemCount()
    {
        // Load more button needs space in our recycler list, so add +1 if there are more page to load
        return query.getPage() > 0 ? getCount() + 1 : getCount();
    }

    /**
     * List item button holder
     */
    public static class LoadMoreHolder extends RecyclerView.ViewHolder
    {
        public final Button loadButton;

        public LoadMoreHolder(View itemView)
        {
            super(itemView);

            loadButton = itemView.findViewById(R.id.loadMoreButton);
        }
    }

    /**
     * Player holder used in a recycler list
     */
    public static class PlayerViewHolder extends RecyclerView.ViewHolder
    {
        TextView nameTextView;
        TextView lastActiveTextView;
        TextView skillTextView;
        TextView skillRatingTextView;
        TextView reliabilityTextView;
        TextView reliabilityRatingTextView;
        TextView fitnessTextView;
        TextView fitnessRatingTextView;
        CircleImageView playerImageView;
        TextView distanceTextView;

        public PlayerViewHolder(View view)
        {
            super(view);

            nameTextView = view.findViewById(R.id.playersChildItemNameTextView);
            lastActiveTextView = view.findViewById(R.id.playersChildItemLastActiveTextView);
            skillTextView = view.findViewById(R.id.playersChildItemSkillTextView);
            skillRatingTextView = view.findViewById(R.id.playersChildItemSkillRatingTextView);
            reliabilityTextView = view.findViewById(R.id.playersChildItemReliabilityTextView);
            reliabilityRatingTextView = view.findViewById(R.id.playersChildItemReliabilityRatingTextView);
            fitnessTextView = view.findViewById(R.id.playersChildItemFitnessTextView);
            fitnessRatingTextView = view.findViewById(R.id.playersChildItemFitnessRatingTextView);
            playerImageView = view.findViewById(R.id.playersChildItemImageView);
            distanceTextView = view.findViewById(R.id.playersChildItemDistanceTextView);
        }
    }

    private final View.OnClickListener loadMoreClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // The cast holds because this listener is attached only to the Load More button.
            final Button button = (Button) v;

            // A tap during a pending request only shows a toast, so no second request runs while
            // the first one is in flight.
            if (isLoadingMore)
            {
                Toasty.show(context, "Loading data, please wait");
                return;
            }

            isLoadingMore = true;

            button.setText("LOADING MORE...");

            // Request more results from the server
            loadMoreResults();
        }
    };

    private void loadMoreResults()
    {
        // The same query object is sent, so its current page decides which results come back.
        Api.Players.find(query, new ServerResponse()
        {
            // The page is updated first, then new items are appended and notified from the old
            // count. For example, 20 items plus 20 new inserts positions 20–39. The trailing row
            // at the new count is then rebound to update its label, or removed once the page is 0.
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers)
            {
                // Nothing is updated once the activity is no longer running.
                if (!context.isRunning())
                    return;

                String pagesCount = headers.get("X-Total-Pages");
                // A missing header gives -1, which never equals the page here because Load More
                // only appears while the page is above 0.
                int pages = TextUtils.isEmpty(pagesCount) ? -1 : Integer.parseInt(pagesCount);
                final List<User> newResults = User.parsePeopleSearchJsonArray(response);

                // Ensure if this was the last page to disable load more
                if (newResults.size() == 0
                        || pages == query.getPage()
                        || query.getPerPage() > newResults.size())
                {
                    query.setPage(0);
                }
                else
                {
                    query.setPage(query.getPage() + 1);
                }

                // Save Current size of our items
                int currentSize = getCount();

                // Add new results to our list
                mItems.addAll(newResults);

                // Notify RecyclerView only to update new data
                notifyItemRangeInserted(currentSize, newResults.size());

                // Notify last btn to transform, or its removal once the page is 0
                if (query.getPage() > 0)
                    notifyItemChanged(getCount());
                else
                    notifyItemRemoved(getCount());

                // Mark loading-completed flag
                isLoadingMore = false;
            }

            @Override
            public void onFailure(int statusCode, JSON response, Headers headers)
            {
                if (!context.isRunning())
                    return;

                // The players already shown are kept, and only the trailing row is rebound below.
                Toasty.show(context, "Failed to nearby results. Please try again.");
                Logger.e("Failure", response);

                // Notify last btn to reset
                notifyItemChanged(getCount());

                isLoadingMore = false;
            }
        });
    }

    private final View.OnClickListener clickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            // The tag holds the User object that was set during bind.
            User user = (User) view.getTag();

            Intent intent = new Intent(context, ProfileActivity.class);
            intent.putExtra("isSearch", true);
            // The user goes to ProfileActivity as a UserParcel, together with an isSearch flag set
            // to true.
            intent.putExtra("user", ParcelUtils.wrap(user, UserParcel.class));

            Analytics.logEvent("user",
                    "user_search_result_clicked",
                    user.getId());

            context.startActivity(intent);
        }
    };
}
