/*
 * Edits the map people filter kept in Preferences. When the sports carousel has initialised, the
 * saved filter's sports are added to the front and selected, and its friends-only flag is copied
 * to the checkbox. More sports can be added through SportSelectionActivity. Save stores the
 * selection and the checkbox state with the filter enabled, and remove clears the stored filter
 * after a confirmation; both set result code 2 on the host activity. peopleFilter is assigned only
 * in initFilter, so it is null until the carousel callback has run.
 */
package com.brivonor.letsplay.activity.map.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.sport.SportSelectionActivity;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.parcels.SportParcel;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.ui.views.SportsCarouselView;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.filter.MapPeopleFilter;

import java.util.ArrayList;
import java.util.List;

public class MapPeopleFilterFragment extends BaseFragment {

    /**
     * Request code matched in onActivityResult for the sport picker's reply.
     */
    private static final int REQUEST_SPORT = 1;

    @BindView(R.id.mapPeopleFilterSportsCarouselView) SportsCarouselView sportsCarouselView;
    @BindView(R.id.mapPeopleFilterFriendsOnlyCheckbox) CheckBox friendsOnlyCheckbox;
    @BindView(R.id.mapPeopleFilterRemoveButton) FancyButton removeButton;

    /**
     * Read from Preferences in initFilter and changed in place by saveClicked.
     */
    private MapPeopleFilter peopleFilter;

    public MapPeopleFilterFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map_people_filter, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final UserWrapper user = getCurrentUser();

        sportsCarouselView.setShowAllButtonVisibility(true);
        sportsCarouselView.init(new SportsCarouselView.InitListener() {
            @Override
            public void onInitComplete() {
                // If the fragment is no longer attached when init completes, the callback stops
                // and initFilter never runs.
                if (!isAdded())
                    return;
                sportsCarouselView.setSelectionMode(SportsCarouselView.MODE_MULTI);
                // The user's sports are loaded first so initFilter can then add the filter's
                // sports in front and select them.
                sportsCarouselView.loadSports(user.getSports());
                initFilter();
            }
        });

        sportsCarouselView.setShowAllClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SportSelectionActivity.class);
                // The picker receives the current selection under the key sports and runs in
                // multi-selection mode.
                intent.putExtra("sports", ParcelUtils.wrapList(sportsCarouselView.getAllSelected(), SportParcel.class));
                intent.putExtra(SportSelectionActivity.SELECTION_MODE, SportSelectionActivity.MODE_MULTI);
                startActivityForResult(intent, REQUEST_SPORT);
            }
        });

        // Remove is offered only while the stored filter is enabled.
        if (Preferences.getMapPeopleFilter().isEnabled()) {
            removeButton.setVisibility(View.VISIBLE);
        } else {
            removeButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves the carousel as it was.
        if (resultCode != Activity.RESULT_OK)
            return;

        switch (requestCode) {
            case REQUEST_SPORT:
                // The returned sports are added and selected without clearing what was already
                // selected.
                List<Sport> sports = ParcelUtils.unwrapList(data, "sports");
                for (Sport sport : sports) {
                    sportsCarouselView.addSportToFront(sport);
                    sportsCarouselView.selectSport(sport);
                }
                break;
        }
    }

    private void initFilter() {
        peopleFilter = Preferences.getMapPeopleFilter();
        List<Integer> sportIds = peopleFilter.getSportIds();
        List<Sport> sports = new ArrayList<>();
        for (Integer sportId : sportIds) {
            // Each stored id is resolved through db.getSport and db.dettach before it goes to the
            // carousel.
            Sport sport = db.dettach(db.getSport(sportId));
            sportsCarouselView.addSportToFront(sport);
            sportsCarouselView.selectSport(sport);
        }
        // The checkbox starts from the stored flag and is read back only on save.
        friendsOnlyCheckbox.setChecked(peopleFilter.isFriendsOnly());
    }

    @OnClick(R.id.mapPeopleFilterSaveButton)
    public void saveClicked() {
        // Save always enables the filter, taking its sports from the carousel and its friends-only
        // flag from the checkbox as they are at this moment.
        peopleFilter.setSports(sportsCarouselView.getAllSelected());
        peopleFilter.setEnabled(true);
        peopleFilter.setFriendsOnly(friendsOnlyCheckbox.isChecked());
        Preferences.setMapPeopleFilter(peopleFilter);
        Toasty.show(getActivity(), "People filter set");
        // Result code 2 is set without finishing, so the user can stay on the screen; it becomes
        // the activity's result whenever the activity finishes.
        getActivity().setResult(2);
        if (removeButton.getVisibility() != View.VISIBLE) {
            removeButton.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.mapPeopleFilterRemoveButton)
    public void removeClicked() {
        // Nothing changes until the user confirms in the dialog. Then the stored filter is set to
        // null and the carousel selection is cleared, while peopleFilter in memory keeps its
        // values.
        showDialog("", "Remove people filter?", (dialog, which) -> {
            Preferences.setMapPeopleFilter(null);
            sportsCarouselView.clearSelected();
            removeButton.setVisibility(View.GONE);
            getActivity().setResult(2);
        }, null);
    }
}
