/*
 * Event date filter made of a unit (scale) and how many of that unit (count), with setters that
 * can be chained. It gives long and short English descriptions and an end date counted from now,
 * built with the Time helpers.
 */
package com.brivonor.letsplay.util;

import java.util.Date;

public class Timescale implements Cloneable{
	private int scale;
	private int count;

	/**
	 * For TODAY, count is ignored by both descriptions and read only by getEndDate.
	 */
	public static final int ANY = 0;
	public static final int TODAY = 1;
	public static final int HOUR = 2;
	public static final int DAY = 3;
	public static final int WEEK = 4;
	public static final int MONTH = 5;

	public Timescale() {
		this.scale = ANY;
		this.count = 0;
	}

	public Timescale(int scale, int count) {
		this.scale = scale;
		this.count = count;
	}

	/**
	 * isSet needs a non-ANY scale and a positive count. isValid accepts ANY or any nonzero count,
	 * so a count of -1 is valid but not set.
	 */
	public boolean isSet() {
		return this.scale != ANY && this.count > 0;
	}

	public int getScale() { return this.scale; }
	public Timescale setScale(int scale) {
		this.scale = scale;
		return this;
	}

	public int getCount() {
		return count;
	}
	public Timescale setCount(int count) {
		this.count = count;
		return this;
	}

	public boolean isValid() {
		return scale == ANY || count != 0;
	}

	/**
	 * The word follows count: 1 gives "day" and 2 gives "days". TODAY and ANY give an empty word.
	 */
	private String getTimeType(int timeType) {
		switch (timeType) {
			case HOUR:
				return count == 1 ? "hour" : "hours";
			case DAY:
				return count == 1 ? "day" : "days";
			case WEEK:
				return count == 1 ? "week" : "weeks";
			case MONTH:
				return count == 1 ? "month" : "months";
			default:
				return "";
		}
	}

	public String getDescription() {
		if(scale == Timescale.TODAY) {
			return "Show events happening today";
		}
		else if(scale == Timescale.ANY) {
			return "Show events happening on any date";
		}
		else if(scale != Timescale.ANY && count == 0) {
			return "Please set a count";
		}
		else {
			// Example: DAY with count 3 gives "Only show events happening within 3 days from now".
			return "Only show events happening within " + count + " " +
					getTimeType(scale) + " from now";
		}
	}

	public String getShortDescription() {
		if(scale == Timescale.TODAY) {
			return "Today";
		}
		else if(scale == Timescale.ANY) {
			return "Any date";
		}
		else if(scale != Timescale.ANY && count == 0) {
			return "Please set a count";
		}
		else {
			return "Within " + count + " " + getTimeType(scale);
		}
	}

	public Date getEndDate() {
		// Returns null for ANY and for any zero count, TODAY included.
		if(scale == Timescale.ANY || count == 0) {
			return null;
		}

		Date now = Time.now();
		Date end = null;
		switch (scale) {
			case TODAY:
				// TODAY ends at 23:59 on the current day.
				end = Time.setTime(now, 23, 59);
				break;
			case HOUR:
				// Adds count to the current hour, so 14:xx with count 2 asks Time for 16:xx.
				end = Time.setHour(now, Time.getHour(now) + count);
				break;
			case DAY:
				end = Time.setDayOfMonth(now, Time.getDayOfMonth(now) + count);
				break;
			case WEEK:
				// Example: WEEK with count 2 adds 14 to the day of the month.
				end = Time.setDayOfMonth(now, Time.getDayOfMonth(now) + (count * 7));
				break;
			case MONTH:
				end = Time.setMonth(now, Time.getMonth(now) + count);
				break;
		}
		// Every scale except TODAY and HOUR runs to the last second of the end day
		if(end != null && scale != TODAY && scale != HOUR) {
			end = Time.setTime(end, 23, 59);
			end = Time.setSecond(end, 59);
		}
		return end;
    }
}
