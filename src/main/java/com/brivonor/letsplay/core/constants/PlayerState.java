/*
 * Holds seven string values for a player's state, such as accepted, declined, unsure or waiting
 * list.
 */
package com.brivonor.letsplay.core.constants;

public class PlayerState {
	public static final String ACCEPTED            = "accepted";
	public static final String DECLINED            = "declined";
	public static final String GROUP               = "group";
	public static final String PERSISTED           = "persisted";
	/**
	 * The value is requested_to_join, the same string as GroupConstants.REQUESTED_TO_JOIN.
	 */
	public static final String REQUESTED           = "requested_to_join";
	public static final String UNSURE              = "unsure";
	public static final String WAITING             = "waiting_list";
}
