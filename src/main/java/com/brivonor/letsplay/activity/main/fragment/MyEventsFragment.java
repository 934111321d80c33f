/*
 * Lists the user's events in three pager tabs, Completed, Saved and Up Next, with pull-to-refresh
 * sync on Completed and Up Next and a filter button that narrows events by person or date range.
 * Filter state lives in MyEventsViewModel: the fragment reads it to label the button and build the
 * menu, and writes it from menu rows and the date picker. Tabs are told apart by the ids
 * configureTab assigns, not by position. The selected tab is kept in the host's MainCallback
 * across pause and view rebuild, and counts from the local DB are shown as dots on the tabs.
 */
package com.brivonor.letsplay.activity.main.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseFragment;
import com.brivonor.letsplay.activity.event.EventsViewFragment;
import com.brivonor.letsplay.activity.main.MainCallback;
import com.brivonor.letsplay.activity.main.adapter.EventsFragmentAdapter;
import com.brivonor.letsplay.activity.main.model.MyEventsViewModel;
import com.brivonor.letsplay.async.BackgroundTask;
import com.brivonor.letsplay.async.Task;
import com.brivonor.letsplay.core.Person;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.play.PlayWrapper;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.core.user.UserChild;
import com.brivonor.letsplay.databinding.UserListItem1Binding;
import com.brivonor.letsplay.signal.EventSyncSignal;
import com.brivonor.letsplay.task.EventSyncTask;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.DateRange;
import com.brivonor.letsplay.util.Preferences;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyEventsFragment extends BaseFragment {

    /**
     * These are tab ids, not positions: configureTab gives position 0 the id TAB_COMPLETED,
     * position 1 TAB_SAVED and position 2 TAB_NEXT.
     */
    public static final int TAB_NEXT = 0;
    public static final int TAB_SAVED = 1;
    public static final int TAB_COMPLETED = 2;

    @BindView(R.id.myEventsTabLayout)
    TabLayout tabLayout;
    @BindView(R.id.myEventsViewPager)
    ViewPager2 viewPager;
    @BindView(R.id.myEventsSwipeRefreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.myEventsFilterFAB)
    FancyButton filterFAB;
    @BindView(R.id.myEventsFilterMenuView)
    LinearLayout menuView;
    @BindView(R.id.myEventsFilterMenuContainer)
    ViewGroup menuContainer;
    @BindView(R.id.myEventsShowAllMenuView)
    View showAllMenuView;
    @BindView(R.id.myEventsByDateMenuView)
    View byDateMenuView;
    @BindView(R.id.myEventsClearDateMenuView)
    View clearDateMenuView;
    private MyEventsViewModel viewModel;
    private MainCallback callback;
    private EventsFragmentAdapter adapter;
    /**
     * Created in onViewCreated, attached in onResume and detached in onPause; each attach
     * repopulates the tabs through configureTab.
     */
    private TabLayoutMediator mediator;
    private WeakReference<EventsViewFragment> activeFragmentRef;

    public MyEventsFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_events, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and removed in onStop, so the callback only toggles refresh while the
        // fragment is started.
        viewPager.registerOnPageChangeCallback(viewPagerCallback);
    }

    @Override
    public void onStop() {
        super.onStop();
        viewPager.unregisterOnPageChangeCallback(viewPagerCallback);
        // Clears a spinner still running at stop so it does not show as stuck when the fragment
        // returns.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on onViewCreated having created the mediator.
        mediator.attach();
    }

    @Override
    public void onPause() {
        super.onPause();
        mediator.detach();
        // Saves the selected position in the host so the posted block in onViewCreated can restore
        // it when the view is rebuilt.
        callback.setEventTabPosition(tabLayout.getSelectedTabPosition());
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt("currentTabId", tabLayout.getSelectedTabPosition());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(MyEventsViewModel.class);
        // context comes from BaseFragment; the host must implement MainCallback or this cast
        // throws ClassCastException.
        callback = (MainCallback) context;
        adapter = new EventsFragmentAdapter(this);
        viewPager.setAdapter(adapter);
        mediator = new TabLayoutMediator(tabLayout, viewPager, this::configureTab);
        // Starts an EventSyncTask with a different argument per tab; the spinner is stopped later
        // by onEventSync. Refresh is disabled on Saved, so no branch handles it.
        refreshLayout.setOnRefreshListener(() -> {
            TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
            if (tab != null) {
                if (tab.getId() == TAB_NEXT) {
                    async(new EventSyncTask(1));
                }
                else if (tab.getId() == TAB_COMPLETED) {
                    async(new EventSyncTask(3));
                }
            }
            else {
                // With no selected tab there is nothing to sync, so the spinner is stopped at once
                // and failure is reported.
                refreshLayout.setRefreshing(false);
                toast("Failed to sync events");
            }
        });
        tabLayout.setTabTextColors(Color.WHITE, Color.WHITE);
        tabLayout.setTabIconTintResource(android.R.color.white);
        // Posted so the restore runs after onViewCreated returns and the pager has its adapter;
        // false jumps to the page without animation. Observers are set up in the same deferred
        // step.
        tabLayout.post(() -> {
            viewPager.setCurrentItem(callback.getEventTabPosition(), false);
            setupObservers();
        });
        tabLayout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Dot counts are recomputed each time the tab strip is attached to a window.
                showNotificationDots();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                boolean isDateRangeMode = viewModel.getMode() == 3;
                // Set visibility of the filter FAB based on the filter mode and whether children exist
                if (tab.getId() == TAB_NEXT) {
                    // Up Next shows the filter button only when there are children to filter by.
                    filterFAB.setVisibility(viewModel.hasChildren() ? View.VISIBLE : View.GONE);

                    // Update the filter FAB text in date range mode
                    if (isDateRangeMode) {
                        Person person = viewModel.getPerson();
                        if (person != null) {
                            filterFAB.setText(person.getName());
                        }
                        else {
                            filterFAB.setText(getString(R.string.txt_filter));
                        }
                    }
                }
                else if (tab.getId() == TAB_COMPLETED) {
                    // Completed always shows it, since date filtering is offered there.
                    filterFAB.setVisibility(View.VISIBLE);

                    // Update the filter FAB text for the current filter mode
                    if (isDateRangeMode) {
                        DateRange range = viewModel.getDateRange();
                        setDateRangeText(range);
                    }
                    else {
                        Person person = viewModel.getPerson();
                        if (person != null) {
                            filterFAB.setText(person.getName());
                        }
                        else {
                            filterFAB.setText(getString(R.string.txt_filter));
                        }
                    }
                }
                else {
                    // Hide the filter FAB for other tabs
                    filterFAB.setVisibility(View.GONE);
                }

                // An open menu was built for the previous tab, so it is closed on a switch.
                if (menuContainer.getVisibility() == View.VISIBLE) {
                    menuContainerClicked();
                }
                // Saved cannot be refreshed, and any spinner left from the previous tab is
                // cleared.
                refreshLayout.setEnabled(tab.getId() != TAB_SAVED);
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                refreshLayout.setEnabled(tab.getId() != TAB_SAVED);
            }
        });
    }

    /**
     * Labels the filter button with the range's UTC days in the shortest form: one date when start
     * and end share month and day, start "dd" plus end "dd/MMM" when they share a month, otherwise
     * both as "dd/MMM". A range from the 3rd to the 17th of one month takes the middle case and
     * joins the two parts with " - ". Only month and day are compared, not the year. Null resets
     * the button to the generic filter label.
     */
    private void setDateRangeText(@Nullable DateRange range) {
        if (range == null) {
            filterFAB.setText(getString(R.string.txt_filter));
            return;
        }
        Date startDate = range.getStart();
        Date endDate = range.getEnd();

        // UTC matches getUtcTime, which builds the range boundaries in UTC, so the day read back
        // is the picked day whatever the device zone.
        Calendar calendarUTC = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendarUTC.setTime(startDate);
        int startMonth = calendarUTC.get(Calendar.MONTH);
        int startDay = calendarUTC.get(Calendar.DAY_OF_MONTH);

        calendarUTC.setTime(endDate);
        int endMonth = calendarUTC.get(Calendar.MONTH);
        int endDay = calendarUTC.get(Calendar.DAY_OF_MONTH);

        boolean sameMonth = startMonth == endMonth;
        if (sameMonth && startDay == endDay) {
            String date = Time.format(startDate, "dd/MMM", "UTC");
            filterFAB.setText(date);
        }
        else if (sameMonth) {
            String startDateText = Time.format(startDate, "dd", "UTC");
            String endDateText = Time.format(endDate, "dd/MMM", "UTC");
            filterFAB.setText(String.format("%s - %s", startDateText, endDateText));
        }
        else {
            String startDateText = Time.format(startDate, "dd/MMM", "UTC");
            String endDateText = Time.format(endDate, "dd/MMM", "UTC");
            filterFAB.setText(String.format("%s - %s", startDateText, endDateText));
        }
    }

    private void setupObservers() {
        // Relabels the filter button on each filter mode change, scoped to the view lifecycle.
        // Mode 2 shows the selected person's name and keeps the current label if none is set, mode
        // 3 the date range, mode 1 the show-all text, and any other mode the generic filter text.
        viewModel.getFilterModeLiveData().observe(getViewLifecycleOwner(), mode -> {
            if (mode == 2) {
                Person person = viewModel.getPerson();
                if (person != null) {
                    filterFAB.setText(person.getName());
                }
            }
            else if (mode == 3) {
                setDateRangeText(viewModel.getDateRange());
            }
            else if (mode == 1) {
                filterFAB.setText(getString(R.string.txt_show_all));
            }
            else {
                filterFAB.setText(getString(R.string.txt_filter));
            }
        });
    }

    /**
     * Opens a Material range picker bounded to past dates and, on confirm, stores the picked range
     * in the view model unless it spans more than 30 days.
     */
    private void showDateRangePicker() {
        MaterialDatePicker.Builder<androidx.core.util.Pair<Long, Long>> builder = MaterialDatePicker.Builder.dateRangePicker()
                .setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar);

        // Create a CalendarConstraints instance
        CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();

        // Set the end date to now
        constraintsBuilder.setEnd(System.currentTimeMillis());

        // Set a custom date validator
        // Only dates at least one day in the past can be selected
        constraintsBuilder.setValidator(DateValidatorPointBackward.before(System.currentTimeMillis() - (1000 * 60 * 60 * 24)));
        // Preselects the active range, falling back to getPreviousDateRange when none is active;
        // with neither, the picker opens without a selection.
        DateRange range = viewModel.getDateRange();
        if (range == null) {
            range = viewModel.getPreviousDateRange();
        }
        if (range != null) {
            builder.setSelection(Pair.create(range.getStart().getTime(), range.getEnd().getTime()));
        }

        // Apply the custom constraints to the builder
        builder.setCalendarConstraints(constraintsBuilder.build());

        MaterialDatePicker<androidx.core.util.Pair<Long, Long>> datePicker = builder.build();
        datePicker.addOnPositiveButtonClickListener(new MaterialPickerOnPositiveButtonClickListener<Pair<Long, Long>>() {
            @Override
            public void onPositiveButtonClick(Pair<Long, Long> selection) {
                // The picker reports each day as UTC millis; the start is pinned to 00:00:00 and
                // the end to 23:59:59 UTC, so picking a single day covers that whole day.
                Date startDate = getUtcTime(selection.first, 0, 0, 0);
                Date endDate = getUtcTime(selection.second, 23, 59, 59);

                // Check if the selected date range exceeds 30 days
                long dayDiff = Time.diffInDays(startDate, endDate);
                // A rejected range leaves the current filter unchanged.
                if (dayDiff > 30) {
                    // Show an error message to the user
                    toast("Date range should not exceed 30 days");
                }
                else {
                    // Apply the valid date range as the filter
                    viewModel.setDateRange(new DateRange(startDate, endDate));
                }
            }
        });
        // filterClicked hides the button after opening the picker, so dismissal, confirmed or
        // cancelled, brings it back.
        datePicker.addOnDismissListener(dialog -> {
            filterFAB.setVisibility(View.VISIBLE);
        });
        datePicker.show(getChildFragmentManager(), "date_range_picker");
    }

    @Nullable
    private TabLayout.Tab getSelectedTab() {
        int pos = tabLayout.getSelectedTabPosition();
        if (pos == -1) {
            return null;
        }
        return tabLayout.getTabAt(pos);
    }

    /**
     * Keeps the UTC calendar date of millis and replaces only hour, minute and second;
     * milliseconds stay as given.
     */
    private Date getUtcTime(long millis, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        return calendar.getTime();
    }

    @OnClick(R.id.myEventsFilterMenuContainer)
    public void menuContainerClicked() {
        menuContainer.setVisibility(View.GONE);
        filterFAB.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.myEventsByDateMenuView)
    public void showByDateClicked() {
        showDateRangePicker();
        menuContainerClicked();
    }

    @OnClick(R.id.myEventsClearDateMenuView)
    public void clearDateClicked() {
        // Null clears the date filter; setDateRangeText shows the generic label for a null range.
        viewModel.setDateRange(null);
        menuContainerClicked();
    }

    @OnClick(R.id.myEventsFilterFAB)
    public void filterClicked() {
        TabLayout.Tab tab = getSelectedTab();
        if (tab == null) {
            return;
        }
        boolean isByDate = tab.getId() == TAB_COMPLETED;
        boolean hasChildren = viewModel.hasChildren();
        boolean isDateRangeMode = viewModel.getMode() == 3;
        boolean hasDateRange = viewModel.getDateRange() != null;
        // Rows are rebuilt on each open, so old ones are removed first to avoid duplicates.
        menuView.removeAllViews();
        byDateMenuView.setVisibility(isByDate ? View.VISIBLE : View.GONE);
        // Clear is offered only on Completed and only when a range is set.
        clearDateMenuView.setVisibility(isByDate && hasDateRange ? View.VISIBLE : View.GONE);
        if (hasChildren) {
            for (UserChild child : viewModel.getChildren()) {
                menuView.addView(setupFilterMenuItem(Person.create(child)));
            }
            // The signed-in user is appended after the children so they can be chosen too.
            Person person = Person.create(getCurrentUser().user);
            menuView.addView(setupFilterMenuItem(person));
            menuContainer.setVisibility(View.VISIBLE);
        }
        else if (isDateRangeMode) {
            if (hasDateRange) {
                menuContainer.setVisibility(View.VISIBLE);
            }
            else {
                showByDateClicked();
            }
        }
        else {
            showByDateClicked();
        }
        filterFAB.setVisibility(View.GONE);
    }

    /**
     * Builds one menu row: the name, an initials avatar in a fixed color, a remote avatar loaded
     * over it by Picasso when a URL is present, and a ripple background when the theme resolves
     * selectableItemBackground.
     */
    private View setupFilterMenuItem(@NonNull Person person) {
        int color_res_id = R.color.milwalkee_blue;
        int color = Utils.getColor(color_res_id);
        TypedValue typedValue = new TypedValue();
        boolean outValueResolved = requireContext().getTheme().resolveAttribute(
                android.R.attr.selectableItemBackground, typedValue, true
        );
        UserListItem1Binding binding = UserListItem1Binding.inflate(getLayoutInflater());
        if (outValueResolved) {
            binding.getRoot().setBackgroundResource(typedValue.resourceId);
        }
        binding.name.setText(person.getName());
        // Bold marks the currently selected person; the check compares references, so only the
        // same Person instance matches.
        if (viewModel.getPerson() == person) {
            binding.name.setTypeface(binding.name.getTypeface(), Typeface.BOLD);
        }
        binding.image.setFillColor(color);
        binding.image.setText(Utils.getInitials(person.getName(), true));
        binding.image.setBorderColor(color);
        binding.image.setTextColor(Color.WHITE);
        if (!Utils.isEmpty(person.getAvatarUrl())) {
            Picasso.get().load(person.getAvatarUrl())
                    .noPlaceholder()
                    .into(binding.image);
        }
        View itemView = binding.getRoot();
        // Choosing a row sets the person filter and closes the menu.
        itemView.setOnClickListener(view -> {
            viewModel.setPerson(person);
            menuContainerClicked();
        });
        return itemView;
    }

    public void setActiveFragment(EventsViewFragment fragment) {
        // Held weakly so this fragment does not keep a page fragment alive after the pager
        // releases it.
        activeFragmentRef = new WeakReference<>(fragment);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSync(EventSyncSignal signal) {
        refreshLayout.setRefreshing(false);
        if (!signal.status()) {
            toast("Failed to sync events");
        }
    }

    private void showNotificationDots() {
        // run reads three counts from the local DB and done applies them to the tab dots; index i
        // of the array belongs to tab position i, matching configureTab's order.
        BackgroundTask.init(true).runNow(this, new Task<Void, Integer[]>() {
            @Override
            public Integer[] run(Void object) {
                long user_id = Preferences.getCurrentUserId();
                Integer[] returnData = {View.GONE, View.GONE, View.GONE};
                DB db = new DB();
                // finally closes the DB even when a query throws.
                try {
                    returnData[0] = getCompletedEventsDotVisibility(user_id, db.getCompletedPlays());
                    // Saved's count is the number of pending plays.
                    returnData[1] = db.getPendingPlays().size();
                    returnData[2] = getManagingEventsDotVisibility(user_id, db.getManagingPlays());
                } finally {
                    db.close();
                }
                return returnData;
            }

            @Override
            public void done(Integer[] returnData) {
                setTabDotVisibility("Completed", 0, returnData[0]);
                setTabDotVisibility("Saved", 1, returnData[1]);
                setTabDotVisibility("Up Next", 2, returnData[2]);
            }

            // Counts completed plays where the current user is an attending player who has not
            // left feedback and more than one player attended; one wrapper is reused by swapping
            // its play each pass.
            private int getCompletedEventsDotVisibility(long user_id, @NonNull List<Play> events) {
                int unreviewedCount = 0;
                PlayWrapper wrapper = new PlayWrapper();
                for (Play play : events) {
                    wrapper.play = play;
                    Player player = play.getPlayerByUserId(user_id);
                    if (player != null && player.isAttending() && !player.isFeedbackLeft() && wrapper.getAttendingCount() > 1) {
                        unreviewedCount++;
                    }
                }
                return unreviewedCount;
            }

            private int getPendingEventsDotVisibility(long user_id, @NonNull List<Play> events) {
                return events.size() > 0 ? View.VISIBLE : View.GONE;
            }

            // Counts managed plays with at least one request, that is getRequestedCount above 0.
            private int getManagingEventsDotVisibility(long user_id, @NonNull List<Play> events) {
                int awaitingUpdateCount = 0;
                for (Play play : events) {
                    if (play.wrap().getRequestedCount() > 0) {
                        awaitingUpdateCount++;
                    }
                }
                return awaitingUpdateCount;
            }
        });
    }

    /**
     * Needs the custom view from configureTab, which holds R.id.dot and android.R.id.text1; a
     * missing tab or custom view is skipped silently. A count of 3 for "Completed" shows the dot
     * and yellow "Completed (3)"; a count of 0 hides the dot and restores white "Completed".
     */
    private void setTabDotVisibility(String tabText, int tabPosition, int count) {
        TabLayout.Tab tab = tabLayout.getTabAt(tabPosition);
        if (tab == null) {
            return;
        }
        View view = tab.getCustomView();
        if (view == null) {
            return;
        }
        View dot = view.findViewById(R.id.dot);
        dot.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        TextView tabView = view.findViewById(android.R.id.text1);
        if (count > 0) {
            tabView.setText(String.format(Locale.getDefault(), "%s (%d)", tabText, count));
            tabView.setTextColor(Utils.getColor(R.color.gate_yellow));
        }
        else {
            tabView.setTextColor(Color.WHITE);
            tabView.setText(tabText);
        }
    }

    /**
     * Called by the mediator for each page on attach. The custom view is set first so TabLayout
     * puts the text and icon into that layout's views, which setTabDotVisibility later looks up.
     */
    private void configureTab(TabLayout.Tab tab, int position) {
        tab.setCustomView(R.layout.tab_item);
        int iconRes;

        String text;
        int id;
        if (position == 0) {
            text = "Completed";
            iconRes = R.drawable.ic_stack;
            id = TAB_COMPLETED;
        }
        else if (position == 1) {
            id = TAB_SAVED;
            text = "Saved";
            iconRes = R.drawable.ic_heart_2;
        }
        else {
            id = TAB_NEXT;
            text = "Up Next";
            iconRes = R.drawable.ic_watch;
        }

        tab.setId(id);
        tab.setText(text);
        tab.setIcon(Utils.getDrawable(iconRes));
    }

    private final ViewPager2.OnPageChangeCallback viewPagerCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrollStateChanged(int state) {
            TabLayout.Tab tab = getSelectedTab();
            // Refresh is enabled only while the pager is idle, so a sideways swipe cannot also
            // start a pull-to-refresh, and never on Saved; with no selected tab only the idle
            // state counts.
            refreshLayout.setEnabled(state == ViewPager2.SCROLL_STATE_IDLE && (tab == null || tab.getId() != TAB_SAVED));
        }
    };
}
