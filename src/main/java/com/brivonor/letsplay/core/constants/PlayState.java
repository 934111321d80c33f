/*
 * Holds the same six state strings as EventState, so values from either class compare equal.
 */
package com.brivonor.letsplay.core.constants;

public class PlayState {
	public static final String CANCELLED = "cancelled";
	public static final String DRAFT = "draft";
	public static final String ENDED = "ended";
	public static final String FULL = "full";
	public static final String PLAYABLE = "playable";
	public static final String UNDERBOOKED = "underbooked";
}
