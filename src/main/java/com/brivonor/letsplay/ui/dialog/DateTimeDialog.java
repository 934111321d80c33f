/*
 * Wraps the material date and time pickers in static helpers that report results as java.util.Date
 * through small callback interfaces. showDateDialog and showTimeDialog each build, configure and
 * show one picker. The two showDateTimeDialog overloads chain them, opening the time picker from
 * inside the date callback, so the final listener gets a Date carrying both the picked day and the
 * picked time. adjustMinTime decides whether a minimum time applies; it does so only when that
 * minimum falls on the same calendar day as the picked date.
 */
package com.brivonor.letsplay.ui.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Time;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;
import java.util.Date;

public class DateTimeDialog
{

    public interface OnDateSetListener
    {
        void onDateSet(Date date);
    }

    public interface
    OnTimeSetListener
    {
        void onTimeSet(Date date);
    }

    public interface OnRecurrenceSetListener
    {
        void onRecurrenceSet(String rrule);
    }

    /**
     * Opens a date picker seeded from date, or from the current day when date is null. preferYear
     * opens the year list first. minDate limits the picker, and when date is given it also clamps
     * the result.
     */
    public static void showDateDialog(@NonNull final BaseActivity activity, boolean preferYear, @Nullable final Date date, @Nullable final Calendar minDate, @NonNull final OnDateSetListener dateListener)
    {

        DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener()
        {

            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth)
            {

                // When a starting date is given, its hour and minute are copied onto the picked
                // day: a starting value at 09:15 and a different picked day give that day at
                // 09:15. The clamp below runs only in this branch.
                Date chosenDate = Time.getDate(year, monthOfYear, dayOfMonth);
                if (date != null)
                {
                    chosenDate = Time.setTime(chosenDate, Time.getHour(date), Time.getMinute(date));

                    // If carrying the time over lands before minDate, the result becomes minDate's
                    // exact instant. For example, the minimum day at 10:00 with a carried time of
                    // 08:30 yields 10:00.
                    if (minDate != null && chosenDate.before(minDate.getTime()))
                    {
                        chosenDate = minDate.getTime();
                    }
                }
                Logger.e("Date Set", Time.format(chosenDate, "yyyy-MM-dd HH:mm:ss"));

                dateListener.onDateSet(chosenDate);
            }
        };

        DatePickerDialog dateDialog = DatePickerDialog.newInstance(dateSetListener);
        dateDialog.setAccentColor(activity.getResources().getColor(R.color.blue));

        if (date != null)
        {
            dateDialog.initialize(dateSetListener, Time.getYear(date), Time.getMonth(date), Time.getDayOfMonth(date));
        }
        else
        {
            dateDialog.initialize(dateSetListener, Time.getYear(Time.now()), Time.getMonth(), Time.getDayOfMonth());
        }

        if (minDate != null)
        {
            dateDialog.setMinDate(minDate);
        }

        // The dialog is built first but not shown once the activity has stopped; in that case the
        // listener is never called.
        if (activity.hasStopped()) return;

        dateDialog.showYearPickerFirst(preferYear);
        dateDialog.show(activity.getSupportFragmentManager(), null);
    }

    /**
     * Opens a 12-hour time picker starting at time's hour and minute, or at the current time when
     * time is null. The result keeps time's day (or Time.now()'s day) with the picked hour and
     * minute; the seconds the picker reports are not passed on.
     */
    public static void showTimeDialog(@NonNull final BaseActivity activity, @Nullable final Date time, @Nullable Date preferredMinTime, @NonNull final OnTimeSetListener timeListener)
    {

        TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener()
        {

            @Override
            public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second)
            {

                Date timeChosen = null;
                if (time == null)
                {
                    timeChosen = Time.setTime(Time.now(), hourOfDay, minute);
                }
                else
                {
                    timeChosen = Time.setTime(time, hourOfDay, minute);
                }

                Logger.e("Time Set", Time.format(timeChosen, "yyyy-MM-dd HH:mm:ss"));
                timeListener.onTimeSet(timeChosen);
            }
        };

        TimePickerDialog timeDialog;

        if (time != null)
        {
            timeDialog = TimePickerDialog.newInstance(timeSetListener, Time.getHour(time), Time.getMinute(time), false);
        }
        else
        {
            timeDialog = TimePickerDialog.newInstance(timeSetListener, Time.getHour(), Time.getMinute(), false);
        }

        timeDialog.setOkText(activity.getString(R.string.txt_done));
        timeDialog.setAccentColor(ContextCompat.getColor(activity, R.color.blue));

        // preferredMinTime limits the picker only when it is on the same day as time. A minimum of
        // 18:45 on that day blocks earlier picks, while a minimum on another day imposes no limit.
        Date adjustedMinTime = adjustMinTime(preferredMinTime, time);
        if (adjustedMinTime != null)
        {
            timeDialog.setMinTime(Time.getHour(adjustedMinTime), Time.getMinute(adjustedMinTime), Time.getSecond(adjustedMinTime));
        }

        if (activity.hasStopped()) return;

        timeDialog.show(activity.getSupportFragmentManager(), null);
    }

    /**
     * Chains the date picker and then the time picker, with no limits. The date callback's result,
     * which already carries the starting time, seeds the time picker, and only the time picker's
     * result reaches dateListener.
     */
    public static void showDateTimeDialog(@NonNull final BaseActivity context, @Nullable final Date date, @NonNull final OnDateSetListener dateListener)
    {
        showDateDialog(context, false, date, null, new OnDateSetListener()
        {
            @Override
            public void onDateSet(Date d)
            {
                showTimeDialog(context, d, null, new OnTimeSetListener()
                {
                    @Override
                    public void onTimeSet(Date t)
                    {
                        dateListener.onDateSet(t);
                    }
                });
            }
        });
    }

    /**
     * Returns minTime when it shares year, month and day of month with selectedDate, and null
     * otherwise; a null minTime also yields null.
     */
    private static Date adjustMinTime(Date minTime, Date selectedDate) {
        if (minTime != null &&
                Time.getYear(selectedDate) == Time.getYear(minTime) &&
                Time.getMonth(selectedDate) == Time.getMonth(minTime) &&
                Time.getDayOfMonth(selectedDate) == Time.getDayOfMonth(minTime))
        {
            return minTime;
        } else return null;
    }

    /**
     * The same chain as above, but minDate bounds the date picker, and minTime bounds the time
     * picker only if the picked day matches minTime's day.
     */
    public static void showDateTimeDialog(@NonNull final BaseActivity context, @Nullable final Date date, @Nullable Calendar minDate, @Nullable final Date minTime, @NonNull final OnDateSetListener dateListener)
    {
        showDateDialog(context, false, date, minDate, new OnDateSetListener()
        {
            @Override
            public void onDateSet(Date d)
            {
                // showTimeDialog repeats this same-day check against d, so passing the already
                // adjusted value gives the same outcome.
                Date adjustedTime = adjustMinTime(minTime, d);

                showTimeDialog(context, d, adjustedTime, new OnTimeSetListener()
                {
                    @Override
                    public void onTimeSet(Date t)
                    {
                        dateListener.onDateSet(t);
                    }
                });
            }
        });
    }
}
