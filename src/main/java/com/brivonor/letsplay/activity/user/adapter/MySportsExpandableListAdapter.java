/*
 * Lists sports in titled sections and lets the user pick sports, a skill rating, positions and
 * experience levels for each one. The selection lives in selectedSports, keyed by sport id. The
 * checkbox, seek bar and position dialog listeners all change that map and then call
 * notifyItemChanged. onBindItemViewHolder redraws each row from the map. Every listener is shared
 * across rows and finds its row through the ChildHolder stored as the tag of the clicked view.
 * getSelectedSports returns the current selection.
 */
package com.brivonor.letsplay.activity.user.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.user.MySportsActivity;
import com.brivonor.letsplay.adapter.AbstractSectionedRecyclerAdapter;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.user.UserSport;
import com.brivonor.letsplay.ui.CustomCheckBox;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.brivonor.letsplay.ui.dialog.SportBottomSheetDialog;
import com.brivonor.letsplay.ui.effect.CircleTransform;
import com.brivonor.letsplay.ui.views.CircleImageView;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.ui.views.RangeSeekBar;
import com.brivonor.letsplay.util.TagType;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;
import com.google.android.flexbox.FlexboxLayout;
import com.squareup.picasso.Picasso;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MySportsExpandableListAdapter extends AbstractSectionedRecyclerAdapter<String, Sport> {

    /**
     * The whole inflated header layout is used as the TextView, so the layout's root must be a
     * TextView or the cast fails.
     */
    private static class GroupHolder extends RecyclerView.ViewHolder {

        TextView sectionTextView;

        public GroupHolder(View itemView) {
            super(itemView);

            sectionTextView = (TextView) itemView;
        }
    }

    private static class ChildHolder extends RecyclerView.ViewHolder {

        View skillView;
        TextView skillLevelTextView;
        TextView sportNameTextView;
        CustomCheckBox checkBox;
        CircleImageView sportImageView;

        FlexboxLayout positionsLayout;
        FancyButton positionsButton;
        RangeSeekBar<Integer> seekBar;

        /**
         * Set on each bind so the shared listeners know which sport the row currently shows.
         */
        Sport sport;

        public ChildHolder(View view) {
            super(view);

            skillView = view.findViewById(R.id.mySportsSkillView);
            positionsButton = view.findViewById(R.id.mySportsPositionsFancyButton);
            skillLevelTextView = view.findViewById(R.id.sportsSkillLevelTextView);
            sportNameTextView = view.findViewById(R.id.mySportsNameTextView);
            checkBox = view.findViewById(R.id.mySportsCheckBox);
            seekBar = view.findViewById(R.id.sportsSkillRangeSeekBar);
            positionsLayout = view.findViewById(R.id.mySportsPositionsFlexboxLayout);
            sportImageView = view.findViewById(R.id.mySportsImageView);

        }
    }

    /**
     * Chip spacing is 12dp converted to pixels. It is used for chip margins and horizontal
     * padding, and a third of it for vertical padding.
     */
    private final int chipMargin = Units.dpToPx(12.0F);

    /**
     * Toggles the box itself and then reads isChecked to decide the branch. A newly checked sport
     * gets a UserSport with a default rating of 5.0, and unchecking removes the sport from the
     * selection. notifyItemChanged rebinds the row so the skill view shows or hides.
     */
    private final View.OnClickListener checkBoxListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CustomCheckBox checkBox = (CustomCheckBox) view;

            checkBox.toggle(true);

            ChildHolder holder = (ChildHolder) view.getTag();
            final int sportId = holder.sport.getId();

            if (checkBox.isChecked()) {
                final UserSport userSport = new UserSport();
                userSport.setSportId(holder.sport.getId());
                userSport.setUserSkillRating(5.0);

                selectedSports.put(sportId, userSport);
            }
            else {
                selectedSports.remove(sportId);
            }

            notifyItemChanged(holder.getAbsoluteAdapterPosition());
        }
    }
    ;

    /**
     * A tap anywhere on the row goes through the checkbox's click, so both taps run the same
     * selection logic.
     */
    private final View.OnClickListener viewClickListener = view -> {
        ChildHolder holder = (ChildHolder) view.getTag();

        holder.checkBox.performClick();
    };

    /**
     * Opens the dialog preset with the selected entry's current positions and experience levels.
     * The callback copies the choices into new RealmLists on that same UserSport object and
     * rebinds the row so the chips are redrawn.
     */
    private final View.OnClickListener positionClickListener = view -> {
        ChildHolder holder = (ChildHolder) view.getTag();

        Sport sport = holder.sport;
        final UserSport selectedUserSport = this.selectedSports.get(sport.getId());

        SportBottomSheetDialog dialog = SportBottomSheetDialog.newInstance(holder.sport.getId(), selectedUserSport.getPositions(), selectedUserSport.getExperienceLevels());
        dialog.setCallback((selectedPositions, selectedExperienceLevels) -> {
            RealmList<String> positions = new RealmList<>();
            RealmList<String> experienceLevels = new RealmList<>();

            positions.addAll(selectedPositions);
            experienceLevels.addAll(selectedExperienceLevels);

            selectedUserSport.setPositions(positions);
            selectedUserSport.setExperienceLevels(experienceLevels);

            notifyItemChanged(holder.getAbsoluteAdapterPosition());
        });

        dialog.show(context.getSupportFragmentManager(), null);
    };

    /**
     * The skill rating is the slider's selected maximum truncated to an int. The label always
     * updates, but the value is stored only when the sport is in selectedSports.
     */
    private final RangeSeekBar.OnRangeSeekBarChangeListener seekBarListener = new RangeSeekBar.OnRangeSeekBarChangeListener() {
        @Override
        public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Object minValue, Object maxValue) {
            ChildHolder holder = (ChildHolder) bar.getTag();

            final int skillRating = bar.getSelectedMaxValue().intValue();
            holder.skillLevelTextView.setText(Integer.toString(skillRating));

            UserSport userSport = selectedSports.get(holder.sport.getId());
            if (userSport != null)
            {
                userSport.setUserSkillRating((double)skillRating);
            }
        }
    }
   ;

    /**
     * Case-insensitive substring match using the default locale, so "foot" matches "Football". An
     * empty search text matches every sport, because contains("") is true.
     */
    private final DataTable.SearchFilter<Sport> searchFilter = (sport, text) -> {
        Locale locale = Locale.getDefault();

        String sportName = sport.getName().toLowerCase(locale);
        String searchText = text.toLowerCase(locale);

        return sportName.contains(searchText);
    };

    /**
     * Holds one entry per sport id. A put for an id already present replaces the earlier
     * UserSport.
     */
    private HashMap<Integer, UserSport> selectedSports = new HashMap<>();
    private List<UserSport> userSports;


    private final String popular;
    private final String current;

    private final int blue;

    private Map<String, String> experienceLevelsMap;

    private final String experienceString;
    private final String positionExpString;

    /**
     * Label strings and the blue colour are resolved once here and reused on every bind.
     */
    public MySportsExpandableListAdapter(MySportsActivity context, DataTable<String, Sport> data, List<UserSport> userSports) {
        super(context, data, true);

        this.userSports = userSports;

        popular = context.getString(R.string.view_my_sports_popular);
        current = context.getString(R.string.activity_my_sports_selected);

        blue = Utils.getColor(R.color.milwalkee_blue);

        // showChips looks up experience level labels in the map loaded here.
        DB.executeTask(db -> {
            experienceLevelsMap = db.getTagMap(TagType.EXPERIENCE_LEVEL);
        });

        experienceString = context.getString(R.string.activity_my_sports_set_experience);
        positionExpString = context.getString(R.string.activity_my_sports_set_pos_exp);
    }

    /**
     * Does not notify the adapter, so the rows show the new entry only when they are next bound.
     */
    public void addSelected(UserSport userSport) {
        selectedSports.put(userSport.getSportId(), userSport);
    }

    @Override
    public DataTable.SearchFilter<Sport> getSearchFilter() {
        return searchFilter;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int sectionTypeIndex) {
        View view = LayoutInflater.from(context).inflate(R.layout.sports_list_header, parent, false);

        return new GroupHolder(view);
    }

    /**
     * The special keys "#" and "*" are shown as the "selected" and "popular" labels. Any other key
     * is shown as it is.
     */
    @Override
    protected void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int sectionIndex) {
        String sectionKey = keys.get(sectionIndex);

        TextView sectionTextView = ((GroupHolder) holder).sectionTextView;

        if (sectionKey.equals("#")) {
            sectionKey = current;
        }
        else if (sectionKey.equals("*")) {
            sectionKey = popular;
        }

        sectionTextView.setText(sectionKey);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int itemTypeIndex) {
        View view = LayoutInflater.from(context).inflate(R.layout.sports_list_item, parent, false);

        return new ChildHolder(view);
    }

    /**
     * Every per-row view state is set on both branches, because holders are reused across sports.
     * The listeners and their tags are reattached each time.
     */
    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int sectionIndex, int relativePosition) {
        Sport item = getDataItem(getKey(sectionIndex), relativePosition);

        ChildHolder childHolder = (ChildHolder) holder;

        childHolder.sport = item;
        childHolder.sportNameTextView.setText(item.getName());

        childHolder.checkBox.setTag(childHolder);
        childHolder.checkBox.setOnClickListener(checkBoxListener);

        childHolder.itemView.setTag(childHolder);
        childHolder.itemView.setOnClickListener(viewClickListener);

        final String iconUrl = item.getIconUrl();
        // An empty icon URL cancels any pending load into this image view and clears it. Without
        // that, a recycled row could still show, or later receive, another sport's icon.
        if (!TextUtils.isEmpty(iconUrl)) {
            // The circle background uses the sport's colour, and the parse falls back to blue when
            // the colour cannot be used.
            Picasso.get().load(iconUrl)
                    .transform(new CircleTransform(Utils.parseColor(item.getIconBackgroundColour(), blue), item.getName()))
                    .into(childHolder.sportImageView);
        }
        else {
            Picasso.get().cancelRequest(childHolder.sportImageView);
            childHolder.sportImageView.setImageDrawable(null);
        }

        final UserSport selectedUserSport = selectedSports.get(item.getId());

        // Only selected sports show the skill view, set to the stored rating with its chips.
        if (selectedUserSport != null) {
            childHolder.checkBox.setChecked(true);
            childHolder.seekBar.setSelectedMaxValue(selectedUserSport.getUserSkillRating().intValue());
            childHolder.skillView.setVisibility(View.VISIBLE);
            showChips(childHolder.positionsLayout, selectedUserSport);
        }
        else {
            childHolder.checkBox.setChecked(false);
            childHolder.skillView.setVisibility(View.GONE);
        }

        // Sports with positions get the positions-and-experience label, and the others get the
        // experience-only label.
        if (item.hasPositions()) {
            childHolder.positionsButton.setText(positionExpString);
        }
        else {
            childHolder.positionsButton.setText(experienceString);
        }

        childHolder.positionsButton.setTag(childHolder);
        childHolder.positionsButton.setOnClickListener(positionClickListener);

        childHolder.seekBar.setTag(childHolder);
        childHolder.seekBar.setOnRangeSeekBarChangeListener(seekBarListener);


    }

    /**
     * Rebuilds the chips from scratch. Experience level keys are mapped to labels and drawn as
     * blue-text simple chips first, then each position follows as a white-text chip. For example,
     * two levels and three positions give five chips. All chips share one LayoutParams instance.
     */
    private void showChips(FlexboxLayout layout, UserSport usport) {
        final List<String> positions = usport.getPositions();
        final List<String> exLevels = usport.getExperienceLevels();

        final FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        lp.setMarginEnd(chipMargin);
        lp.bottomMargin = chipMargin;

        layout.removeAllViews();

        if (!Utils.isEmpty(exLevels)) {
            for (String levelKey : exLevels) {
                TextView textView = createChip(experienceLevelsMap.get(levelKey), lp);
                textView.setBackgroundResource(R.drawable.simple_chip);
                textView.setTextColor(blue);

                layout.addView(textView);
            }
        }

        for (String position : positions) {
            TextView textView = createChip(position, lp);

            layout.addView(textView);
        }
    }

    /**
     * Builds a bold 12sp white-text chip with 2dp elevation. Callers may override its background
     * and text colour afterwards.
     */
    private TextView createChip(String text, ViewGroup.LayoutParams params) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setBackgroundResource(R.drawable.selected_position_chip);
        textView.setTextColor(Color.WHITE);
        textView.setTypeface(ResourcesCompat.getFont(context, R.font.normal), Typeface.BOLD);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setElevation(Units.dpToPx(2.0F));
        textView.setPadding(chipMargin, chipMargin / 3, chipMargin, chipMargin / 3);
        textView.setLayoutParams(params);

        return textView;
    }

    /**
     * Returns false for every section, so sections have no footers.
     */
    @Override
    protected boolean hasFooterInSection(int i) {
        return false;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int typeIndex) {
        return null;
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int sectionIndex) {
    }

    /**
     * Linear search of the user's existing sports that returns the first match by sport id, or
     * null when there is none.
     */
    private UserSport getCurrentUserSport(int sportId) {
        for (UserSport us : userSports) {
            if (us.getSportId() == sportId) {
                return us;
            }
        }

        return null;
    }

    /**
     * Returns a new list, so callers can change it without touching the selection. Its order
     * follows HashMap iteration, not display order.
     */
    public ArrayList<UserSport> getSelectedSports() {
        return new ArrayList<>(selectedSports.values());
    }
}
