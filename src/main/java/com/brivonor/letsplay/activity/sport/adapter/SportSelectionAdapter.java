/*
 * Lists sports in sections, each with a header row and one check-box row per sport, and keeps the
 * checked sports in a list held by the adapter. Binding a row stores its holder, with its section
 * and position, as the tag of both the row and its check box. One shared click listener reads that
 * tag back, updates the selection and refreshes the affected rows. In single-selection mode a
 * click on an unchecked sport clears the selection before adding it, and a click on the checked
 * sport does nothing. A case-insensitive name filter is provided for searching, and no section has
 * a footer.
 */
package com.brivonor.letsplay.activity.sport.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.sport.SportSelectionActivity;
import com.brivonor.letsplay.adapter.AbstractSectionedRecyclerAdapter;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.ui.CustomCheckBox;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.brivonor.letsplay.ui.effect.CircleTransform;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.ui.views.RangeSeekBar;
import com.brivonor.letsplay.util.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SportSelectionAdapter extends AbstractSectionedRecyclerAdapter<String, Sport> {
    @NonNull
    private final String popular;
    /**
     * Passed to Utils.parseColor as the default for each sport's icon background colour.
     */
    private final int blue;

    @NonNull
    private List<Sport> selectedSports = new ArrayList<>();
    private boolean isSingleSelection = false;
    @NonNull
    private final View.OnClickListener clickListener = view -> {
        // The tag is set in onBindItemViewHolder; a view that was never bound has no holder, so
        // the click is ignored.
        final ChildHolder holder = (ChildHolder) view.getTag();
        if (holder == null) {
            return;
        }
        final Sport sport = getDataItem(holder.section, holder.position);
        // The row position is taken before the selection changes so the clicked row can be
        // refreshed at the end.
        final int sportIndex = getAbsolutePosition(holder.section, holder.position);
        if (selectedSports.contains(sport)) {
            // In single mode the one chosen sport cannot be unchecked by tapping it again.
            if (isSingleSelection) {
                return;
            }
            selectedSports.remove(sport);
        }
        else {
            // The previously chosen sport's row is refreshed so its check box clears, then the new
            // sport becomes the only entry.
            if (isSingleSelection && selectedSports.size() > 0) {
                final Sport selectedSport = selectedSports.get(0);
                selectedSports.clear();
                notifyItemChanged(getAbsolutePosition(selectedSport));
            }
            selectedSports.add(sport);
        }
        
        // Rebinding the row sets the check box from the list, so the tick follows the selection
        // and not the tap itself.
        notifyItemChanged(sportIndex);
    };
    @NonNull
    private final DataTable.SearchFilter<Sport> searchFilter = (sport, query) -> {
        final Locale locale = java.util.Locale.getDefault();
        return sport.getName()
                    .toLowerCase(locale)
                    .contains(query.toLowerCase(locale));
    };
    
    public SportSelectionAdapter(
            @NonNull final BaseActivity context,
            @NonNull final DataTable<String, Sport> dataTable,
            final int selectionMode
    ) {
        super(context, dataTable, true);
        popular = context.getString(R.string.view_my_sports_popular);
        // Only MODE_SINGLE means single selection; any other value allows several.
        isSingleSelection = selectionMode == SportSelectionActivity.MODE_SINGLE;
        blue = Utils.getColor(R.color.milwalkee_blue);
    }
    
    /**
     * The adapter is not notified, so rows that are already bound keep their old tick until they
     * are bound again.
     */
    public void setSelectedSports(@NonNull final List<Sport> selectedSports) {
        this.selectedSports = selectedSports;
    }
    
    /**
     * Replaces the whole selection with this one sport and refreshes that sport's row.
     */
    public void setSelectedSport(@NonNull final Sport sport) {
        selectedSports.clear();
        selectedSports.add(sport);
        notifyItemChanged(getAbsolutePosition(sport));
    }
    
    @Override
    public DataTable.SearchFilter<Sport> getSearchFilter() {
        return searchFilter;
    }
    
    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(
            final ViewGroup parent,
            final int viewType
    ) {
        final View view = LayoutInflater.from(context)
                                        .inflate(
                                                R.layout.sports_list_header,
                                                parent,
                                                false
                                        );
        return new GroupHolder(view);
    }
    
    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(
            final ViewGroup parent,
            final int viewType
    ) {
        // No footer holder is needed because hasFooterInSection is false for every section.
        return null;
    }
    
    @Override
    protected void onBindSectionHeaderViewHolder(
            final RecyclerView.ViewHolder holder,
            final int index
    ) {
        // The "#" key is shown as the popular label; every other key is shown as it stands.
        final String key = keys.get(index);
        ((GroupHolder) holder).sectionTextView.setText(key.equals("#")
                                                               ? popular
                                                               : key);
    }
    
    @Override
    protected boolean hasFooterInSection(final int section) {
        return false;
    }
    
    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(
            final ViewGroup parent,
            final int viewType
    ) {
        final View view;
        view = LayoutInflater.from(context)
                             .inflate(R.layout.sports_list_item, parent, false);
        
        return new ChildHolder(view);
    }
    
    @Override
    protected void onBindSectionFooterViewHolder(
            final RecyclerView.ViewHolder holder,
            final int section
    ) {
    }
    
    @Override
    protected void onBindItemViewHolder(
            final RecyclerView.ViewHolder holder,
            final int section,
            final int position
    ) {
        final String key = getKey(section);
        
        final Sport sport = getDataItem(key, position);
        final ChildHolder childHolder = (ChildHolder) holder;
        childHolder.sport = sport;
        
        //noinspection ConstantConditions
        childHolder.sportNameTextView.setText(sport.getName());
        // TextUtils.isEmpty is true for null or "". In that case any pending load into this
        // recycled image view is cancelled, so an icon requested for an earlier sport cannot
        // arrive after rebinding.
        if (!TextUtils.isEmpty(sport.getIconUrl())) {
            Picasso.get()
                   .load(sport.getIconUrl())
                   .transform(new CircleTransform(
                           Utils.parseColor(
                                   sport.getIconBackgroundColour(),
                                   blue
                           ),
                           sport.getName()
                   ))
                   .into(childHolder.sportImageView);
        }
        else {
            Picasso.get()
                   .cancelRequest(childHolder.sportImageView);
        }
        
        // Set the selected state
        childHolder.checkBox.setChecked(selectedSports.contains(sport));

        // Section and position are stored so the click listener can look the sport up again from
        // the tag.
        childHolder.section = section;
        childHolder.position = position;
        
        childHolder.itemView.setTag(childHolder);
        childHolder.checkBox.setTag(childHolder);
        
        // The row and its check box share one listener and one tag, so tapping either one toggles
        // the same sport.
        childHolder.itemView.setOnClickListener(clickListener);
        childHolder.checkBox.setOnClickListener(clickListener);
    }
    
    @NonNull
    public List<Sport> getSelectedSports() {
        return selectedSports;
    }
    
    private static class ChildHolder extends RecyclerView.ViewHolder {
        TextView sportNameTextView;
        TextView skillLevelTextView;
        CustomCheckBox checkBox;
        RangeSeekBar<Integer> seekBar;
        CircleImageView sportImageView;
        View skillView;
        @Nullable
        Sport sport;
        
        int section = 0;
        int position = 0;
        
        public ChildHolder(View itemView) {
            super(itemView);
            
            skillView = itemView.findViewById(R.id.mySportsSkillView);
            skillLevelTextView = itemView.findViewById(R.id.sportsSkillLevelTextView);
            sportNameTextView = itemView.findViewById(R.id.mySportsNameTextView);
            checkBox = itemView.findViewById(R.id.mySportsCheckBox);
            seekBar = itemView.findViewById(R.id.sportsSkillRangeSeekBar);
            sportImageView = itemView.findViewById(R.id.mySportsImageView);
        }
    }
    
    private static class GroupHolder extends RecyclerView.ViewHolder {
        TextView sectionTextView;
        
        public GroupHolder(View itemView) {
            super(itemView);
            // The header layout's root view must itself be a TextView, or this cast fails.
            sectionTextView = (TextView) itemView;
        }
    }
}
