/*
 * Shows one tab of the user's event lists, chosen by the category passed to newInstance: managing
 * (managing, attending and pending plays), completed, or favourited (marked events). It shares
 * MyEventsViewModel with its parent fragment, or with the activity when it has none, and reloads
 * whenever the view model's filter mode changes or an event sync arrives. getData builds a
 * DataTable of plays in a background task and hands it to a new PlaysViewAdapter in done. In date
 * mode, completed plays are requested from the server for a date range instead of read from the
 * database. isLoading and reloadPending collapse overlapping reload requests into one extra reload
 * after the current load.
 */
package com.brivonor.letsplay.activity.event;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.event.adapter.MarkedEventsAdapter;
import com.brivonor.letsplay.activity.event.adapter.PlaysViewAdapter;
import com.brivonor.letsplay.activity.main.MainActivity;
import com.brivonor.letsplay.activity.main.fragment.MyEventsFragment;
import com.brivonor.letsplay.activity.main.model.MyEventsViewModel;
import com.brivonor.letsplay.async.BackgroundTask;
import com.brivonor.letsplay.async.Task;
import com.brivonor.letsplay.core.Person;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.event.EventCategory;
import com.brivonor.letsplay.core.event.MarkedEvent;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.deserializer.Deserializer;
import com.brivonor.letsplay.net.SyncServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.signal.EventSyncSignal;
import com.brivonor.letsplay.ui.controller.DataTable;
import com.brivonor.letsplay.util.DateRange;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.ListDecoration;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Headers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EventsViewFragment extends BaseFragment {
    /**
     * Argument key for the tab's category; onCreate reads it with -1 as the default.
     */
    public static final String EVENT_CATEGORY = "eventcategory";

    @BindView(R.id.eventsProgressBar) ProgressBar progressBar;
    @BindView(R.id.eventsEmptyTextView) TextView emptyTextView;
    @BindView(R.id.eventsRecyclerView) RecyclerView eventsRecyclerView;

    private int eventCategory;
    private List<Play> plays;
    private MyEventsViewModel viewModel;

    /**
     * isLoading is true while a non-favourites load runs. A getData call during that load only
     * sets reloadPending, and done then starts one more load instead of showing its own result.
     */
    private boolean isLoading = false;
    private boolean reloadPending = false;

    /**
     * The category goes into the arguments bundle so it is restored when the fragment is
     * re-created.
     */
    public static Fragment newInstance(int eventCategory) {
        Bundle arguments = new Bundle();
        arguments.putInt(EVENT_CATEGORY, eventCategory);
        Fragment fragment = new EventsViewFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            eventCategory = args.getInt(EVENT_CATEGORY, -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_events_view, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Share the view model with the parent fragment if there is one, otherwise with the activity.
        ViewModelStoreOwner parentFragment = getParentFragment();
        viewModel = new ViewModelProvider(parentFragment != null ? parentFragment : requireActivity())
                .get(MyEventsViewModel.class);

        eventsRecyclerView.addItemDecoration(ListDecoration.line(getContext()));
        eventsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        // LiveData delivers any current value when observing starts, so this also triggers the
        // first load, not only later filter-mode changes.
        viewModel.getFilterModeLiveData().observe(getViewLifecycleOwner(), (i) -> init());
    }

    @Override
    public void onResume() {
        super.onResume();
        logScreen();
        // Registers this tab as the active one with the events host fragment, found by the events
        // tab's tag, only when hosted in MainActivity.
        if (getActivity() instanceof MainActivity) {
            MyEventsFragment fragment = (MyEventsFragment) getActivity().getSupportFragmentManager().findFragmentByTag(String.valueOf(MainActivity.TAB_EVENTS));
            if (fragment != null) {
                fragment.setActiveFragment(this);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Reloads on a successful sync signal; a failed one only shows a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSync(EventSyncSignal signal) {
        if (signal.status()) {
            init();
        } else {
            toast("Failed to sync events");
        }
    }

    @Override
    public void onEventSync(Event event) {
        init();
    }

    private void init() {
        Logger.e("EventsViewFragment", "Tab - " + eventCategory);

        getData(eventCategory);
    }

    private void logScreen() {
        switch (eventCategory) {
            case EventCategory.MANAGING: logScreen("screen_events_managing"); break;
            case EventCategory.COMPLETED: logScreen("screen_events_completed"); break;
            case EventCategory.FAVOURITED: logScreen("screen_events_favourited"); break;
        }
    }

    /**
     * Reuses the attached adapter if there is one, else builds one. The decoration check keeps a
     * second divider from being stacked on the one added in onViewCreated.
     */
    private void setupMarkedTable(List<MarkedEvent> markedEvents) {
        MarkedEventsAdapter adapter = (MarkedEventsAdapter) eventsRecyclerView.getAdapter();
        if (adapter == null) {
            adapter = new MarkedEventsAdapter(markedEvents);
            if (eventsRecyclerView.getItemDecorationCount() == 0) {
                eventsRecyclerView.addItemDecoration(ListDecoration.line(getContext()));
            }
            eventsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            eventsRecyclerView.setAdapter(adapter);
        } else {
            adapter.setData(markedEvents);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Favourites skip the loading guard and load at once.
     */
    private void getData(int category) {
        if (category == EventCategory.FAVOURITED) {
            getMarkedEvents();
            return;
        }

        if (isLoading) {
            reloadPending = true;
            return;
        }
        isLoading = true;

        // In date mode completed plays come from the server; every other list comes from the local
        // database.
        boolean isArchived = category == EventCategory.COMPLETED;
        boolean isCalendarFilterMode = viewModel.isDateMode();

        // Show the loader when there's no adapter yet, or when the completed tab is filtered by date.
        if (eventsRecyclerView.getAdapter() == null ||
                (isArchived && isCalendarFilterMode)) {
            eventsRecyclerView.setVisibility(View.GONE);
            emptyTextView.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }

        // The category is the task input and arrives in run as integer.
        BackgroundTask.init(true).runNow(this, category, new Task<Integer, DataTable<Integer,Play>>() {
            // Set by the range request's failure callback and read in done to choose the
            // empty-list text.
            private volatile boolean rangeLoadFailed = false;

            @Override
            public DataTable<Integer, Play> run(Integer integer) {
                DB db = new DB();
                DataTable<Integer, Play> table = new DataTable<>();

                Person person = viewModel.getPerson();
                boolean calendarFilterMode = viewModel.getMode() == MyEventsViewModel.FILTER_MODE_DATE;
                // Lists are read for the person selected in the view model, or for the current
                // user when none is selected.
                long sessionId = person != null ? person.getSessionId() : myId;

                try {
                    switch (integer) {
                        case EventCategory.MANAGING:
                            table.addAll(EventCategory.MANAGING, db.dettach(db.getManagingPlays(sessionId)));
                            table.addAll(EventCategory.ATTENDING, db.dettach(db.getAttendingPlays(sessionId)));
                            table.addAll(EventCategory.PENDING, db.dettach(db.getPendingPlays(sessionId)));
                            break;
                        case EventCategory.COMPLETED:
                            if (calendarFilterMode) {
                                List<Play> plays = getPlaysForRange();
                                table.addAll(EventCategory.COMPLETED, plays);
                            } else {
                                table.addAll(EventCategory.COMPLETED, db.dettach(db.getCompletedPlays(sessionId)));
                            }
                    }
                } finally {
                    // The database opened for this task is closed even if a query throws.
                    db.close();
                }

                return table;
            }

            // Defaults to the last 30 days when no range is set. With children included, a second
            // request fetches their plays, which are merged by play id and then sorted newest
            // start time first; without children the server order is kept. Example: user plays 1
            // and 2 with child plays 2 and 3 give plays 1, 2 and 3 once each, then reordered by
            // start time.
            private List<Play> getPlaysForRange() {
                DateRange dateRange = viewModel.getDateRange();
                boolean includeChildren = viewModel.hasChildren();

                if (dateRange == null) {
                    dateRange = new DateRange(Time.daysAgo(30), Time.now());
                }
                List<Play> plays = getPlaysForRange(dateRange, false);

                if (includeChildren) {
                    List<Play> childPlays = getPlaysForRange(dateRange, true);

                    // Quick way of eliminating duplicates
                    Set<Long> ids = new HashSet<>();
                    for (Play play : plays) {
                        ids.add(play.getId());
                    }
                    for (Play play : childPlays) {
                        if (!ids.contains(play.getId())) {
                            plays.add(play);
                        }
                    }
                    Collections.sort(plays, (p1, p2) -> p2.getTimeStart().compareTo(p1.getTimeStart()));
                }

                return plays;
            }

            // The returned list is filled by the success callback. On failure it gets nothing and
            // rangeLoadFailed is set.
            private List<Play> getPlaysForRange(DateRange dateRange, boolean includeChildren) {
                List<Play> plays = new ArrayList<>();

                Api.Events.getCompletedEvents(dateRange, includeChildren, new SyncServerResponse() {
                    @Override
                    public void onSuccess(int status, JSON json, Headers headers) {
                        List<Event> events = Deserializer.parsePlays(json);
                        for (Event event : events) {
                            // Keep only the first play of each event
                            if (!Utils.isEmpty(event.getPlays())) {
                                Play play = event.getPlays().get(0);
                                play.setEvent(event); // Link the play back to its event
                                plays.add(play);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int status, JSON json, Headers headers) {
                        rangeLoadFailed = true;
                    }
                });
                return plays;
            }

            // If a reload was requested during this load, the result is dropped and getData runs
            // again. Otherwise a new PlaysViewAdapter replaces the old one.
            @Override
            public void done(DataTable<Integer, Play> table) {
                isLoading = false;
                if (reloadPending) {
                    reloadPending = false;
                    getData(category);
                    return;
                }
                progressBar.setVisibility(View.GONE);
                eventsRecyclerView.setVisibility(View.VISIBLE);

                Person person = viewModel.getPerson();
                // Passes isChild to the adapter when the selected person's type is child.
                boolean isChild = person != null && "child".equals(person.getType());
                PlaysViewAdapter adapter = new PlaysViewAdapter(getBaseActivity(), table, category, isChild);
                eventsRecyclerView.setAdapter(adapter);

                // Only the completed tab shows the empty text. The managing tab shows the list
                // even when every row is empty.
                if (category == EventCategory.COMPLETED && table.getRow(category).isEmpty()) {
                    emptyTextView.setVisibility(View.VISIBLE);
                    eventsRecyclerView.setVisibility(View.GONE);
                    emptyTextView.setText(rangeLoadFailed ? "Failed to load events" : "No events found");
                } else {
                    emptyTextView.setVisibility(View.GONE);
                    eventsRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Loads all stored MarkedEvent rows without touching isLoading; done hides the loader and
     * fills the marked-events adapter.
     */
    private void getMarkedEvents() {
        BackgroundTask.init(true).runNow(this, null, new Task<Void, List<MarkedEvent>>() {
            @Override
            public List<MarkedEvent> run(Void unused) {
                DB db = new DB();
                try {
                    return db.dettach(db.getAll(MarkedEvent.class));
                } finally {
                    db.close();
                }
            }

            @Override
            public void done(List<MarkedEvent> markedEvents) {
                progressBar.setVisibility(View.GONE);
                setupMarkedTable(markedEvents);
            }
        });
    }
}
