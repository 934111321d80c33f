/*
 * Lets the user pick a start and an end date-time in one dialog and hands both to a Listener on
 * save. The dates come from newInstance arguments or the fluent setters and appear in separate
 * date and time fields. Tapping or focusing a field opens a DateTimeDialog picker, which is a full
 * date-time picker while that end is still null. With auto-adjust on, picking one end moves the
 * other so the start stays no later than the end, using adjustmentInterval as the gap. When the
 * start is pulled back before minTime, or before the current time with only future dates, both
 * ends are pushed forward.
 */
package com.brivonor.letsplay.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.util.Time;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;
import java.util.Date;

public class DateRangeFragmentDialog extends DialogFragment {

    private Date endDate;
    private Date startDate;
    @BindView(R.id.dialogDateRangeEndDateEditText) EditText endDateEditText;
    @BindView(R.id.dialogDateRangeEndTimeEditText) EditText endTimeEditText;
    @BindView(R.id.dialogDateRangeEndTimeTextLayout) TextInputLayout endTimeLayout;
    @BindView(R.id.dialogDateRangeStartDateEditText) EditText startDateEditText;
    @BindView(R.id.dialogDateRangeStartTimeEditText) EditText startTimeEditText;
    @BindView(R.id.dialogDateRangeStartTimeTextLayout) TextInputLayout startTimeLayout;
    private Listener listener;
    private BaseActivity context;
    /**
     * Off by default, so each picker sets its own end without moving the other.
     */
    private boolean autoAdjustTime = false;
    /**
     * Milliseconds, since it is added to and subtracted from Date.getTime().
     */
    private long adjustmentInterval = 0;
    /**
     * Earliest time passed to the time pickers, and the floor for a start moved by
     * adjustStartTime.
     */
    private Date minTime;
    private boolean onlyFutureDates = false;

    public static DateRangeFragmentDialog newInstance() {
        return new DateRangeFragmentDialog();
    }

    /**
     * Only non-null dates are stored; a missing key reads back as 0 in onCreate and becomes null.
     */
    public static DateRangeFragmentDialog newInstance(Date startDate, Date endDate) {
        DateRangeFragmentDialog dialog = new DateRangeFragmentDialog();
        Bundle bundle = new Bundle();
        if (startDate != null) {
            bundle.putLong("startDate", startDate.getTime());
        }
        if (endDate != null) {
            bundle.putLong("endDate", endDate.getTime());
        }
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Shows right away, without checking the activity's state.
     */
    public static void show(BaseActivity context, Date startDate, Date endDate, Listener listener) {
        DateRangeFragmentDialog dialog = newInstance(startDate, endDate);
        dialog.setListener(listener);
        dialog.show(context.getSupportFragmentManager(), null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // 0 marks an absent date, so a date at exactly the epoch also comes back as null; with
            // any arguments bundle, these values replace dates given through the setters.
            long startDateMillis = bundle.getLong("startDate", 0);
            long endDateMillis = bundle.getLong("endDate", 0);
            startDate = startDateMillis == 0 ? null : new Date(startDateMillis);
            endDate = endDateMillis == 0 ? null : new Date(endDateMillis);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_date_range, container);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each field opens its picker both on click and on gaining focus, so it responds whether
        // or not it already has focus.
        startDateEditText.setOnClickListener(view -> {
            setStartDate(false);
        });
        startDateEditText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                setStartDate(false);
            }
        });
        startTimeEditText.setOnClickListener(view -> {
            setStartDate(true);
        });
        startTimeEditText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                setStartDate(true);
            }
        });
        endDateEditText.setOnClickListener(view -> {
            setEndDate(false);
        });
        endDateEditText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                setEndDate(false);
            }
        });
        endTimeEditText.setOnClickListener(view -> {
            setEndDate(true);
        });
        endTimeEditText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                setEndDate(true);
            }
        });
        // A time field stays hidden until its end has a date; INVISIBLE keeps the layout space
        // reserved.
        if (startDate != null) {
            startTimeLayout.setVisibility(View.VISIBLE);
            startDateEditText.setText(Time.format(startDate, "EEE, dd MMM, yyyy"));
            startTimeEditText.setText(Time.format(startDate, "h:mm a"));
        } else {
            startTimeLayout.setVisibility(View.INVISIBLE);
        }
        if (endDate != null) {
            endTimeLayout.setVisibility(View.VISIBLE);
            endDateEditText.setText(Time.format(endDate, "EEE, dd MMM, yyyy"));
            endTimeEditText.setText(Time.format(endDate, "h:mm a"));
        } else {
            endTimeLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Picks the picker to open: a full date-time picker while there is no start, a time-only
     * picker when timeOnly is true, otherwise a date-only picker. Each callback stores the date,
     * refreshes both fields and lets adjustEndTime move the end.
     */
    public void setStartDate(final boolean timeOnly) {
        Calendar minDate = null;
        // minDate stays null unless onlyFutureDates is set, in which case it is the current
        // moment.
        if (onlyFutureDates) {
            minDate = Calendar.getInstance();
        }
        if (startDate == null) {
            DateTimeDialog.showDateTimeDialog((BaseActivity) getActivity(), null, minDate, minTime, date -> {
                startTimeLayout.setVisibility(View.VISIBLE);
                startDate = date;
                showStartTime();
                adjustEndTime();
            });
        } else if (timeOnly) {
            DateTimeDialog.showTimeDialog((BaseActivity) getContext(), startDate, minTime, date -> {
                startDate = date;
                showStartTime();
                adjustEndTime();
            });
        } else {
            DateTimeDialog.showDateDialog((BaseActivity) getActivity(), false, startDate, minDate, date -> {
                startDate = date;
                showStartTime();
                adjustEndTime();
            });
        }
    }

    /**
     * Mirror of setStartDate(boolean) for the end; its callbacks call adjustStartTime instead.
     */
    public void setEndDate(final boolean timeOnly) {
        Calendar minDate = null;
        if (onlyFutureDates) {
            minDate = Calendar.getInstance();
        }
        if (endDate == null) {
            DateTimeDialog.showDateTimeDialog((BaseActivity) getActivity(), null, minDate, minTime, date -> {
                endTimeLayout.setVisibility(View.VISIBLE);
                endDate = date;
                showEndTime();
                adjustStartTime();
            });
        } else if (timeOnly) {
            DateTimeDialog.showTimeDialog((BaseActivity) getActivity(), endDate, minTime, date -> {
                endDate = date;
                showEndTime();
                adjustStartTime();
            });
        } else {
            DateTimeDialog.showDateDialog((BaseActivity) getActivity(), false, endDate, minDate, date -> {
                endDate = date;
                showEndTime();
                adjustStartTime();
            });
        }
    }

    private void showStartTime() {
        startDateEditText.setText(Time.format(startDate, "EEE, dd MMM, yyyy"));
        startTimeEditText.setText(Time.format(startDate, "h:mm a"));
    }

    private void showEndTime() {
        endDateEditText.setText(Time.format(endDate, "EEE, dd MMM, yyyy"));
        endTimeEditText.setText(Time.format(endDate, "h:mm a"));
    }

    /**
     * Runs after the end changes. If there is no start, or the end falls before it, the start
     * becomes the end minus adjustmentInterval. For example, an end of 10:00 with a 1 hour
     * interval gives a start of 9:00; if minTime is 9:30, the start is clamped to 9:30 and the end
     * pushed to 10:30.
     */
    private void adjustStartTime() {
        if (!autoAdjustTime) {
            return;
        }
        // Equal start and end count as valid and leave the start unchanged.
        if (startDate != null && !endDate.before(startDate)) {
            return;
        }
        startDate = new Date(endDate.getTime() - adjustmentInterval);
        // minTime wins; without it, the floor is the current time when onlyFutureDates is set,
        // otherwise there is no floor.
        Date finalMinTime = minTime;
        if (finalMinTime == null) {
            finalMinTime = onlyFutureDates ? Time.now() : null;
        }
        if (finalMinTime != null && startDate.before(finalMinTime)) {
            // A copy keeps startDate from being the same object as minTime.
            startDate = (Date) finalMinTime.clone();
            endDate = new Date(startDate.getTime() + adjustmentInterval);
            showEndTime();
        }
        showStartTime();
    }

    /**
     * Runs after the start changes. If there is no end, or the start is after it, the end becomes
     * the start plus adjustmentInterval; for example, a start of 9:00 with a 1 hour interval gives
     * 10:00. No floor is applied here.
     */
    private void adjustEndTime() {
        if (!autoAdjustTime) {
            return;
        }
        if (endDate != null && !startDate.after(endDate)) {
            return;
        }
        endDate = new Date(startDate.getTime() + adjustmentInterval);
        showEndTime();
    }

    public DateRangeFragmentDialog setOnlyFutureDates(boolean onlyFutureDates) {
        this.onlyFutureDates = onlyFutureDates;
        return this;
    }

    @OnClick(R.id.dialogDateRangeCancelFancyButton)
    public void cancelClicked() {
        dismiss();
    }

    @OnClick(R.id.dialogDateRangeSaveFancyButton)
    public void saveClicked() {
        // Dismisses whether or not a listener is set, and either date may be null if never picked.
        if (listener != null) {
            listener.onDateRangeSet(startDate, endDate);
        }
        dismiss();
    }

    public DateRangeFragmentDialog setAutoAdjustTime(boolean autoAdjustTime) {
        this.autoAdjustTime = autoAdjustTime;
        return this;
    }

    public DateRangeFragmentDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Kept only if no arguments bundle is set; with one, onCreate replaces this value with the
     * argument, or with null if the argument is absent.
     */
    public DateRangeFragmentDialog setStartDate(Date startDate) {
        this.startDate = startDate;
        return this;
    }

    public DateRangeFragmentDialog setEndDate(Date endDate) {
        this.endDate = endDate;
        return this;
    }

    /**
     * Shows only when context is non-null, running and not stopped, and keeps the activity in
     * context.
     */
    public void show(BaseActivity context) {
        if (context != null && context.isRunning() && !context.hasStopped()) {
            this.context = context;
            show(context.getSupportFragmentManager(), null);
        }
    }

    public DateRangeFragmentDialog setMinTime(Date minTime) {
        this.minTime = minTime;
        return this;
    }

    public DateRangeFragmentDialog setAdjustmentInterval(long adjustmentInterval) {
        this.adjustmentInterval = adjustmentInterval;
        return this;
    }

    public interface Listener {
        void onDateRangeSet(Date startDate, Date endDate);
    }

}
