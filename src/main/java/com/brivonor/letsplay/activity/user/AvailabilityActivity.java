/*
 * Edits the current user's weekly availability with seven day views, Monday to Sunday, each
 * holding selectable time intervals. Three radio buttons stand for busy, any time and scheduled,
 * and a switch controls short-notice availability. Stored availabilities are shown on create and
 * fetched from the server when a sync is due or none are stored. Two flags let the code change the
 * day views or the radio group without the other's listener reacting and undoing the change.
 * Saving uploads the selected intervals and then sends the derived state as a second call. The
 * save button switches between a save action and a done action that closes the screen.
 */
package com.brivonor.letsplay.activity.user;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.core.event.wrapper.RepeatableWrapper;
import com.brivonor.letsplay.core.user.Availability;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.ui.Toasty;
import com.brivonor.letsplay.ui.views.AvailabilityView;
import com.brivonor.letsplay.ui.views.FancyButton;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.SyncTime;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class AvailabilityActivity extends BaseActivity {
    
    /**
     * While false, selection callbacks from the day views are ignored; it is cleared during bulk
     * selects and loads.
     */
    private boolean isAvailabilityListenerEnabled = true;
    /**
     * While false, radio-group changes are ignored; it is cleared while code checks a radio button
     * itself.
     */
    private boolean isAvailabilityChangeListenerEnabled = true;
    
    /**
     * Snapshot of the day-view selections, taken after each user edit and after loading a mixed
     * schedule; setScheduled restores it.
     */
    private List<Availability> scheduledAvailabilities;
    
    /**
     * The order matters: index 0 to 6 is Monday to Sunday, and getAvailabilityView relies on it.
     */
    @BindViews({
            R.id.scheduledMondayView,
            R.id.scheduledTuesdayView,
            R.id.scheduledWednesdayView,
            R.id.scheduledThursdayView,
            R.id.scheduledFridayView,
            R.id.scheduledSaturdayView,
            R.id.scheduledSundayView
    })
    List<AvailabilityView> availabilityViews;
    
    @BindView(R.id.availabilitySaveButton)
    FancyButton saveButton;
    @BindView(R.id.availabilityBusyRadioButton)
    RadioButton busyRadioButton;
    @BindView(R.id.availabilityAnyTimeRadioButton)
    RadioButton availableRadioButton;
    @BindView(R.id.availabilityScheduledRadioButton)
    RadioButton scheduledRadioButton;
    @BindView(R.id.availabilityRadioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.availabilityShortNoticeProgressBar)
    ProgressBar shortNoticeProgressBar;
    @BindView(R.id.availabilityShortNoticeSwitch)
    Switch shortNoticeSwitch;
    @BindView(R.id.availabilityToolbar)
    Toolbar toolbar;
    
    private UserWrapper userWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logScreen("screen_availability_scheduled");
        
        setContentView(R.layout.activity_availability);
        
        ButterKnife.bind(this);
        
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        
        // The screen starts in done mode until the user changes something.
        updateSaveButton(false);
        
        userWrapper = new UserWrapper(db.getCurrentUser());
        RealmResults<Availability> availabilities = db.getAvailabilities(userWrapper.user.getId());
        setAvailabilities(availabilities);
        
        // Refetches when a sync is due or nothing is stored; on success the fetched list replaces
        // what is shown.
        if (SyncTime.shouldSyncAvailabilities() || availabilities.size() == 0) {
            fetchAvailabilities();
        }
        else {
            setAvailabilities(availabilities);
        }
        
        shortNoticeSwitch.setChecked(getCurrentUser().getShortNoticeAvailability());
        // A click listener is used rather than a checked-change listener, so the setChecked call
        // that reverts a failed update does not send another request.
        shortNoticeSwitch.setOnClickListener(v -> updateShortNoticeAvailability());
        
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (!isAvailabilityChangeListenerEnabled) {
                return;
            }
            // The isChecked tests make each branch act only on the button that is now checked, so
            // an unchecking callback changes nothing.
            if (checkedId == R.id.availabilityAnyTimeRadioButton && availableRadioButton.isChecked()) {
                setAvailable();
            }
            else if (checkedId == R.id.availabilityBusyRadioButton && busyRadioButton.isChecked()) {
                setBusy();
            }
            else if (scheduledRadioButton.isChecked()){
                setScheduled();
            }
            
            // Any user change to the radio group switches the button to save mode.
            updateSaveButton(true);
        });
        
        for (AvailabilityView availabilityView : availabilityViews) {
            availabilityView.setAvailabilityListener((view, selected, index) -> {
                if (!isAvailabilityListenerEnabled) {
                    return;
                }
                // Guards the radio group so the setChecked calls below do not call setAvailable,
                // setBusy or setScheduled and overwrite the edit that was just made.
                isAvailabilityChangeListenerEnabled = false;
                scheduledAvailabilities = getAvailabilities();
                // 35 = every time interval on every day of the week
                if (scheduledAvailabilities.size() == 35) {
                    availableRadioButton.setChecked(true);
                }
                else if (scheduledAvailabilities.size() == 0) {
                    busyRadioButton.setChecked(true);
                }
                else if (!scheduledRadioButton.isChecked()) {
                    scheduledRadioButton.setChecked(true);
                }
                isAvailabilityChangeListenerEnabled = true;
                updateSaveButton(true);
            });
        }
    }
    
    /**
     * True only when every one of the seven days has this interval selected.
     */
    private boolean isTimeIntervalSelected(int timeInterval) {
        for (AvailabilityView view : availabilityViews) {
            if (!view.isTimeIntervalSelected(timeInterval)) {
                return false;
            }
        }
        
        return true;
    }
    
    /**
     * Toggles a whole time column: if any day lacks the interval, it is selected on all days; only
     * when all seven already have it is it cleared on all of them.
     */
    private void toggleTimeInterval(int timeInterval) {
        final boolean doSelect = !isTimeIntervalSelected(timeInterval);
        for (AvailabilityView view : availabilityViews) {
            if (doSelect) {
                view.select(timeInterval);
            }
            else {
                view.unselect(timeInterval);
            }
        }
    }
    
    @OnClick(R.id.categoryView3)
    public void earlyMorningClicked() {
        toggleTimeInterval(AvailabilityView.EARLY_MORNING_HOUR);
        toast("12am - 6am");
    }
    
    @OnClick(R.id.categoryView5)
    public void morningClicked() {
        toggleTimeInterval(AvailabilityView.MORNING_HOUR);
        toast("6am - 12pm");
    }
    
    @OnClick(R.id.categoryView)
    public void afternoonClicked() {
        toggleTimeInterval(AvailabilityView.AFTERNOON_HOUR);
        toast("12pm - 5pm");
    }
    
    @OnClick(R.id.categoryView4)
    public void eveningClicked() {
        toggleTimeInterval(AvailabilityView.EVENING_HOUR);
        toast("5pm - 8pm");
    }
    
    @OnClick(R.id.categoryView6)
    public void nightClicked() {
        toggleTimeInterval(AvailabilityView.NIGHT_HOUR);
        toast("8pm - 12am");
    }
    
    /**
     * Shows the time-range dialog at 320 dp wide with rounded corners; its close button dismisses
     * it.
     */
    @OnClick({R.id.parentViewTimeView, R.id.scheduleTimeView})
    public void categoryViewClicked() {
        View popView = LayoutInflater.from(this).inflate(R.layout.activity_availability_time_dialog, null);
        AlertDialog dialog =
                new AlertDialog.Builder(this, com.brivonor.letsplay.R.style.CustomDialog)
                        .setView(popView)
                        .create();
        
        popView.findViewById(R.id.availabilityTimeCloseFancyButton).setOnClickListener(v -> dialog.dismiss());
        
        dialog.setOnShowListener(d -> {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(Utils.getDrawable(com.brivonor.letsplay.R.drawable.dialog_corners));
                window.setLayout(Units.dpToPx(320f), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        
        dialog.show();
    }

    /**
     * Falls back to busy when Utils.isEmpty reports that there is no snapshot to restore.
     */
    private void setScheduled() {
        if (Utils.isEmpty(scheduledAvailabilities)) {
            setBusy();
            return;
        }

        setAvailabilities(scheduledAvailabilities);
    }

    private void setAvailable() {
        // The per-day listener is muted so the bulk select does not run its radio logic for each
        // interval.
        isAvailabilityListenerEnabled = false;
        for (AvailabilityView availabilityView : availabilityViews) {
            availabilityView.selectAll();
        }
        isAvailabilityListenerEnabled = true;
    }

    private void setBusy() {
        isAvailabilityListenerEnabled = false;
        for (AvailabilityView availabilityView : availabilityViews) {
            availabilityView.unselectAll();
        }
        isAvailabilityListenerEnabled = true;
    }
    
    /**
     * The tag caches the current mode as a Boolean, so a call asking for the mode already shown
     * returns early. The first call finds no tag and always applies.
     */
    private void updateSaveButton(boolean shouldSave) {
        final Object tag = saveButton.getTag();
        if (tag != null && ((boolean) tag) == shouldSave) {
            return;
        }
        saveButton.setTag(shouldSave);
        if (shouldSave) {
            saveButton.setBackgroundColor(Utils.getColor(R.color.happy_green_transparent));
            saveButton.setText(getString(R.string.txt_save));
            saveButton.setOnClickListener(view -> saveClicked());
        }
        else {
            saveButton.setBackgroundColor(Utils.getColor(R.color.milwalkee_blue_transparent));
            saveButton.setText(getString(R.string.txt_done));
            saveButton.setOnClickListener(view -> finish());
        }
    }

    private void setAvailabilities(List<Availability> availabilities) {
        // setBusy must run first: it clears all days but switches the listener flag back on at its
        // end, so the flags are cleared again after it.
        setBusy();

        isAvailabilityListenerEnabled = false;
        isAvailabilityChangeListenerEnabled = false;
        final RepeatableWrapper repeatableWrapper = new RepeatableWrapper();
        // Entries with no matching day, or whose repeatable has no start time, are skipped.
        for (Availability availability : availabilities) {
            final AvailabilityView view = getAvailabilityView(availability);
            if (view == null) {
                continue;
            }
            repeatableWrapper.repeatable = availability.getRepeatable();
            if (repeatableWrapper.getStartTime() == null) {
                continue;
            }

            view.setAvailability(availability);
        }
        List<Availability> availabilityList = getAvailabilities();
        // The radio button is chosen by count: 35 checks any time, 0 checks busy, and anything
        // else checks scheduled and takes a snapshot.
        if (availabilityList.size() == 35) {
            availableRadioButton.setChecked(true);
        }
        else if (availabilityList.size() == 0) {
            busyRadioButton.setChecked(true);
        }
        else {
            scheduledAvailabilities = getAvailabilities();
            scheduledRadioButton.setChecked(true);
        }
        
        isAvailabilityChangeListenerEnabled = true;
        isAvailabilityListenerEnabled = true;
    }
    
    private void updateShortNoticeAvailability() {
        // The switch is hidden behind a progress bar until the request finishes.
        shortNoticeSwitch.setVisibility(View.GONE);
        shortNoticeProgressBar.setVisibility(View.VISIBLE);
        
        // A User is built fresh here and given only the short-notice value before it is sent.
        User user = new User();
        UserWrapper userWrapper = new UserWrapper(user);
        userWrapper.setShortNoticeAvailability(shortNoticeSwitch.isChecked());
        
        Api.Users.updateUser(userWrapper.user, new ServerResponse() {
            @Override
            public void onSuccess(int statusCode, JSON json, Headers headers) {
                // The returned user is stored even if the screen has closed; the views are touched
                // only while it is running.
                DB.executeTask(db -> db.updateUser(User.parseJson(json)));
                if (isRunning()) {
                    shortNoticeProgressBar.setVisibility(View.GONE);
                    shortNoticeSwitch.setVisibility(View.VISIBLE);
                }
            }
            
            @Override
            public void onFailure(int code, JSON json, Headers headers) {
                if (!isRunning()) {
                    return;
                }
                Toasty.show(AvailabilityActivity.this, "Unable to update short notice availability");
                shortNoticeProgressBar.setVisibility(View.GONE);
                shortNoticeSwitch.setVisibility(View.VISIBLE);
                // The switch is flipped back because the change was not saved.
                shortNoticeSwitch.setChecked(!shortNoticeSwitch.isChecked());
            }
        });
    }

    private void fetchAvailabilities() {
        final ProgressDialog dialog =
        ProgressDialog.show(
                this,
                "",
                "Fetching availabilities, please wait..."
        );

        Api.Availability.get(new ServerResponse() {
            @Override
            public void onSuccess(int i, JSON json, Headers headers) {
                closeDialog(dialog);
                // The parsed list is stored and the sync time recorded before it is shown, and it
                // is shown only if the screen is still running.
                final List<Availability> availabilities = Availability.parseJsonArray(json);
                DB.executeTask(db -> db.updateAvailabilities(availabilities));
                SyncTime.setAvailabilitiesSyncTime();
                if (isRunning()) {
                    setAvailabilities(availabilities);
                }
            }

            @Override
            public void onFailure(int i, JSON json, Headers headers) {
                closeDialog(dialog);
            }
        });
    }

    @Nullable
    private AvailabilityView getAvailabilityView(@NonNull Availability availability) {

        // The day is chosen by the schedule's two-letter suffix; for example, a schedule ending in
        // "WE" maps to index 2, Wednesday. Any other ending gives null.
        final String schedule = availability.getRepeatable().getSchedule();
        if (schedule.endsWith("MO")) {
            return availabilityViews.get(0);
        }
        if (schedule.endsWith("TU")) {
            return availabilityViews.get(1);
        }
        if (schedule.endsWith("WE")) {
            return availabilityViews.get(2);
        }
        if (schedule.endsWith("TH")) {
            return availabilityViews.get(3);
        }
        if (schedule.endsWith("FR")) {
            return availabilityViews.get(4);
        }
        if (schedule.endsWith("SA")) {
            return availabilityViews.get(5);
        }
        if (schedule.endsWith("SU")) {
            return availabilityViews.get(6);
        }
        
        return null;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.parentViewSaveView)
    public void saveClicked() {
        // Asks for confirmation before uploading the intervals currently selected in the day
        // views.
        showDialog(
                "",
                "Save settings?",
                (dialog, which) -> uploadAvailabilities(getAvailabilities()),
                null
        );
    }
    
    private void uploadAvailabilities(@NonNull final List<Availability> availabilities) {
        final ProgressDialog dialog =
                ProgressDialog.show(
                        this,
                        "",
                        "Updating availability, please wait..."
                );

        // The state is derived from the count: 0 gives "busy", 35 gives "available", and any other
        // count, for example 10, gives "scheduled".
        String availability = availabilities.size() == 0
                                        ? "busy"
                                        : availabilities.size() == 35
                                                ? "available"
                                                : "scheduled";

        Api.Availability.set(availabilities, new ServerResponse() {
            @Override
            public void onSuccess(int code, JSON json, Headers headers) {
                closeDialog(dialog);
                DB.executeTask(db -> db.updateAvailabilities(Availability.parseJsonArray(json)));
                // The second call, which sets the user's availability state, runs only after the
                // interval upload succeeds.
                setAvailability(dialog, availability);
            }

            @Override
            public void onFailure(int code, JSON json, Headers headers) {
                closeDialog(dialog);
                Logger.e("Failure", json);
                Toasty.show(AvailabilityActivity.this, "Update failed");
            }
        });
    }

    private void setAvailability(@NonNull final Dialog dialog, @NonNull final String availability) {
        // Analytics code: busy 0, available 1, scheduled 2.
        final long analyticsVar = availability.equals("busy") ? 0 : availability.equals("available") ? 1 : 2;
        Api.Users.setAvailability(availability, new ServerResponse() {
            @Override
            public void onSuccess(int code, JSON json, Headers headers) {
                logEvent("user", "user_availability_set", analyticsVar);
                
                closeDialog(dialog);
                DB.executeTask(db -> db.updateUser(User.parseJson(json)));
                if (isRunning()) {
                    Toasty.show(AvailabilityActivity.this, "Update complete");
                    // After both calls succeed, the button returns to done mode.
                    updateSaveButton(false);
                }
            }

            @Override
            public void onFailure(int code, JSON json, Headers headers) {
                closeDialog(dialog);
                Logger.e("Failure", json);
                if (isRunning()) {
                    Toasty.show(AvailabilityActivity.this, "Update failed, please try again");
                }
            }
        });
    }
    
    /**
     * Joins each day's selections in Monday-to-Sunday order; callers compare its size with 0 and
     * 35.
     */
    private List<Availability> getAvailabilities() {
        List<Availability> availabilities = new ArrayList<>();
        for (AvailabilityView availabilityView : availabilityViews) {
            availabilities.addAll(availabilityView.getAvailability());
        }
        return availabilities;
    }
}
