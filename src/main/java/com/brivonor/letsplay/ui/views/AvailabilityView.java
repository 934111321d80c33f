/*
 * Shows one weekday with five time-slot checkboxes and converts between their checked state and
 * Availability records. Each checkbox is tagged with its slot's start hour, which the shared
 * change listener forwards to an AvailabilityListener and which select, unselect and
 * isTimeIntervalSelected use as a key. getAvailability turns each checked slot into a weekly
 * repeating Availability, and setAvailability does the reverse by checking every slot that a
 * stored start hour and length overlap. The weekday name from XML drives both the label and the
 * recurrence day.
 */
package com.brivonor.letsplay.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.core.event.Repeatable;
import com.brivonor.letsplay.core.event.wrapper.RepeatableWrapper;
import com.brivonor.letsplay.core.user.Availability;
import com.brivonor.letsplay.ui.CustomCheckBox;
import com.brivonor.letsplay.ui.listener.AvailabilityListener;
import com.brivonor.letsplay.util.RRule;
import com.brivonor.letsplay.util.Time;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AvailabilityView extends FrameLayout {

    /**
     * Slot boundaries in hours of the day; each slot runs from its constant to the next, giving
     * 0-6, 6-12, 12-17, 17-20 and 20-24.
     */
    public static final int EARLY_MORNING_HOUR = 0;
    public static final int MORNING_HOUR = 6;
    public static final int AFTERNOON_HOUR = 12;
    public static final int EVENING_HOUR = 17;
    public static final int NIGHT_HOUR = 20;
    //need for check end time if night
    public static final int NIGHT_END_HOUR = 24;

    /**
     * Weekday name from the XML attribute; its first two letters become the recurrence day, so it
     * must hold at least two characters.
     */
    private String day;

    private CustomCheckBox earlyMorningCheckBox;
    private CustomCheckBox morningCheckBox;
    private CustomCheckBox afternoonCheckBox;
    private CustomCheckBox eveningCheckBox;
    private CustomCheckBox nightCheckBox;

    private AvailabilityListener listener;

    /**
     * All five checkboxes share this listener, and the tag set in setupView tells it which slot
     * changed.
     */
    private CustomCheckBox.OnCheckedChangeListener checkChangeListener = (customCheckBox, b) -> {
        if (listener != null) {
            listener.onChange(AvailabilityView.this, b, (Integer) customCheckBox.getTag());
        }
    };

    public AvailabilityView(Context context) {
        super(context);
    }

    public AvailabilityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context, attrs);
    }

    public AvailabilityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context, attrs);
    }

    private void setupView(Context context, AttributeSet attrs) {
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.AvailabilityView);
        day = styledAttributes.getString(0);
        styledAttributes.recycle();

        // Inflated without a parent, then attached with addView after all views are wired.
        View view = inflate(context, R.layout.widget_availability_view, null);
        TextView dayTextView = view.findViewById(R.id.availableDayTextView);
        dayTextView.setText(day);

        earlyMorningCheckBox = view.findViewById(R.id.availableEarlyMorningCustomCheckbox);
        morningCheckBox = view.findViewById(R.id.availableMorningCustomCheckbox);
        afternoonCheckBox = view.findViewById(R.id.availableAfternoonCustomCheckbox);
        eveningCheckBox = view.findViewById(R.id.availableEveningCustomCheckbox);
        nightCheckBox = view.findViewById(R.id.availableNightCustomCheckbox);

        earlyMorningCheckBox.setTag(EARLY_MORNING_HOUR);
        morningCheckBox.setTag(MORNING_HOUR);
        afternoonCheckBox.setTag(AFTERNOON_HOUR);
        eveningCheckBox.setTag(EVENING_HOUR);
        nightCheckBox.setTag(NIGHT_HOUR);

        earlyMorningCheckBox.setOnCheckedChangeListener(checkChangeListener);
        morningCheckBox.setOnCheckedChangeListener(checkChangeListener);
        afternoonCheckBox.setOnCheckedChangeListener(checkChangeListener);
        eveningCheckBox.setOnCheckedChangeListener(checkChangeListener);
        nightCheckBox.setOnCheckedChangeListener(checkChangeListener);

        // Tapping the day name toggles the row: with fewer than five slots checked it checks all,
        // and with all five checked it clears them.
        dayTextView.setOnClickListener(v -> {
            if (getAvailability().size() < 5) {
                selectAll();
            } else {
                unselectAll();
            }
        });

        addView(view);
    }

    public void setAvailabilityListener(AvailabilityListener listener) {
        this.listener = listener;
    }

    /**
     * Label for an hour: 12 gives noon, 0 or 24 midnight, below 12 am, otherwise pm, so 17 gives
     * pm and 6 gives am.
     */
    private String getDesignation(int hour) {
        return hour == 12 ? "noon" : hour == 0 || hour == NIGHT_END_HOUR ? "midnight" : hour < 12 ? "am" : "pm";
    }

    /**
     * Builds a fresh list on each call, in slot order, with one Availability per checked slot; a
     * row with nothing checked gives an empty list.
     */
    public ArrayList<Availability> getAvailability() {
        ArrayList<Availability> availabilityArrayList = new ArrayList<>();

        if (earlyMorningCheckBox.isChecked()) {
            availabilityArrayList.add(getAvailability(EARLY_MORNING_HOUR, MORNING_HOUR));
        }

        if (morningCheckBox.isChecked()) {
            availabilityArrayList.add(getAvailability(MORNING_HOUR, AFTERNOON_HOUR));
        }

        if (afternoonCheckBox.isChecked()) {
            availabilityArrayList.add(getAvailability(AFTERNOON_HOUR, EVENING_HOUR));
        }

        if (eveningCheckBox.isChecked()) {
            availabilityArrayList.add(getAvailability(EVENING_HOUR, NIGHT_HOUR));
        }

        if (nightCheckBox.isChecked()) {
            availabilityArrayList.add(getAvailability(NIGHT_HOUR, NIGHT_END_HOUR));
        }

        return availabilityArrayList;
    }

    /**
     * The rule repeats every week on the day's first two letters in upper case, such as MO for
     * Monday, and starts on the date from Time's year, month and day at the given hour, zero
     * minutes.
     */
    private Repeatable getRepeatable(int from) {
        RepeatableWrapper repeatableWrapper = new RepeatableWrapper(new Repeatable());
        RRule rRule = new RRule();
        rRule.every(1, "WEEKLY")
                .on(day.substring(0, 2).toUpperCase(Locale.getDefault()));
        repeatableWrapper.setStartTime(Time.getDate(Time.getYear(), Time.getMonth(), Time.getDayOfMonth(),
                from, 0, 0));
        repeatableWrapper.setRRule(rRule.generate());

        return repeatableWrapper.repeatable;
    }

    private Availability getAvailability(int from, int to) {
        Availability availability = new Availability();
        availability.setRepeatable(getRepeatable(from));
        // Length is stored in seconds: the evening slot 17-20 gives 3 * 3600 = 10800, and the
        // night slot 20-24 gives 14400.
        availability.setTimeLength((to - from) * 60 * 60);

        return availability;
    }

    public void selectAll() {
        setAllSelected(true);
    }

    public void unselectAll() {
        setAllSelected(false);
    }

    private void setAllSelected(boolean condition) {
        earlyMorningCheckBox.setChecked(condition);
        morningCheckBox.setChecked(condition);
        afternoonCheckBox.setChecked(condition);
        eveningCheckBox.setChecked(condition);
        nightCheckBox.setChecked(condition);
    }

    /**
     * Only checks boxes and never clears them, so several calls mark the union of their slots;
     * call unselectAll first to replace the row.
     */
    public void setAvailability(Availability availability) {
        Date availabilityDate = new RepeatableWrapper(availability.getRepeatable()).getStartTime();
        //hours which should be selected
        int availabilityHours = (int) (availability.getTimeLength() / 60 / 60);
        // Integer division drops partial hours, so 5400 seconds counts as 1 hour; only the start
        // hour is read, not its minutes.
        int selectFrom = Time.getHour(availabilityDate);

        if (isEarlyMorning(selectFrom, availabilityHours)) {
            earlyMorningCheckBox.setChecked(true);
        }

        if (isMorning(selectFrom, availabilityHours)) {
            morningCheckBox.setChecked(true);
        }

        if (isAfternoon(selectFrom, availabilityHours)) {
            afternoonCheckBox.setChecked(true);
        }

        if (isEvening(selectFrom, availabilityHours)) {
            eveningCheckBox.setChecked(true);
        }

        if (isNight(selectFrom, availabilityHours)) {
            nightCheckBox.setChecked(true);
        }
    }

    /**
     * A slot matches when the start falls inside it, or when the start is earlier and the span
     * ends after the slot begins. A start of 10 lasting 9 hours ends at 19 and checks morning,
     * afternoon and evening but not night, since 19 is not past 20. A span ending exactly at a
     * slot's start leaves that slot unchecked.
     */
    private boolean isBetweenHours(int selectFrom, int availabilityHours, int startHour, int endHour) {
        return ((selectFrom >= startHour && selectFrom < endHour) || (selectFrom < startHour && (selectFrom + availabilityHours) > startHour));
    }

    private boolean isEarlyMorning(int selectFrom, int availabilityHours) {
        return isBetweenHours(selectFrom, availabilityHours, EARLY_MORNING_HOUR, MORNING_HOUR);
    }

    private boolean isMorning(int selectFrom, int availabilityHours) {
        return isBetweenHours(selectFrom, availabilityHours, MORNING_HOUR, AFTERNOON_HOUR);
    }

    private boolean isAfternoon(int selectFrom, int availabilityHours) {
        return isBetweenHours(selectFrom, availabilityHours, AFTERNOON_HOUR, EVENING_HOUR);
    }

    private boolean isEvening(int selectFrom, int availabilityHours) {
        return isBetweenHours(selectFrom, availabilityHours, EVENING_HOUR, NIGHT_HOUR);
    }

    private boolean isNight(int selectFrom, int availabilityHours) {
        return isBetweenHours(selectFrom, availabilityHours, NIGHT_HOUR, NIGHT_END_HOUR);
    }

    /**
     * Takes a slot start hour; any other value, such as 9 or 24, has no checkbox and gives false.
     */
    public boolean isTimeIntervalSelected(int hour) {
        CustomCheckBox customCheckBox = getCheckBox(hour);
        return customCheckBox != null && customCheckBox.isChecked();
    }

    /**
     * Hours that are not a slot start are ignored, as in unselect.
     */
    public void select(int hour) {
        CustomCheckBox customCheckBox = getCheckBox(hour);

        if (customCheckBox != null) {
            customCheckBox.setChecked(true);
        }
    }

    public void unselect(int hour) {
        CustomCheckBox customCheckBox = getCheckBox(hour);

        if (customCheckBox != null) {
            customCheckBox.setChecked(false);
        }
    }

    /**
     * Maps a slot start hour to its checkbox, or null for any other hour.
     */
    private CustomCheckBox getCheckBox(int hour) {
        switch (hour) {
            case EARLY_MORNING_HOUR:
                return earlyMorningCheckBox;
            case MORNING_HOUR:
                return morningCheckBox;
            case AFTERNOON_HOUR:
                return afternoonCheckBox;
            case EVENING_HOUR:
                return eveningCheckBox;
            case NIGHT_HOUR:
                return nightCheckBox;
        }

        return null;
    }
}
