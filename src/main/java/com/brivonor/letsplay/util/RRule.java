/*
 * Builds a recurrence rule from chained calls, then renders it either as English text through
 * toString or as iCalendar DTSTART, DTEND and RRULE lines through generate. parse reads back only
 * FREQ, INTERVAL and COUNT from a rule string. every must be called before on, because on reads
 * the frequency, which is null until every sets it.
 */
package com.brivonor.letsplay.util;

import android.text.TextUtils;

import java.util.Date;
import java.util.TimeZone;

public class RRule {
    public static final String DAY = "DAILY";
    private static final String DAYSTR = "day";

    public static final String WEEK = "WEEKLY";
    private static final String WEEKSTR = "week";

    public static final String MONTH = "MONTHLY";
    private static final String MONTHSTR = "month";

    public static final String YEAR = "YEARLY";
    private static final String YEARSTR = "year";

    public static final String MON = "MO";
    private static final String MONSTR = "Monday";
    public static final String TUE = "TU";
    private static final String TUESTR = "Tuesday";
    public static final String WED = "WE";
    private static final String WEDSTR = "Wednesday";
    public static final String THU = "TH";
    private static final String THUSTR = "Thursday";
    public static final String FRI = "FR";
    private static final String FRISTR= "Friday";
    public static final String SAT = "SA";
    private static final String SATSTR= "Saturday";
    public static final String SUN = "SU";
    private static final String SUNSTR = "Sunday";

    /**
     * Null until every or parse sets it; toString and generate treat a null or empty value as an
     * invalid rule.
     */
    private String frequency;

    /**
     * The constructor leaves interval at 0, while parse defaults it to 1.
     */
    private int interval = 0;
    private int count = 0;
    private Date untilDate = null;
    private Date startDate;
    private Date endDate;

    private String[] days;
    /**
     * Taken from the device default zone when the object is created, and written as TZID on each
     * date line.
     */
    private final String timezone = TimeZone.getDefault().getID();

    public int getCount() {
        return count;
    }

    public int getInterval() {
        return interval;
    }

    public String getFrequency() {
        return frequency;
    }

    public RRule(){
        this.frequency = null;
    }

    public RRule starts(Date startDate) {
        this.startDate = startDate;
        return this;
    }

    public RRule ends(Date endDate) {
        this.endDate = endDate;
        return this;
    }

    public RRule every(int interval, String frequency){
        this.interval = interval;
        this.frequency = frequency;
        return this;
    }

    /**
     * Ignored for DAILY rules; throws a NullPointerException if every has not run yet.
     */
    public RRule on(String...days){
        if(frequency.equals(DAY)) return this;
        this.days = days;
        return this;
    }

    /**
     * count and until exclude each other: whichever is set first wins, and a later call to the
     * other is ignored.
     */
    public RRule count(int count){
        if(untilDate != null) return this;
        this.count = count;
        return this;
    }

    public RRule until(Date untilDate){
        if(count > 0) return this;
        this.untilDate = untilDate;
        return this;
    }

    public Date getStartTime() {
        return this.startDate;
    }

    public Date getEndTime() {
        return this.endDate;
    }

    /**
     * Parts are matched by substring, so a leading "RRULE:" does no harm:
     * "RRULE:FREQ=WEEKLY;INTERVAL=2;COUNT=5" gives every(2, WEEKLY).count(5). UNTIL and BYDAY are
     * not read, a missing FREQ gives DAILY, and a non-numeric INTERVAL or COUNT throws
     * NumberFormatException.
     */
    public static RRule parse(String rrule) {
        RRule rule = new RRule();

        String[] parts = rrule.split(";");
        int interval = 1;
        String freq = RRule.DAY;
        int count = 0;
        for(int i = 0; i < parts.length; i++){
            // INTERVAL is tested first, and a part without "=" keeps the interval at 1.
            if(parts[i].contains("INTERVAL")){
                if(parts[i].contains("="))
                    interval = Integer.parseInt(parts[i].split("=")[1]);
            }else if(parts[i].contains("FREQ"))
                freq = parts[i].split("=")[1];
            else if(parts[i].contains("COUNT"))
                count = Integer.parseInt(parts[i].split("=")[1]);
        }

        if(count > 0)
            return rule.every(interval, freq).count(count);
        return rule.every(interval, freq);
    }

    private void setTime(StringBuffer sb, Date time, String key){
        // Writes one line of the form key;TZID=zone:yyyyMMddTHHmmss, ending in a newline.
        sb.append(String.format("%s;TZID=%s:%s\n", key, timezone, Time.format(time, "yyyyMMdd'T'HHmmss")));
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();

        if(TextUtils.isEmpty(frequency)){
            return "Invalid rrule";
        }

        text.append("Every ");
        // An interval of 1 leaves out the number. Interval 2, WEEKLY, days MO and WE and count 3
        // read "Every 2 weeks on Monday, Wednesday for 3 events".
        text.append(interval == 1 ? getFrequencyString() : interval + " " + getFrequencyString()+"s" );

        if(!frequency.equals(DAY) && days!=null){
            text.append(" on ");
            for(int i = 0;i < days.length - 1; i++){ //adds days
                text.append(getDayString(days[i]));
                text.append(", ");
            }
            text.append(getDayString(days[days.length - 1]));
        }

        if(count > 0){
            text.append(" for ");
            text.append(count);
            text.append(" event");
            text.append(count == 1 ? "" : "s");
        }else if(untilDate != null){
            text.append(" until ");
            text.append(Time.format(untilDate, "EEE, dd MMM, yyyy"));
        }

        return text.toString();
    }

    /**
     * Returns null without a frequency. A start date with every(2, WEEKLY).on(MO) gives a DTSTART
     * line followed by "RRULE:FREQ=WEEKLY;INTERVAL=2;BYDAY=MO". INTERVAL is written only above 1,
     * since parse reads a missing interval as 1.
     */
    public String generate() {
        StringBuffer text = new StringBuffer();

        if(TextUtils.isEmpty(frequency)) return null;

        if (startDate != null)
            setTime(text, startDate, "DTSTART");

        if (endDate != null)
            setTime(text, endDate, "DTEND");

        text.append("RRULE:FREQ=" + frequency);

        if (count > 0)
            text.append(";COUNT=" + count);

        if (interval > 1)
            text.append(";INTERVAL=" + interval);

        // UNTIL takes a literal 'Z' suffix, unlike the TZID form used for DTSTART and DTEND.
        if (untilDate != null)
            text.append(";UNTIL=" + Time.format(untilDate, "yyyyMMdd'T'HHmmss'Z'"));

        if (days != null) {
            text.append(";BYDAY=");
            for (int i = 0; i < days.length - 1; i++) //adds days
                text.append(days[i] + ",");
            text.append(days[days.length - 1]);
        }

        return text.toString();
    }

    /**
     * An unknown frequency returns null.
     */
    public String getFrequencyString() {
        switch (frequency) {
            case RRule.DAY:
                return DAYSTR;
            case RRule.WEEK:
                return WEEKSTR;
            case RRule.MONTH:
                return MONTHSTR;
            case RRule.YEAR:
                return YEARSTR;
        }
        return null;
    }

    private String getDayString(String day){
        switch(day){
            case RRule.MON:
                return MONSTR;
            case RRule.TUE:
                return TUESTR;
            case RRule.WED:
                return WEDSTR;
            case RRule.THU:
                return THUSTR;
            case RRule.FRI:
                return FRISTR;
            case RRule.SAT:
                return SATSTR;
            case RRule.SUN:
                return SUNSTR;
        }
        return null;
    }

    /**
     * Builds an ordinal such as "1st", "22nd" or "3rd"; the explicit checks give 11, 12 and 13 the
     * suffix "th".
     */
    private String formatNumber(int number){
        String suffix = "th";

        int val = number % 10;
        if(val == 1 && number!= 11)
            suffix = "st";
        else if(val == 2 && number!= 12)
            suffix = "nd";
        else if(val == 3 && number!= 13)
            suffix = "rd";

        return Integer.toString(number) + suffix;
    }
}
