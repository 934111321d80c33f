package com.brivonor.letsplay.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Static date helpers on the device's calendar and time zone. Months are numbered from 0, as
 * Calendar and the date pickers number them. The API sends UTC wall-clock times without a zone;
 * getTime reads them as local, and utcToLocal/localToUTC shift such dates by the zone offset.
 */
public class Time {

    public static Date now() {
        return new Date();
    }

    /**
     * Now as a UTC wall-clock time, comparable with the parsed API times.
     */
    public static Date nowUTC() {
        return localToUTC(now());
    }

    public static long getSystemTime() {
        return java.lang.System.currentTimeMillis();
    }

    public static Date utcToLocal(Date date) {
        return new Date(date.getTime() + TimeZone.getDefault().getOffset(date.getTime()));
    }

    public static Date localToUTC(Date date) {
        return new Date(date.getTime() - TimeZone.getDefault().getOffset(date.getTime()));
    }

    /**
     * A null date formats as "".
     */
    public static String format(Date date, String pattern) {
        if (date == null) return "";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Formats in the named zone, e.g. format(date, "dd", "UTC").
     */
    public static String format(Date date, String pattern, String timeZone) {
        if (date == null) return "";
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.getDefault());
        formatter.setTimeZone(TimeZone.getTimeZone(timeZone));
        return formatter.format(date);
    }

    public static String format(String pattern) {
        return format(now(), pattern);
    }

    public static String format(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    /**
     * Parses value with pattern; text after the pattern (such as a trailing "Z") is ignored. An
     * empty or unparseable value, or an invalid pattern, gives null.
     */
    public static Date getTime(String value, String pattern) {
        if (TextUtils.isEmpty(value)) return null;
        try {
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(value);
        } catch (ParseException | IllegalArgumentException e) {
            Logger.e("Time", "Unparseable date " + value + " for " + pattern);
            return null;
        }
    }

    /**
     * Formats the date and gives the space-separated part at suffixIndex the day's ordinal
     * suffix, e.g. ("EEE d MMM", 1) gives "Mon 1st Jan".
     */
    public static String getFormattedTime(Date date, String pattern, int suffixIndex) {
        String[] parts = format(date, pattern).split(" ");
        if (suffixIndex >= 0 && suffixIndex < parts.length) {
            parts[suffixIndex] += getOrdinalSuffix(getDayOfMonth(date));
        }
        return TextUtils.join(" ", parts);
    }

    private static String getOrdinalSuffix(int day) {
        if (day >= 11 && day <= 13) return "th";
        switch (day % 10) {
            case 1: return "st";
            case 2: return "nd";
            case 3: return "rd";
            default: return "th";
        }
    }

    /**
     * Short relative wording for the time from date to now, e.g. "5 mins ago" or "2 days ago".
     */
    public static String formattedDiff(Date date, Date now) {
        long minutes = diffInMinutes(date, now);
        if (minutes < 1) return "just now";
        if (minutes < 60) return plural(minutes, "min");
        long hours = diffInHours(date, now);
        if (hours < 24) return plural(hours, "hour");
        return plural(diffInDays(date, now), "day");
    }

    private static String plural(long count, String unit) {
        return count + " " + unit + (count == 1 ? "" : "s") + " ago";
    }

    public static long diffInSeconds(Date from, Date to) {
        return TimeUnit.MILLISECONDS.toSeconds(to.getTime() - from.getTime());
    }

    public static long diffInMinutes(Date from, Date to) {
        return TimeUnit.MILLISECONDS.toMinutes(to.getTime() - from.getTime());
    }

    public static long diffInHours(Date from, Date to) {
        return TimeUnit.MILLISECONDS.toHours(to.getTime() - from.getTime());
    }

    public static long diffInDays(Date from, Date to) {
        return TimeUnit.MILLISECONDS.toDays(to.getTime() - from.getTime());
    }

    /**
     * Whole calendar months from from to to, e.g. 15 Jan to 14 Mar gives 1.
     */
    public static long diffInMonths(Date from, Date to) {
        Calendar start = calendar(from);
        Calendar end = calendar(to);
        long months = (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12L
                + end.get(Calendar.MONTH) - start.get(Calendar.MONTH);
        start.add(Calendar.MONTH, (int) months);
        if (start.after(end)) months--;
        return months;
    }

    /**
     * Whole years from from to to, so a date of birth gives the age.
     */
    public static long diffInYears(Date from, Date to) {
        return diffInMonths(from, to) / 12;
    }

    /**
     * Midnight at the start of the day days from today, so 1 gives the start of tomorrow.
     */
    public static Date addDayMidnight(int days) {
        Calendar c = calendar(now());
        c.add(Calendar.DAY_OF_MONTH, days);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    public static Date daysAgo(int days) {
        Calendar c = calendar(now());
        c.add(Calendar.DAY_OF_MONTH, -days);
        return c.getTime();
    }

    public static Date getDate(int year, int month, int day) {
        return getDate(year, month, day, 0, 0, 0);
    }

    public static Date getDate(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute, second);
        return c.getTime();
    }

    /**
     * Same day at hour:minute, with seconds cleared.
     */
    public static Date setTime(Date date, int hour, int minute) {
        Calendar c = calendar(date);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /**
     * The setters are lenient, so a value past its range rolls over, e.g. day 35 of January is
     * 4 February.
     */
    public static Date setYear(Date date, int year) {
        return set(date, Calendar.YEAR, year);
    }

    public static Date setMonth(Date date, int month) {
        return set(date, Calendar.MONTH, month);
    }

    public static Date setDayOfMonth(Date date, int day) {
        return set(date, Calendar.DAY_OF_MONTH, day);
    }

    public static Date setHour(Date date, int hour) {
        return set(date, Calendar.HOUR_OF_DAY, hour);
    }

    public static Date setMinute(Date date, int minute) {
        return set(date, Calendar.MINUTE, minute);
    }

    public static Date setSecond(Date date, int second) {
        return set(date, Calendar.SECOND, second);
    }

    public static int getYear(Date date) {
        return calendar(date).get(Calendar.YEAR);
    }

    public static int getMonth(Date date) {
        return calendar(date).get(Calendar.MONTH);
    }

    public static int getDayOfMonth(Date date) {
        return calendar(date).get(Calendar.DAY_OF_MONTH);
    }

    public static int getHour(Date date) {
        return calendar(date).get(Calendar.HOUR_OF_DAY);
    }

    public static int getMinute(Date date) {
        return calendar(date).get(Calendar.MINUTE);
    }

    public static int getSecond(Date date) {
        return calendar(date).get(Calendar.SECOND);
    }

    public static int getYear() {
        return getYear(now());
    }

    public static int getMonth() {
        return getMonth(now());
    }

    public static int getDayOfMonth() {
        return getDayOfMonth(now());
    }

    public static int getHour() {
        return getHour(now());
    }

    public static int getMinute() {
        return getMinute(now());
    }

    private static Date set(Date date, int field, int value) {
        Calendar c = calendar(date);
        c.set(field, value);
        return c.getTime();
    }

    private static Calendar calendar(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c;
    }
}
