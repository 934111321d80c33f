/*
 * Backs a RecyclerView of organisation search results, with an optional Load More row at the end.
 * The shared OrgQuery also holds the paging state. A page of 0 means there are no more results,
 * and getItemCount, getItemViewType and onBindViewHolder all read that page to decide whether the
 * extra row exists. Tapping that row sets isLoadingMore and calls Api.Organisations.search with
 * the same query. The response appends the new items, advances or zeroes the page, and notifies
 * only the positions that changed. Tapping an organisation row logs an analytics event and opens
 * OrganisationActivity for the id stored in the row's tag.
 */
package com.brivonor.letsplay.activity.search.adapter;

import android.location.Location;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.organisation.OrganisationActivity;
import com.brivonor.letsplay.adapter.BaseRecyclerAdapter;
import com.brivonor.letsplay.core.organisation.Organisation;
import com.brivonor.letsplay.core.search.OrgQuery;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.firebase.Analytics;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.effect.CircleAvatarTransform;
import com.brivonor.letsplay.ui.effect.CircleTransform;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Utils;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

public class SearchOrgResultsAdapter extends BaseRecyclerAdapter<Organisation, RecyclerView.ViewHolder>
{
    private final BaseActivity context;
    /**
     * This adapter changes the query's page, setting it to 0 to end paging or adding one after
     * each successful load. The caller's query object therefore changes too.
     */
    private final OrgQuery query;
    /**
     * Set on a Load More tap and cleared when the request finishes, so a second tap while a
     * request is pending only shows a toast.
     */
    private boolean isLoadingMore;
    private final int color;
    private final int orange;
    private final DecimalFormat df;
    /**
     * Built in the constructor from the current user's coordinates, or null when there is no user
     * or the user has no coordinates.
     */
    private Location currentLocation;
    private String distanceUnit;

    /**
     * View types from getItemViewType: TYPE_LOAD is used only for the row one past the last
     * organisation, and only while the page is above 0.
     */
    private final int TYPE_ORG = 1;
    private final int TYPE_LOAD = 2;

    public SearchOrgResultsAdapter(BaseActivity context, List<Organisation> results, OrgQuery query)
    {
        super(results);

        this.context = context;
        this.query = query;

        color = Utils.getColor(R.color.milwalkee_blue);
        orange = Utils.getColor(R.color.gate_yellow);
        df = new DecimalFormat("0.0");

        User user = context.getCurrentUser().user;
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

        // A first batch smaller than perPage, for example 12 results with perPage 20, means
        // nothing further exists. A page of 0 then keeps the extra row out of getItemCount.
        if (results.size() < query.getPerPage())
            query.setPage(0); // disable load more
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
            View view = LayoutInflater.from(context).inflate(R.layout.activity_my_organisations_list_item, parent, false);
            return new OrgViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        // Position getCount() is one past the last organisation, and that row exists only when the
        // query page is above 0.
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

                // Every bind resets the label to LOAD MORE, so the callbacks' notifyItemChanged on
                // this position is what replaces the LOADING MORE... text.
                viewHolder.loadButton.setOnClickListener(loadMoreClickListener);
                viewHolder.loadButton.setText("LOAD MORE");
            }
        }
        else
        {
            // It's an Org item
            OrgViewHolder orgHolder = (OrgViewHolder) holder;

            final Organisation org = getItem(position);

            orgHolder.nameTextView.setText(org.getName());
            orgHolder.addressTextView.setText(org.getAddress());
            // The id stored as the tag is read back by clickListener to open the organisation.
            orgHolder.itemView.setTag(org.getId());
            orgHolder.itemView.setOnClickListener(clickListener);

            // The default background, scale type and icon are restored on every bind, so a
            // recycled row never keeps another organisation's avatar while the new one loads.
            orgHolder.avatarImageView.setBackgroundResource(R.drawable.org_list_item_background);
            orgHolder.avatarImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            orgHolder.avatarImageView.setImageResource(R.drawable.ic_org_icon);

            if (!TextUtils.isEmpty(org.getAvatarUrl()))
            {
                // noPlaceholder leaves the default icon visible until the image arrives. fit and
                // centerCrop scale the image to the view, and the circular transform receives the
                // org id as text.
                Picasso.get().load(org.getAvatarUrl())
                        .noPlaceholder()
                        .fit().centerCrop()
                        .transform(new CircleAvatarTransform(Long.toString(org.getId())))
                        .into(orgHolder.avatarImageView);
            }
            else
            {
                // Cancelling stops an earlier request for this recycled view from later replacing
                // the default icon.
                Picasso.get().cancelRequest(orgHolder.avatarImageView);
            }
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

        return TYPE_ORG;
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
     * Organisation holder used in a recycler list
     */
    public static class OrgViewHolder extends RecyclerView.ViewHolder
    {
        public final TextView nameTextView;
        public final TextView addressTextView;
        public final ImageView avatarImageView;

        public OrgViewHolder(View view)
        {
            super(view);

            nameTextView = view.findViewById(R.id.myOrganisationsNameTextView);
            addressTextView = view.findViewById(R.id.myOrganisationsAddressTextView);
            avatarImageView = view.findViewById(R.id.myOrganisationAvatarImageView);
        }
    }

    private void showSport(@NonNull final ImageView image, final Sport sport)
    {
        if (sport == null || TextUtils.isEmpty(sport.getIconUrl()))
        {
            Picasso.get().cancelRequest(image);
            return;
        }

        Picasso.get().load(sport.getIconUrl())
                .fit()
                .centerCrop()
                .transform(new CircleTransform(color))
                .into(image);
    }

    private final View.OnClickListener loadMoreClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // The cast holds because this listener is attached only to the Load More button.
            final Button button = (Button) v;

            // Prevents a second search from starting while one is still pending.
            if (isLoadingMore)
            {
                Toasty.show(context, "Loading data, please wait");
                return;
            }

            isLoadingMore = true;

            button.setText("LOADING MORE...");

            loadMoreResults();
        }
    };

    private void loadMoreResults()
    {
        // The query carries the page to request, and the callback below both uses the results and
        // moves the query's page on.
        Api.Organisations.search(query, new ServerResponse()
        {
            // The page is updated first, then new items are appended and their range is notified
            // from the old count. For example, 20 items plus 20 new inserts positions 20–39. Last,
            // the trailing row at the new count is rebound, so its label leaves "LOADING MORE...",
            // or it is removed once the page is 0.
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers)
            {
                // Nothing is updated once the activity is no longer running.
                if (!context.isRunning())
                    return;

                String pagesCount = headers.get("X-Total-Pages");
                // A missing header gives -1, which never equals the page here because the Load
                // More row only exists while the page is above 0.
                int pages = TextUtils.isEmpty(pagesCount) ? -1 : Integer.parseInt(pagesCount);
                final List<Organisation> newResults = Organisation.parseJsonArray(response);

                // Ensure if this was the last page to disable load more
                if (newResults.size() == 0
                        || query.getPage() == pages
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

                // The items already shown are kept, and only the trailing row is rebound below.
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
        public void onClick(View v)
        {
            // The tag was set in onBindViewHolder from org.getId() and is read back as a Long.
            Long id = (Long) v.getTag();

            Analytics.logEvent("organisation",
                    "org_search_result_clicked",
                    id);

            OrganisationActivity.Companion.launch(context, id);
        }
    };
}
