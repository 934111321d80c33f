/*
 * Holds two string keys for ad placements, one for events and one for chat.
 */
package com.brivonor.letsplay.core.ad;

public class Ads {
	public static final String EVENT = "ad_event";
	public static final String CHAT = "ad_chat";
}
