/*
 * Holds three availability values: available, busy and scheduled.
 */
package com.brivonor.letsplay.core.constants;

public class ScheduleStatus {
	public static final String AVAILABLE = "available";
	public static final String BUSY = "busy";
	public static final String SCHEDULED = "scheduled";
}
