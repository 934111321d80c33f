/*
 * Runs the registration step where the user picks sports and sets a fitness level. onViewCreated
 * treats the host activity as a RegistrationCallback2 and reads the registration user, the chosen
 * sports and the shared action button from it, then builds a SportsGrid on the recycler view. The
 * grid loads asynchronously: onLoaded restores the callback's sports and, if a pending event link
 * exists, fetches that event to add its sport, while onLoadFailed turns the action button into a
 * reload button. sportCount mirrors how many sports are selected and blocks saving while it is
 * zero.
 */
package com.brivonor.letsplay.activity.registration.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.registration.callback.RegistrationCallback2;
import com.brivonor.letsplay.activity.sport.SportSelectionActivity;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.parcels.ParcelUtils;
import com.brivonor.letsplay.parcels.SportParcel;
import com.brivonor.letsplay.ui.controller.SportsGrid;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.ui.views.RangeSeekBar;
import com.brivonor.letsplay.uri.EventUri;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Utils;

import java.util.List;
import java.util.Locale;

import okhttp3.Headers;

public class RegistrationSelectSportsFragment extends BaseFragment {

    /**
     * Request code that onActivityResult matches for the result of the full sport picker.
     */
    private final int REQUEST_SPORTS = 1;
    /**
     * Used only by showSportCount for the counter text; nothing in this class stops a sport from
     * being added once the count reaches it.
     */
    private final int SPORT_COUNT_LIMIT = 5;

    @BindView(R.id.registrationSelectSportsCountTextView) TextView countTextView;
    @BindView(R.id.registrationSelectSportsRecyclerView) RecyclerView recyclerView;
    @BindView(R.id.registrationSelectSportsRangeSeekBar) RangeSeekBar<Integer> fitnessRangeSeekBar;
    @BindView(R.id.registrationSelectSportsFitnessTextView) TextView fitnessTextView;
    @BindView(R.id.registrationSelectSportsProgressBar) ProgressBar progressBar;

    /**
     * Indexed by the slider's max value, so it needs an entry for every value from 0 up to the
     * slider's absolute max.
     */
    @BindArray(R.array.fitness_ratings) String[] fitnessRatings;

    private RegistrationCallback2 callback;
    private FancyButton actionButton;
    private SportsGrid sportsGrid;
    private ViewGroup sportsContainer;

    private UserWrapper userWrapper;

    /**
     * Seeded from callback.getSports().size(), moved up and down by the grid listener, and
     * replaced by the picker result size; the save button refuses to continue while it is 0.
     */
    private int sportCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logScreen("screen_registration_select_sports");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_registration_select_sports, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The host activity must implement RegistrationCallback2, or this cast throws
        // ClassCastException.
        callback = (RegistrationCallback2)getActivity();
        callback.setTitle(getString(R.string.activity_registration_title_select_sports));
        callback.onFragmentInit(this);
        userWrapper = callback.getRegistrationUser().wrap();

        sportsContainer = callback.getSportsContainer();
        actionButton = callback.getActionButton();
        // Set before initActionButton so that sports chosen earlier count toward the save check.
        sportCount = callback.getSports().size();
        callback.initSportsBar();
        callback.showActionButton();

        initActionButton();



        // Stops the grid from taking part in nested scrolling with its parent.
        recyclerView.setNestedScrollingEnabled(false);
        sportsGrid = new SportsGrid((BaseActivity)getActivity(), recyclerView);

        initSportsGrid();

        int level = (int)userWrapper.getFitnessLevel();
        fitnessRangeSeekBar.setSelectedMaxValue(level);
        // Only max is used, so the range bar acts as a single-value slider. For example, with max
        // 3 and absolute max 5 the label reads "3/5 (" + fitnessRatings[3] + ")", and 3 is written
        // to the user wrapper.
        fitnessRangeSeekBar.setOnRangeSeekBarChangeListener((bar, min, max) -> {
            userWrapper.setFitnessLevel(max);
            fitnessTextView.setText(String.format(Locale.getDefault(), "%d/%d (%s)",
                    max,
                    fitnessRangeSeekBar.getAbsoluteMaxValue(),
                    fitnessRatings[max]));
        });
    }

    /**
     * Makes the shared button a green save button. A click with no sports selected shows a toast
     * and stops; otherwise it calls callback.onSportsSelected().
     */
    private void initActionButton() {
        actionButton.setText(getString(R.string.txt_save));
        actionButton.setBackgroundColor(Utils.getColor(R.color.happy_green_transparent));
        actionButton.setOnClickListener(v -> {
            if ( sportCount == 0 ) {
                toast(getString(R.string.activity_registration_no_sports_selected));
                return;
            }
            callback.onSportsSelected();
        });
    }

    /**
     * Calling this again registers a new listener through sportsGrid.init; the reload button
     * depends on that.
     */
    private void initSportsGrid() {

        sportsGrid.init(new SportsGrid.Listener() {
            @Override
            public void onSportAdded(Sport sport) {

                // Ignores sports the callback already holds, so the count is not raised twice for
                // the same sport.
                if (callback.hasSport(sport)) {
                    return;
                }
                sportCount++;
                callback.onSportSelected(sport);
                showSportCount();

            }

            @Override
            public void onSportRemoved(Sport sport) {
                sportCount--;
                callback.onSportRemoved(sport);
                showSportCount();
            }

            @Override
            public void onLoaded() {
                // Puts the previously chosen sports back into the grid once the grid reports that
                // it has loaded.
                sportsGrid.addSports(callback.getSports());

                EventUri eventUri = callback.getEventUri();
                // Registration that arrived through an event link fetches that event so its sport
                // can be preselected.
                if (eventUri != null) {
                    fetchEvent(eventUri.eventId);
                }

                // Restores the save behaviour in case an earlier onLoadFailed turned the button
                // into a reload button.
                initActionButton();
            }

            @Override
            public void onLoadFailed() {
                toast("Failed to load sports");

                // Turn the action button into a reload button
                actionButton.setBackgroundColor(Utils.getColor(R.color.milwalkee_blue));
                actionButton.setText(getString(R.string.activity_registration_sports_reload));
                // A reload runs initSportsGrid again, which leads back to onLoaded or
                // onLoadFailed.
                actionButton.setOnClickListener(v -> {
                    initSportsGrid();
                });
            }

            @Override
            public void onShowAll() {
                showAllSports();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker leaves the current selection and count unchanged.
        if ( resultCode != Activity.RESULT_OK )
            return;

        switch ( requestCode ) {
            case REQUEST_SPORTS:
                // The picker returns the whole selection under the same "sports" key it was sent.
                // So the count is replaced, not added to, and the callback receives the full list.
                List<Sport> sports = ParcelUtils.unwrapList(data, "sports");
                sportsGrid.addSports(sports);
                sportCount = sports.size();
                callback.onSportsSelected(sports);
                showSportCount();
                break;
        }
    }

    /**
     * Bound both to the show-all image view and to the grid's onShowAll. It sends the grid's
     * current selection as SportParcel items so the picker opens with them already chosen.
     */
    @OnClick(R.id.registrationSelectSportsShowAllImageView)
    public void showAllSports() {
        Intent intent = new Intent(getActivity(), SportSelectionActivity.class);
        intent.putExtra(SportSelectionActivity.SELECTION_MODE, SportSelectionActivity.MODE_MULTI);
        intent.putExtra("sports", ParcelUtils.wrapList(sportsGrid.getSelected(), SportParcel.class));
        startActivityForResult(intent, REQUEST_SPORTS);
    }

    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    private void fetchEvent(long eventId) {

        showProgress();
        Api.Events.getEvent(eventId, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON response, Headers headers) {
                // The response can arrive after the fragment is detached; touching its views or
                // resources at that point would fail, so the result is dropped.
                if ( !isAdded() )
                    return;

                hideProgress();
                Event event = Event.parseJson(response);
                // The sport is looked up in the local db by the id in the event's sport, not taken
                // from the parsed event.
                Sport sport = db.dettach(db.getSport(event.getSport().getId()));
                sportsGrid.addSportAndUpdate(sport);
                // Clears the pending event link that onLoaded checks before it fetches.
                callback.clearEventUri();
            }

            @Override
            public void onFailure(int statusCode, JSON response, Headers headers) {
                if ( !isAdded() )
                    return;
                // On failure no sport is added and the event link is not cleared, so a later
                // onLoaded fetches it again.
                hideProgress();
            }
        });
    }

    /**
     * Below the limit this shows a counter such as "2/5"; at 5 or more it shows the add-more
     * string in place of the counter.
     */
    private void showSportCount() {
        if ( sportCount >= SPORT_COUNT_LIMIT) {
            countTextView.setText(getString(R.string.activity_registration_sports_add_more));
        } else {
            countTextView.setText(String.format("%d/%d",sportCount,SPORT_COUNT_LIMIT));
        }
    }
}
