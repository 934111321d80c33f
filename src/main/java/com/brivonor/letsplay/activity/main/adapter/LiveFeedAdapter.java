/*
 * Shows sports as circular icons for a live feed filter and keeps track of which ones are
 * selected. Tapping an icon toggles its sport, first clearing the others in single-selection mode,
 * then calls the optional change listener and rebinds every item so that selected icons look
 * enlarged and fully opaque.
 */
package com.brivonor.letsplay.activity.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.ui.LiveFeedFilterView;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class LiveFeedAdapter extends RecyclerView.Adapter<LiveFeedAdapter.ViewHolder>{
    private List<Sport> sports;
    private List<Sport> selectedSports;
    private LiveFeedFilterView.OnChangeListener listener;
    private boolean isSingleSelection = false;

    private View.OnClickListener clickListener = view -> {
        Sport sport = (Sport) view.getTag();

        // List contains and remove use Sport equality; tapping a selected sport deselects it, so
        // even single-selection mode can end with nothing selected.
        if (selectedSports.contains(sport)) {
            selectedSports.remove(sport);
        }
        else {
            if (isSingleSelection) {
                selectedSports.clear();
            }

            selectedSports.add(sport);
        }

        if (listener != null) {
            listener.onChange();
        }

        // All items are rebound because, in single-selection mode, a previously selected icon
        // elsewhere in the list must shrink back.
        notifyDataSetChanged();
    };

    public LiveFeedAdapter(List<Sport> sports) {
        this.sports = sports;
        selectedSports = new ArrayList<>();
    }

    public void setSingleSelection(boolean singleSelection) {
        isSingleSelection = singleSelection;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.live_feed_filter_list_item, parent, false);

        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Sport sport = sports.get(position);

        Picasso.get()
                .load(sport.getIconUrl())
                .centerCrop()
                .fit()
                .into(holder.imageView);

        holder.imageView.setTag(sport);
        holder.imageView.setOnClickListener(clickListener);

        // Both branches set scale and alpha because recycled holders keep their last state; a
        // selected icon is scaled by 1.33 at full opacity, an unselected one stays at normal size
        // at 0.7 alpha.
        if (selectedSports.contains(sport)) {
            holder.imageView.setScaleX(1.33f);
            holder.imageView.setScaleY(1.33f);
            holder.imageView.setAlpha(1.0f);
        }
        else {
            holder.imageView.setScaleX(1.0f);
            holder.imageView.setScaleY(1.0f);
            holder.imageView.setAlpha(0.7f);
        }
    }

    @Override
    public int getItemCount() {
        return sports.size();
    }

    /**
     * Swaps the list reference without notifying the adapter and keeps the current selection.
     */
    public void setSports(List<Sport> sports) {
        this.sports = sports;
    }

    /**
     * Returns the internal list itself, so a caller's edits change the adapter's selection
     * directly.
     */
    public List<Sport> getSelectedSports() {
        return selectedSports;
    }

    public void setOnChangeListener(LiveFeedFilterView.OnChangeListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);

            // Expects the inflated item's root to be a ViewGroup whose first child is the image
            // view.
            imageView = (CircleImageView) ((ViewGroup) itemView).getChildAt(0);
        }
    }

    public void setSelectedSports(List<Sport> selectedSports) {
        // Copies into the existing list instead of keeping the caller's reference, and does not
        // rebind items.
        this.selectedSports.clear();
        this.selectedSports.addAll(selectedSports);
    }
}
