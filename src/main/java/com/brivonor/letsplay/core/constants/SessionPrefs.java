/*
 * Holds string keys for per-session preference settings, such as signup completion, availability,
 * travel distance, marketing, promo code and payments.
 */
package com.brivonor.letsplay.core.constants;

public class SessionPrefs {

	public static final String SIGNUP_COMPLETE = "signup_complete";
	public static final String AVAILABILITY = "schedule_status";
	public static final String USER_ACTIVITY_RATING = "user_activity_rating";
	public static final String FACEBOOK_TOKEN = "facebook_oauth_access_token";
	public static final String TRAVEL_DISTANCE = "travel_distance";
	public static final String IS_PUBLIC = "is_public";
	public static final String EVENT_INVITE_EMAIL = "send_play_invite_email";
	public static final String MARKETING = "marketing";
	public static final String SHORT_NOTICE = "short_notice";
	public static final String PROMO_CODE = "promo_code";
	/**
	 * Same string as BranchConstants.AFFILIATE_ID.
	 */
	public static final String AFFILIATE_ID = "affiliate_id";
	public static final String PAYMENTS_ENABLED = "payments_enabled";

	/**
	 * Repeats the three ScheduleStatus values as identical strings, so either set compares equal
	 * with the other.
	 */
	public static class Availability {
		public static final String AVAILABLE = "available";
		public static final String SCHEDULED = "scheduled";
		public static final String BUSY = "busy";
	}
}
