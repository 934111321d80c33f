package com.brivonor.letsplay.util;

/**
 * Key names and fixed values shared across the app.
 */
public class Constants {

    /**
     * A code for organization.
     */
    public static final String CODE = "code";

    /**
     * An id for an organization.
     */
    public static final String ORG_ID = "org_id";

    /**
     * An name for an organization.
     */
    public static final String ORG_NAME = "org_name";

    /**
     * An id for a fundraising organization.
     */
    public static final String FUNDRAISING_ORG_ID = "fundraising_org_id";

    /**
     * An id.
     */
    public static final String ID = "id";

    /**
     * An email address.
     */
    public static final String EMAIL = "email";

    /**
     * A string directing an action, like "new".
     */
    public static final String MODE = "mode";

    /**
     * A value for "new".
     */
    public static final String NEW = "new";

    /**
     * A person.
     */
    public static final String PERSON = "person";

    /**
     * An id for a child.
     */
    public static final String CHILD_ID = "child_id";

    /**
     * An id for an event.
     */
    public static final String EVENT_ID = "event_id";

    /**
     * An id for a play.
     */
    public static final String PLAY_ID = "play_id";

    /**
     * The constant 1609.34 which is the number of meters in a mile.
     */
    public static final double MILES_TO_METERS = 1609.34;

    /**
     * Split across lines only for length; the concatenation is still a compile-time constant.
     */
    public static final String DEFAULT_ORG_AVATAR_URL = "https://static" +
            ".example" +
            "/default_club_avatar.png";

    /**
     * Split across lines only for length; the concatenation is still a compile-time constant.
     */
    public static final String DEFAULT_ORG_HEADER_URL = "https://static" +
            ".example" +
            "/default_club_header.jpg";


}
