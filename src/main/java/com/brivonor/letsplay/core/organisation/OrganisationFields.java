/*
 * Holds one string constant per Organisation field, each the snake_case form of that field's name,
 * added to whatever CommonFields declares; it keeps no state.
 */
package com.brivonor.letsplay.core.organisation;

import com.brivonor.letsplay.core.CommonFields;

public class OrganisationFields extends CommonFields {

    public static final String NAME = "name";

    public static final String ADDRESS = "address";

    public static final String CONTACT_EMAIL = "contact_email";

    /**
     * The constant name differs from its text: CONTACT_NUMBER holds contact_phone_number, matching
     * Organisation's contactPhoneNumber.
     */
    public static final String CONTACT_NUMBER = "contact_phone_number";

    public static final String ABOUT = "about";

    public static final String LOCATION = "location";

    /**
     * HEADER_URL holds header_image_url, the snake_case form of Organisation's headerImageUrl.
     */
    public static final String HEADER_URL = "header_image_url";

    public static final String SPORT_IDS = "sport_ids";

    public static final String ADMIN_IDS = "admin_ids";

    public static final String TOTAL_MEMBERS = "total_members";

    public static final String UPCOMING_EVENTS = "upcoming_events";

    public static final String SETTINGS = "settings";

    public static final String BRANCH_URI = "branch_uri";

    /**
     * GROUP_ID holds members_group_id, matching Organisation's nullable Long membersGroupId.
     */
    public static final String GROUP_ID = "members_group_id";

    public static final String HEADER_COLOUR = "header_colour";

    public static final String TAGS = "tags";

    public static final String AVATAR_URL = "avatar_url";

    public static final String LOOKING_FOR_PLAYERS = "looking_for_players";

    public static final String CODE = "code";

    public static final String EMAIL_HOSTNAME = "email_hostname";

    /**
     * Organisation keeps its permissions as a string-encoded JSON object and parses it only when
     * asked.
     */
    public static final String PERMISSIONS = "permissions";

    public static final String LOOKING_FOR_VOLUNTEERS = "looking_for_volunteers";

    public static final String LOOKING_FOR_FRIENDLIES = "looking_for_friendlies";

    public static final String REVIEW_STATUS = "review_status";

    public static final String REVIEW_STATUS_MESSAGE = "review_status_message";

    public static final String SEARCH_CODE = "search_code";

}
