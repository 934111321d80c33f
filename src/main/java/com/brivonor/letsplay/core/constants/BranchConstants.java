package com.brivonor.letsplay.core.constants;

/**
 * Key and value strings for link data; several constants below share the same string.
 */
public class BranchConstants {

	//  Deep views
	public static final String SHOW_DEEP_VIEW = "show_deep_view";
	public static final String DESCRIPTION = "description_text";
	public static final String IMAGE_URL = "image_url";

	// Keys for URI types
	public static final String PARAMS = "referring_params";
	public static final String URI = "branch_uri";
	/**
	 * Same string as SessionPrefs.AFFILIATE_ID is not shared; this key is "referring_session_id".
	 */
	public static final String REFERRING_SESSION_ID = "referring_session_id";
	public static final String AFFILIATE_ID = "affiliate_id";
	public static final String DATA_ID = "data_id";
	public static final String REFERRER_NAME = "referrer_name";


	// JSON keys for signups as a result of a URI
	public static final String SIGNUP = "signup";
	// The type can be "event", "org" or "user"
	public static final String SIGNUP_TYPE = "type";
	public static final String SIGNUP_ORGANISER_ID = "organiser_id";
	/**
	 * "id" and "name" are also used by SIGNUP_ORG_NAME, so these keys are distinct only by which
	 * object they are read from.
	 */
	public static final String SIGNUP_ID = "id";
	public static final String SIGNUP_NAME = "name";

	// Profile details of the user for the signup
	public static final String SIGNUP_USER_DETAILS = "user_details";
	// Parameters related to the information the user gave us during the signup process
	public static final String SIGNUP_USER_FIRST_NAME = "first_name";
	public static final String SIGNUP_USER_SURNAME = "surname";
	public static final String SIGNUP_USER_COUNTRY_CODE = "country_code";
	public static final String SIGNUP_USER_MOBILE_NUMBER = "mobile_number";
	public static final String SIGNUP_USER_DOB = "dob";
	public static final String SIGNUP_USER_MESSAGE = "user_message";

	// Possible values for the signup types
	public static final String SIGNUP_TYPE_EVENT = "event";
	public static final String SIGNUP_TYPE_ORG = "org";
	public static final String SIGNUP_TYPE_USER = "user";

	// Possible values for the SIGNUP_CLICK_CHOICE
	public static final String SIGNUP_CLICK_YES = "yes";
	public static final String SIGNUP_CLICK_NO = "no";
	public static final String SIGNUP_CLICK_CANCEL = "cancel";

	// Other IDs that might exist
	public static final String SIGNUP_GROUP_ID = "group_id";
	public static final String SIGNUP_ORG_ID = "org_id";
	public static final String SIGNUP_EVENT_ID = "event_id";
	public static final String SIGNUP_SPORT_ID = "sport_id";
	public static final String SIGNUP_ORG_NAME = "name";
	public static final String SIGNUP_ORG_CODE = "search_code";
	/**
	 * Same string as SIGNUP_GROUP_ID, so both constants name one and the same key.
	 */
	public static final String SIGNUP_ORG_GROUP_ID = "group_id";
	public static final String SIGNUP_ORG_AVATAR_URL = "avatar_url";
	public static final String SIGNUP_ORG_HEADER_URL = "header_url";

	public static final String SIGNUP_CLICK_CHOICE = "click_choice";
}
