/*
 * A bottom sheet for choosing positions and experience levels for one sport, named by id in the
 * fragment arguments. newInstance packs the sport id, the chosen position strings and the
 * experience-level slugs into arguments, and onCreate unpacks them. onViewCreated reads the sport
 * and checks for stored tags in the local database. It then fetches tags, fetches sports, or calls
 * setup directly; each fetch path also ends in setup when it succeeds. setup fills the views and
 * two chip adapters, and its save button reports the chosen positions and slugs to the Callback
 * from setCallback.
 */
package com.brivonor.letsplay.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.tag.Tag;
import com.brivonor.letsplay.deserializer.TagDeserializer;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.dialog.adapter.ExperienceLevelAdapter;
import com.brivonor.letsplay.ui.dialog.adapter.SportPositionsAdapter;
import com.brivonor.letsplay.ui.effect.CircleTransform;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.TagType;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class SportBottomSheetDialog extends BottomSheetDialogFragment {

    /**
     * Bundle keys written by newInstance and read back by onCreate, so both sides must use the
     * same strings.
     */
    private static final String ARG_SPORT_ID = "sport_id";
    private static final String ARG_SELECTED_POSITIONS = "selected_positions";
    private static final String ARG_EXPERIENCE_LEVELS = "experience_levels";

    @BindView(R.id.sportBottomSheetExperienceLevelRecyclerView) RecyclerView vExperienceLevelRecyclerView;
    @BindView(R.id.sportBottomSheetSportTextView) TextView vSportTitleTextView;
    @BindView(R.id.sportBottomSheetPositionsTextView) TextView vSportPositionsTextView;
    @BindView(R.id.sportBottomSheetPositionsRecyclerView) RecyclerView vPositionsRecyclerView;
    @BindView(R.id.sportBottomSheetSaveFancyButton) FancyButton vSaveFancyButton;
    @BindView(R.id.sportBottomSheetSportImageView) ImageView vSportImageView;

    private SportPositionsAdapter mSportPositionsAdapter;
    private ExperienceLevelAdapter mExperienceLevelAdapter;
    /**
     * Position strings handed to SportPositionsAdapter as the starting selection; onCreate
     * replaces a missing list with an empty one.
     */
    private ArrayList<String> mSelectedPositions;
    private Callback callback;

    /**
     * Sport read through db.dettach for mSportId; it stays null when the sport is not stored, and
     * fetchSports reads it again.
     */
    private Sport mSport;
    private int mSportId;
    /**
     * Slugs of the experience-level tags to preselect; setup looks them up with getTagsBySlugs.
     */
    private List<String> mExperienceLevels;

    public SportBottomSheetDialog() {

    }

    public interface Callback {
        void onResult(List<String> selectedPositions, List<String> selectedExperienceLevels);
    }

    /**
     * A null selectedPositions becomes an empty list, but experienceLevels must not be null,
     * because the ArrayList copy constructor throws on null.
     */
    public static SportBottomSheetDialog newInstance(int sportId, List<String> selectedPositions, List<String> experienceLevels) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SPORT_ID, sportId);
        bundle.putStringArrayList(ARG_SELECTED_POSITIONS,
                new ArrayList<>(
                    selectedPositions == null ? new ArrayList<>(): selectedPositions
                )
        );
        bundle.putStringArrayList(ARG_EXPERIENCE_LEVELS, new ArrayList<String>(experienceLevels));
        SportBottomSheetDialog sportBottomSheetDialog = new SportBottomSheetDialog();
        sportBottomSheetDialog.setArguments(bundle);
        return sportBottomSheetDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if(arguments != null) {
            // 0 is the default for a missing key, so an absent id and an id of 0 both count as no
            // sport.
            mSportId = arguments.getInt(ARG_SPORT_ID, 0);
            mSelectedPositions = arguments.getStringArrayList(ARG_SELECTED_POSITIONS);
            mExperienceLevels = arguments.getStringArrayList(ARG_EXPERIENCE_LEVELS);

            if(mSelectedPositions == null) mSelectedPositions = new ArrayList<>();

            if (mSportId == 0) {
                // With no usable sport id the sheet closes right away, before any view or database
                // work.
                dismiss();
            }
        } else {
            dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sport_bottom_sheet, container);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        DB db = new DB();

        // May give null when the sport is not in the database yet; hasSport treats null as
        // missing.
        this.mSport = db.dettach(db.getSport(mSportId));

        // Any stored Tag of any type counts here, so a database holding only non-experience tags
        // skips fetchTags.
        boolean hasTags = db.getAll(Tag.class).size() > 0;

        // The database is closed before any network call, and later reads open their own through
        // DB.executeTask.
        db.close();

        // Tags are checked first. Missing sports are fetched directly when tags are stored, or
        // after the tags otherwise. setup() runs directly only when both checks pass.
        if (!hasTags) {
            fetchTags();
        } else if (!hasSport()) {
            fetchSports();
        } else {
            setup();
        }

        ((BottomSheetDialog)getDialog()).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The sheet closes whenever the fragment stops, for example when the app goes to the
        // background. The state-loss variant avoids the exception a normal dismiss throws after
        // the instance state has been saved.
        dismissAllowingStateLoss();
    }

    /**
     * True when the sport is stored with its positions, so it need not be fetched.
     */
    private boolean hasSport() {
        return mSport != null && !mSport.getPositions().isEmpty();
    }

    private void fetchTags() {
        // The isAdded checks in both callbacks matter because a response can arrive after the
        // sheet has been dismissed, and setup would then touch unbound views.
        Api.Tags.getAll(new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                // Parsed tags are stored before the chain goes on, because setup reads the
                // experience-level tags from the database.
                DB.executeTask(db -> {
                    db.saveTags(TagDeserializer.parse(json));
                });
                if (isAdded()) {
                    if (!hasSport()) {
                        fetchSports();
                    } else {
                        setup();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                if (isAdded()) {
                    // A failure shows a toast and closes the sheet; the request is not retried.
                    Toasty.show("Failed to fetch data");
                    SportBottomSheetDialog.this.dismiss();
                }
            }
        });
    }

    private void fetchSports() {
        Api.Sports.getSports(new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                DB.executeTask(db -> {
                    List<Sport> sports = Sport.parseJsonArray(json);
                    db.updateSports(sports);
                    // After the sport list is stored, the sport is read again so that setup uses
                    // the fetched name, icon and positions.
                    mSport = db.dettach(db.getSport(mSportId));
                });
                if (isAdded()) {
                    setup();
                }
            }

            @Override
            public void onFailure(int statusCode, JSON json, Headers headers) {
                if (isAdded()) {
                    Toasty.show("Failed to fetch data");
                    dismiss();
                }
            }
        });
    }

    private void setup() {
        // Fallback colour for Utils.parseColor when the sport's icon background colour is used for
        // the circular icon.
        int defaultColor = Utils.getColor(R.color.milwalkee_blue);

        vSportTitleTextView.setText(mSport.getName());
        // The positions label and its list are shown or hidden together, based on hasPositions.
        vSportPositionsTextView.setVisibility(mSport.hasPositions() ? View.VISIBLE : View.GONE);
        vPositionsRecyclerView.setVisibility(!mSport.hasPositions() ? View.GONE : View.VISIBLE);

        String name = mSport.getName();
        Picasso.get().load(mSport.getIconUrl()).transform(new CircleTransform(Utils.parseColor(mSport.getIconBackgroundColour(), defaultColor), name)).into(vSportImageView);

        // The adapter receives the same list that came from the arguments as its starting
        // selection.
        mSportPositionsAdapter = new SportPositionsAdapter(mSport, this.mSelectedPositions);
        List<Tag> experienceTypes = new ArrayList<>();
        List<Tag> selectedTypes = new ArrayList<>();

        // selectedTypes holds the tags whose slugs were passed in, and experienceTypes holds every
        // experience-level tag. Both are filled before the adapter is built from them.
        DB.executeTask(db -> {
            selectedTypes.addAll(db.dettach(db.getTagsBySlugs(TagType.EXPERIENCE_LEVEL, mExperienceLevels)));
            experienceTypes.addAll(db.dettach(db.getTags(TagType.EXPERIENCE_LEVEL)));
        });
        mExperienceLevelAdapter = new ExperienceLevelAdapter(experienceTypes, selectedTypes);

        // Each RecyclerView gets a new layout manager, because RecyclerView rejects a
        // LayoutManager that is already attached to another list.
        vPositionsRecyclerView.setLayoutManager(createLayoutManager());
        vExperienceLevelRecyclerView.setLayoutManager(createLayoutManager());
        vPositionsRecyclerView.setAdapter(mSportPositionsAdapter);
        vExperienceLevelRecyclerView.setAdapter(mExperienceLevelAdapter);

        vSaveFancyButton.setOnClickListener(view -> {
            List<Tag> selectedTags = this.mExperienceLevelAdapter.getSelectedTags();
            // A null selection gives an empty slug list; otherwise each selected Tag is mapped to
            // its slug in order.
            List<String> slugs = (selectedTags == null) ? new ArrayList<>(0): Stream.of(selectedTags).map(Tag::getSlug).toList();

            // With no callback set, pressing save neither reports nor dismisses.
            if (this.callback != null) {
                if (mSportPositionsAdapter != null) {
                    callback.onResult(this.mSportPositionsAdapter.getSelectedPositions(), slugs);
                }
                dismiss();
            }
        });
    }

    /**
     * Chips flow left to right, wrap onto new rows and are centred on each row.
     */
    private RecyclerView.LayoutManager createLayoutManager() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.CENTER);
        return layoutManager;
    }

    /**
     * The callback is a plain field and is not stored in the arguments, so a recreated fragment
     * has none until this is called again.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
