/*
 * Sections come from the DataTable keyed by the SportSelectionDialog section constants, each drawn
 * as a header and then its sports, with no footers. Binding decides the dim and tick of an item
 * only from selectedSports. A tap toggles the sport in that list, tells the change listener which
 * way it went, and rebinds just the tapped item. setSelectedSports replaces the list and rebinds
 * everything.
 */
package com.brivonor.letsplay.ui.dialog.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.adapter.AbstractSectionedRecyclerAdapter;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.brivonor.letsplay.ui.dialog.SportSelectionDialog;
import com.brivonor.letsplay.ui.effect.CircleTransform;
import com.brivonor.letsplay.util.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Grid of sports in the SportSelectionDialog sections, each under a header. A tap selects or
 * unselects a sport in place; the selection is kept in a list, not in the views, and compared
 * with Sport.equals. The search filter matches sport names.
 */
public class SportSelectionAdapter extends AbstractSectionedRecyclerAdapter<Integer, Sport> {
    /**
     * Resolved once and passed to Utils.parseColor as the fallback circle colour for each icon.
     */
    private final int blue;
    private List<Sport> selectedSports = new ArrayList<>();
    private SportSelectionDialog.OnChangeListener onChangeListener;

    /**
     * Lower-cases both sides in the default locale, so "Foot" matches "Football". An empty query
     * matches every sport, since contains("") is true.
     */
    private final DataTable.SearchFilter<Sport> searchFilter = (sport, query) -> {
        Locale locale = Locale.getDefault();
        return sport.getName().toLowerCase(locale).contains(query.toLowerCase(locale));
    };

    /**
     * Each item view's tag is its own holder, set while binding, so a tap finds the sport the view
     * shows now, even after the view was recycled.
     */
    private final View.OnClickListener clickListener = view -> {
        ItemHolder holder = (ItemHolder) view.getTag();
        Sport sport = holder.sport;
        // contains and remove use Sport.equals, so a different object equal to a selected sport
        // counts as selected; remove drops only the first match.
        if (selectedSports.contains(sport)) {
            selectedSports.remove(sport);
            if (onChangeListener != null) {
                onChangeListener.onSportRemoved(sport);
            }
        } else {
            selectedSports.add(sport);
            if (onChangeListener != null) {
                onChangeListener.onSportAdded(sport);
            }
        }
        // Rebinds only the tapped position, which redraws its dim layer and tick from the updated
        // list.
        notifyItemChanged(holder.getAdapterPosition());
    };

    public SportSelectionAdapter(BaseActivity context, DataTable<Integer, Sport> dataTable) {
        // Keys sort ascending, so sections show in SECTION_* order.
        super(context, dataTable, true);
        blue = Utils.getColor(R.color.milwalkee_blue);
    }

    /**
     * Keeps a copy, so the caller's list is left as it was until the result is read.
     */
    public void setSelectedSports(List<Sport> selectedSports) {
        // From here on, getSelectedSports returns this copy, not the list that was passed in.
        this.selectedSports = new ArrayList<>(selectedSports);
        notifyDataSetChanged();
    }

    public List<Sport> getSelectedSports() {
        // The live list: later taps change it, and so does anything the caller does to it.
        return selectedSports;
    }

    /**
     * Null stops the notifications.
     */
    public void setOnChangeListener(SportSelectionDialog.OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    @Override
    public DataTable.SearchFilter<Sport> getSearchFilter() {
        return searchFilter;
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return new HeaderHolder(inflate(R.layout.sports_list_header, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        // No section has a footer.
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(inflate(R.layout.sports_grid_item, parent, false));
    }

    @Override
    protected void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int section) {
        String heading;
        // The key for the section is one of the section constants; any other key gets the "All
        // Sports" heading.
        switch (getKey(section)) {
            case SportSelectionDialog.SECTION_SELECTED_SPORTS:
                heading = context.getString(R.string.activity_my_sports_selected);
                break;
            case SportSelectionDialog.SECTION_MY_SPORTS:
                heading = "My Sports";
                break;
            case SportSelectionDialog.SECTION_FAV_SPORTS:
                heading = context.getString(R.string.view_my_sports_popular);
                break;
            default:
                heading = "All Sports";
        }
        ((HeaderHolder) holder).headerTextView.setText(heading);
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int section, int position) {
        ItemHolder holder = (ItemHolder) viewHolder;
        // The sport is looked up by its section's key and its position within that section.
        Sport sport = getDataItem(getKey(section), position);
        holder.sport = sport;
        holder.nameTextView.setText(sport.getName());

        // CircleTransform's cache key includes the colour and the sport name, so two sports
        // sharing an icon URL are still cached apart.
        if (!TextUtils.isEmpty(sport.getIconUrl())) {
            Picasso.get()
                    .load(sport.getIconUrl())
                    .transform(new CircleTransform(Utils.parseColor(sport.getIconBackgroundColour(), blue), sport.getName()))
                    .into(holder.imageView);
        } else {
            // Stops a late load for the sport this recycled view showed before.
            Picasso.get().cancelRequest(holder.imageView);
            holder.imageView.setImageDrawable(null);
        }

        // Selected sports are undimmed and ticked.
        boolean selected = selectedSports.contains(sport);
        // INVISIBLE keeps the dim view's space in the layout, while the tick is removed with GONE.
        holder.dimView.setVisibility(selected ? View.INVISIBLE : View.VISIBLE);
        holder.tickImageView.setVisibility(selected ? View.VISIBLE : View.GONE);

        // Reset on every bind so the click listener always reads back this holder and its current
        // sport.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(clickListener);
    }

    /**
     * Keeps the bound sport, so a click needs no position lookup.
     */
    private static class ItemHolder extends RecyclerView.ViewHolder {
        Sport sport;
        ImageView imageView;
        ImageView tickImageView;
        TextView nameTextView;
        View dimView;

        ItemHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.sportsCarouselImageView);
            tickImageView = view.findViewById(R.id.sportsCarouselTickImageView);
            nameTextView = view.findViewById(R.id.sportsCarouselTextView);
            dimView = view.findViewById(R.id.sportsCarouselDimView);
        }
    }

    /**
     * Holder for section headers; only the heading text changes between bindings.
     */
    private static class HeaderHolder extends RecyclerView.ViewHolder {
        TextView headerTextView;

        HeaderHolder(View view) {
            super(view);
            // The header layout's root is the TextView itself.
            headerTextView = (TextView) view;
        }
    }
}
