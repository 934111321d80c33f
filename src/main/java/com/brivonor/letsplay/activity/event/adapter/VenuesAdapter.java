/*
 * Feeds the venue picker list. Row 0 is always a map row, then an optional recently used venue,
 * then either one status row or one row per nearby venue, and a Google attribution image as the
 * last row. getItemCount derives this layout from state and recentVenue, and onBindViewHolder
 * works back from that count to map positions onto venues. Taps call the callback's showVenue,
 * except the disabled and failed status rows, which ask the fragment for the location again.
 * setVenues and setState only store values, so the RecyclerView shows no change until the adapter
 * is notified.
 */
package com.brivonor.letsplay.activity.event.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.event.callback.VenuePickerCallback;
import com.brivonor.letsplay.activity.event.creation.fragment.VenuePickerSearchFragment;
import com.brivonor.letsplay.core.location.Venue;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Units;

import java.util.ArrayList;
import java.util.List;

public class VenuesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private VenuePickerSearchFragment fragment;
    private VenuePickerCallback callback;

    /**
     * View type ids: getItemViewType gives TYPE_ATTRIBUTION only to the last position and
     * TYPE_VENUE to every other row.
     */
    private final int TYPE_ATTRIBUTION = 1;
    private final int TYPE_VENUE = 2;

    /**
     * Fetching, disabled and failed each show one status row; LOCATION_INIT and FETCH_COMPLETE
     * instead list the venues.
     */
    public static final int STATE_LOCATION_INIT = 0;
    public static final int STATE_LOCATION_SERVICES_DISABLED = 1;
    public static final int STATE_FETCHING_NEARBY_VENUES = 2;
    public static final int STATE_FETCH_COMPLETE = 3;
    public static final int STATE_FETCH_FAILED = 4;

    private List<Venue> venues;
    /**
     * Read once in the constructor; when non-null it takes row 1 and shifts the status or venue
     * rows down by one.
     */
    private Venue recentVenue;
    /**
     * The list starts in the fetching state, so a spinner row shows before any setState call.
     */
    private int state = STATE_FETCHING_NEARBY_VENUES;

    public VenuesAdapter(VenuePickerSearchFragment fragment, VenuePickerCallback callback) {
        this.fragment = fragment;
        this.callback = callback;

        venues = new ArrayList<>();
        recentVenue = Preferences.getRecentlyUsedVenue();
    }

    @Override
    public int getItemCount() {
        // While fetching, disabled or failed, there are 2 rows: map row plus status row. Otherwise
        // there is the map row plus one row per venue, e.g. 3 venues gives 4.
        int count = (state == STATE_FETCHING_NEARBY_VENUES || state == STATE_LOCATION_SERVICES_DISABLED || state == STATE_FETCH_FAILED) ? 2 : venues.size() + 1;
        // The recent venue adds one row and the attribution image one more. For example, 3 venues
        // in FETCH_COMPLETE with a recent venue give 4 + 1 + 1 = 6 rows.
        count = (recentVenue != null) ? count+1 : count;
        return count+1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == getItemCount()-1 ? TYPE_ATTRIBUTION : TYPE_VENUE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ATTRIBUTION) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setImageResource(R.drawable.powered_by_google_on_white);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // 16dp of padding above and below, converted to pixels for setPadding.
            imageView.setPadding(0, Units.dpToPx(16), 0, Units.dpToPx(16));
            imageView.setLayoutParams(params);
            return new GoogleViewHolder(imageView);
        }
        else {
            View view = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.fragment_venue_picker_list_item, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder _holder, int position) {
        // The attribution row is complete at creation and has nothing to bind.
        if (_holder instanceof GoogleViewHolder)
            return;

        ViewHolder holder = (ViewHolder) _holder;

        if (position == 0) {
            setupView(holder, R.drawable.ic_map_location, "Set location on map", "Tap on map to set location");
            // The map row passes null to showVenue instead of a venue.
            holder.itemView.setOnClickListener(v -> callback.showVenue(null));
            return;
        }

        if (recentVenue != null) {
            if (position == 1) {
                setupView(holder, R.drawable.ic_recent_location, recentVenue.getName(), recentVenue.getAddress());
                holder.itemView.setOnClickListener(v -> callback.showVenue(recentVenue));
                return;
            }
            else if (position == 2) {
                // A false result means the state lists venues, so control falls through to the
                // venue lookup below.
                if (setupNearbyListItem(holder)) {
                    return;
                }
            }
        }
        else {
            if (position == 1) {
                if (setupNearbyListItem(holder)) {
                    return;
                }
            }
        }

        // Venue rows sit just before the attribution row, so the first one starts at count minus
        // venues minus one. With 6 rows and 3 venues it is 2, and position 2 reads venues.get(0);
        // without a recent venue the count is 5, the start is 1 and position 1 reads index 0.
        int startPosition = getItemCount() - venues.size() - 1;
        Venue venue = venues.get(position - startPosition);

        // The shared venueClickListener reads the venue back from this tag.
        holder.itemView.setTag(venue);
        holder.itemView.setOnClickListener(venueClickListener);
        setupView(holder, R.drawable.ic_nearby_location, venue.getName(), venue.getAddress());
    }

    /**
     * One listener serves every venue row and resolves the venue from the tapped view's tag.
     */
    private View.OnClickListener venueClickListener = view -> {
        Venue venue = (Venue)view.getTag();
        callback.showVenue(venue);
    };

    /**
     * Returns true after filling the status row for the disabled, failed or fetching state, and
     * false for INIT and COMPLETE, whose rows come from the venue list.
     */
    private boolean setupNearbyListItem(ViewHolder holder) {
        if (state == STATE_LOCATION_SERVICES_DISABLED) {
            setupView(holder, R.drawable.ic_nearby_location, "Tap to enable location", "Find nearby venues for your game");
            holder.itemView.setOnClickListener(v -> fragment.getLocation());
            return true;
        }
        else if (state == STATE_FETCH_FAILED) {
            setupView(holder, R.drawable.ic_nearby_location, "Nearby search failed", "Tap to retry");
            holder.itemView.setOnClickListener(v -> fragment.getLocation());
            return true;
        }
        else if (state == STATE_FETCHING_NEARBY_VENUES) {
            setupView(holder, 0, "Searching for nearby venues...", null);
            // Recycled rows can still carry a listener from an earlier bind, so it is cleared
            // here.
            holder.itemView.setOnClickListener(null);
            return true;
        }
        return false;
    }

    /**
     * An imageResId of 0 or less shows the progress bar in place of the image. A null or empty
     * subtext hides the subtext view. Each branch sets visibility both ways because holders are
     * reused.
     */
    private void setupView(RecyclerView.ViewHolder _holder, int imageResId, String text, String subtext) {
        ViewHolder holder = (ViewHolder) _holder;

        if (imageResId > 0) {
            holder.progressBar.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
            holder.imageView.setImageResource(imageResId);
        }
        else {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.GONE);
        }

        holder.headingTextView.setText(text);

        if (TextUtils.isEmpty(subtext)) {
            holder.subtextTextView.setVisibility(View.GONE);
        }
        else {
            holder.subtextTextView.setText(subtext);
            holder.subtextTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the list reference as given.
     */
    public void setVenues(List<Venue> venues) {
        this.venues = venues;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int size() {
        return venues.size();
    }

    public int getState() {
        return state;
    }

    /**
     * Returns 0 for a null list, while size() reads the list directly.
     */
    public int count() {
        return venues == null ? 0 : venues.size();
    }

    /**
     * ButterKnife.bind fills these fields from the row layout through the generated binding class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.venuePickerItemHeadingTextView)
        TextView headingTextView;

        @BindView(R.id.venuePickerItemSubtextTextView)
        TextView subtextTextView;

        @BindView(R.id.venuePickerItemImageView)
        AppCompatImageView imageView;

        @BindView(R.id.venuePickerItemProgressBar)
        ProgressBar progressBar;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Wraps the attribution ImageView built in onCreateViewHolder and holds no view fields.
     */
    public static class GoogleViewHolder extends RecyclerView.ViewHolder {

        public GoogleViewHolder(View view) {
            super(view);
        }
    }
}
