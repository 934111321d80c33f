/*
 * Reads and writes a Repeatable's schedule string: a DTSTART line carrying a time-zone id, an
 * optional DTEND line, and a rule line, joined by newlines. set(Date, Date, String) builds that
 * text in the device's default time zone, and the getters split it into lines and parse the text
 * after the last colon. The single-value setters read the other two values back from the stored
 * string first, so only one value changes per call.
 */
package com.brivonor.letsplay.core.event.wrapper;

import android.text.TextUtils;

import com.brivonor.letsplay.core.event.Repeatable;
import com.brivonor.letsplay.util.RRule;
import com.brivonor.letsplay.util.Time;

import java.util.Date;
import java.util.TimeZone;

public class RepeatableWrapper {
    /**
     * May be null after the no-arg constructor; scheduleExists guards the getters, but every set
     * method needs it non-null.
     */
    public Repeatable repeatable;

    /**
     * Last values passed to set; the getters do not read these and parse the schedule string
     * instead.
     */
    private Date startTime;
    private Date endTime;
    private String rRule;

    public RepeatableWrapper() {}
    public RepeatableWrapper(Repeatable repeatable) {
        this.repeatable = repeatable;
    }

    public long getId() {
        return repeatable.getId();
    }

    /**
     * The other two values are read from the stored schedule.
     */
    public void setStartTime(Date startTime) {
        set(startTime, getEndTime(), getRRule());
    }

    public void setEndTime(Date endTime) {
        set(getStartTime(), endTime, getRRule());
    }

    public void setRRule(String rRule) {
        set(getStartTime(), getEndTime(), rRule);
    }

    public void set(RRule rule) {
        // The stored schedule becomes only the generated text, with no DTSTART or DTEND lines.
        String schedule = rule.generate();
        repeatable.setSchedule(schedule);
    }

    /**
     * Builds DTSTART;TZID=<zone>:yyyyMMddTHHmmss, then a matching DTEND line only when an end is
     * given, then the rule; a null rule is stored as a single daily occurrence, while the cached
     * rRule field keeps null.
     */
    public void set(Date startTime, Date endTime, String rRule) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.rRule = rRule;
        String timeZone = TimeZone.getDefault().getID();
        String dtStart = String.format("DTSTART;TZID=%s:%s", timeZone, Time.format(startTime, "yyyyMMdd'T'HHmmss"));
        String dtEnd = endTime == null ? null : String.format("DTEND;TZID=%s:%s", timeZone, Time.format(endTime, "yyyyMMdd'T'HHmmss"));

        if (rRule == null) rRule = "RRULE:FREQ=DAILY;COUNT=1";

        String schedule = dtStart + "\n" + ((endTime != null) ? (dtEnd + "\n") : "") + rRule;
        repeatable.setSchedule(schedule);
    }

    public Date getStartTime() {
        if (!scheduleExists()) return null;

        String schedule = repeatable.getSchedule();
        String[] scheduleLines = schedule.split("\\n");
        String dateString = scheduleLines[0];
        // lastIndexOf skips past the DTSTART;TZID=<zone> prefix, leaving only the timestamp text.
        int index = dateString.lastIndexOf(':');
        dateString = dateString.substring(index + 1);

        return Time.getTime(dateString, "yyyyMMdd'T'HHmmss");
    }

    public Date getEndTime() {
        if (!scheduleExists()) return null;

        String schedule = repeatable.getSchedule();
        String[] scheduleLines = schedule.split("\\n");
        // A schedule with a single line has no end, so the result is null.
        if (scheduleLines.length < 2) return null;
        // time zone id of the start line; the result is not used
        scheduleLines[0].substring(scheduleLines[0].indexOf('=') + 1, scheduleLines[0].indexOf(':'));
        String dateString = scheduleLines[1];
        int index = dateString.lastIndexOf(':');
        dateString = dateString.substring(index + 1);

        return Time.getTime(dateString, "yyyyMMdd'T'HHmmss");
    }

    /**
     * Chooses the line by count: a single line is taken as the rule itself, two lines give the
     * second, three or more give the third.
     */
    public String getRRule() {
        if (!scheduleExists()) return null;

        String schedule = repeatable.getSchedule();
        String[] scheduleLines = schedule.split("\\n");
        if (scheduleLines.length == 1) {
            return scheduleLines[0];
        }
        else if (scheduleLines.length == 2) {
            return scheduleLines[1];
        }

        return scheduleLines[2];
    }

    /**
     * A missing Repeatable or a null or empty schedule counts as no schedule.
     */
    public boolean scheduleExists() {
        if (repeatable == null) return false;

        return !TextUtils.isEmpty(repeatable.getSchedule());
    }
}
