/*
 * Holds five group status strings, from none and invited to joined and two join-request states.
 */
package com.brivonor.letsplay.core.constants;

public class GroupConstants {
	public static String NONE = "none";
	public static String JOINED = "joined";
	public static String INVITED = "invited";
	public static String REQUESTED_TO_JOIN = "requested_to_join";
	public static String REQUESTING_TO_JOIN = "requesting_to_join";
}
