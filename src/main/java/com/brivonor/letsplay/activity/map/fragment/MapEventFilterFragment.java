/*
 * Edits the map event filter kept in Preferences. Once the sports carousel finishes initialising,
 * the saved filter is loaded, its sports are added to the front of the carousel and selected, and
 * its timescale is shown. The user can add sports through SportSelectionActivity, change the
 * timescale in a dialog, save the filter (which enables and stores it) or remove it after
 * confirming. Saving and removing both set result code 2 on the host activity. The timescale and
 * save handlers do nothing until initFilter has run, because eventFilter stays null until then.
 */
package com.brivonor.letsplay.activity.map.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.sport.SportSelectionActivity;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.parcels.SportParcel;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.dialog.TimescaleDialog;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.ui.views.SportsCarouselView;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Timescale;
import com.brivonor.letsplay.util.filter.MapEventFilter;

import java.util.List;

public class MapEventFilterFragment extends BaseFragment {

    /**
     * Request code used to match the sport picker's reply in onActivityResult.
     */
    private static final int REQUEST_SPORT = 1;

    @BindView(R.id.mapEventFilterSportsCarouselView) SportsCarouselView sportsCarouselView;
    @BindView(R.id.mapEventFilterTimescaleTextView) TextView timescaleTextView;
    @BindView(R.id.mapEventFilterRemoveButton) FancyButton removeButton;

    /**
     * Loaded from Preferences in initFilter and then edited in place; it is null until the
     * carousel has finished initialising.
     */
    private MapEventFilter eventFilter;

    public MapEventFilterFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map_events_filter, container, false);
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
                // If the fragment is detached by the time init completes, nothing is loaded and
                // eventFilter stays null.
                if (!isAdded())
                    return;
                sportsCarouselView.setSelectionMode(SportsCarouselView.MODE_MULTI);
                // The user's sports are loaded before initFilter runs, so the filter's sports are
                // added in front of them and selected afterwards.
                sportsCarouselView.loadSports(user.getSports());
                initFilter();
            }
        });

        sportsCarouselView.setShowAllClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SportSelectionActivity.class);
                // The picker opens in multi-selection mode, with the current selection passed as
                // parcels under the key sports.
                intent.putExtra("sports", ParcelUtils.wrapList(sportsCarouselView.getAllSelected(), SportParcel.class));
                intent.putExtra(SportSelectionActivity.SELECTION_MODE, SportSelectionActivity.MODE_MULTI);
                startActivityForResult(intent, REQUEST_SPORT);
            }
        });

        // The remove button is shown only while the stored filter is enabled.
        if (Preferences.getMapEventFilter().isEnabled()) {
            removeButton.setVisibility(View.VISIBLE);
        } else {
            removeButton.setVisibility(View.GONE);
        }
    }

    private void initFilter() {
        eventFilter = Preferences.getMapEventFilter();

        // Each saved id is read through db.getSport and passed through db.dettach before it is
        // added to the front of the carousel and selected.
        for (Integer id : eventFilter.getSportIds()) {
            Sport sport = db.dettach(db.getSport(id));
            sportsCarouselView.addSportToFront(sport);
            sportsCarouselView.selectSport(sport);
        }

        timescaleTextView.setText(eventFilter.getTimescale().getDescription());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that returns anything other than RESULT_OK leaves the carousel unchanged.
        if (resultCode != Activity.RESULT_OK)
            return;

        switch (requestCode) {
            case REQUEST_SPORT:
                // The returned sports are added and selected on top of the current selection;
                // nothing is deselected here.
                List<Sport> sports = ParcelUtils.unwrapList(data, "sports");
                for (Sport sport : sports) {
                    sportsCarouselView.addSportToFront(sport);
                    sportsCarouselView.selectSport(sport);
                }
                break;
        }
    }

    @OnClick(R.id.mapEventFilterTimescaleView)
    public void timescaleViewClicked() {
        // Ignored until initFilter has loaded the filter.
        if (eventFilter == null)
            return;
        TimescaleDialog.show((BaseActivity) getActivity(), eventFilter.getTimescale(), new TimescaleDialog.Listener() {
            @Override
            public void onTimescaleSet(Timescale timescale) {
                // Only the in-memory filter changes here; the new timescale reaches Preferences
                // only when save is clicked.
                eventFilter.setTimescale(timescale);
                timescaleTextView.setText(timescale.getDescription());
            }
        });
    }

    @OnClick(R.id.mapEventFilterSaveButton)
    public void saveClicked() {
        if (eventFilter == null)
            return;
        // The carousel's current selection replaces the filter's sports, and saving always turns
        // the filter on.
        eventFilter.setSports(sportsCarouselView.getAllSelected());
        eventFilter.setEnabled(true);
        Preferences.setMapEventFilter(eventFilter);
        Toasty.show(getActivity(), "Event filter set");
        // Result code 2 is set without finishing, so the user can keep editing; it becomes the
        // activity's result whenever it finishes.
        getActivity().setResult(2);
        if (removeButton.getVisibility() != View.VISIBLE) {
            removeButton.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.mapEventFilterRemoveButton)
    public void removeClicked() {
        // Nothing changes until the user confirms. Then the stored filter is set to null, the
        // button is hidden and the carousel selection is cleared, while eventFilter in memory
        // keeps its old values.
        showDialog("", "Remove event filter?", (dialog, which) -> {
            Preferences.setMapEventFilter(null);
            removeButton.setVisibility(View.GONE);
            sportsCarouselView.clearSelected();
            getActivity().setResult(2);
        }, null);
    }
}
