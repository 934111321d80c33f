/*
 * Holds the fixed string names used for analytics: action names grouped by feature under Action,
 * screen names under Screen, and category names under Category. Analytics.logEvent and its
 * overloads take a Category value and an Action value, while Analytics.setCurrentScreen takes a
 * Screen value. BranchAnalytics uses the action string as the event name and stores the category
 * as a custom property. Only Action.Share builds names at run time, by joining a type into a fixed
 * pattern; every other field is a final string constant, so changing one changes the name written
 * to logged data.
 */
package com.brivonor.letsplay.firebase;

public class Analytic {

  /**
   * Action values become the name of each BranchEvent built in BranchAnalytics.log, so editing a
   * value starts a new event name in Branch data instead of renaming the old one.
   */
  public static class Action {
    /**
     * Analytics.logUserEvent pairs an action with Category.USER, but it accepts any string, so
     * nothing ties it to the names in this class alone.
     */
    public static class User {
      /**
       * Registration steps share the user_registration_ prefix, which keeps them together when
       * logged names are sorted or filtered by prefix.
       */
      public static final String REG_COUNTRY_CODE_CLICKED = "user_registration_country_code_clicked";
      public static final String REG_SMS_SENT = "user_registration_sms_sent";
      public static final String REG_SMS_REQUEST_FAILED = "user_registration_sms_request_failed";
      public static final String REG_SMS_REJECTED = "user_registration_sms_code_rejected";
      public static final String REG_COMPLETE = "user_registration_complete";
      public static final String REGISTERED = "user_registered";
      public static final String REACTIVATED = "user_reactivated";
      public static final String LOGIN_FAILED = "user_login_failed";
      public static final String ACC_DELETED = "user_account_deleted";

      /**
       * Each profile change has its own name, so an image update and an image removal are counted
       * as two different events rather than one event with a flag.
       */
      public static final String IMAGE_UPDATED = "user_updated_image";
      public static final String IMAGE_REMOVED = "user_removed_image";
      public static final String LOCATION_UPDATED = "user_updated_location";
      public static final String PRIVACY_CHANGED = "user_privacy_changed";
      /**
       * Opt-in and opt-out are separate names rather than one event carrying a value, so the
       * choice can be read from the name alone.
       */
      public static final String MARKETING_OPT_IN = "user_marketing_opt_in";
      public static final String MARKETING_OPT_OUT = "user_marketing_opt_out";
      public static final String PLAY_INVITE_CHANGED = "user_play_invite_change";
      public static final String SHORT_NOTICE_CHANGED =
        "user_short_notice_changed";
      public static final String DETAILS_UPDATED = "user_updated_details";
      /**
       * The _SET and _UPDATED pairs use distinct strings; the caller picks which one to log, and
       * that choice keeps the two cases apart in the logs.
       */
      public static final String EXPERIENCE_LEVELS_SET =
        "user_exp_levels_set";
      public static final String EXPERIENCE_LEVELS_UPDATED =
        "user_exp_levels_updated";
      public static final String POSITIONS_SET =
        "user_positions_set";
      public static final String POSITIONS_UPDATED =
        "user_positions_updated";
      public static final String AVAILABILITY_SET =
        "user_availability_set";
      public static final String SIGNUP_ERROR = "user_signup_error";
      public static final String RATE_APP_CLICKED =
        "user_rating_clicked";
      public static final String CREATE_EVENT_CLICKED =
        "user_create_event_clicked";
      public static final String CREATE_ORG_CLICKED =
        "user_create_org_clicked";
      public static final String FRIENDS_ADDED =
        "user_friends_added";
      public static final String FRIENDS_REMOVED =
        "user_friends_removed";
      /**
       * The value says sent where the constant says uploaded, so searches in logged data must use
       * the value string, not the constant name.
       */
      public static final String CONTACTS_UPLOADED =
        "user_contacts_sent";
      public static final String FACEBOOK_LINKED =
        "user_facebook_linked";
      public static final String FACEBOOK_LIKED =
        "user_facebook_liked";
      public static final String TWITTER_FOLLOWED =
        "user_twitter_followed";
      /**
       * Play.INVITE_SMS_SENT has the same constant name but the value play_sms_sent, so the
       * enclosing class decides which event is logged and the import or qualifier matters.
       */
      public static final String INVITE_SMS_SENT =
        "user_sms_sent";
      public static final String SEARCH_USER_CLICKED =
        "user_search_result_clicked";
      public static final String MESSAGE_USER_CLICKED =
        "user_send_message_clicked";
      /**
       * Search outcomes come as result and no-result pairs, first for players and then for events;
       * the caller chooses which one applies.
       */
      public static final String PLAYER_SEARCH_RESULTS =
        "user_player_search_results";
      public static final String PLAYER_NO_SEARCH_RESULTS =
        "user_player_search_no_results";
      public static final String EVENT_SEARCH_RESULTS =
        "user_event_search_results";
      public static final String EVENT_NO_SEARCH_RESULTS =
        "user_event_search_no_results";
      public static final String AFFILIATE_SINGUP =
        "user_affiliate_signup";
      /**
       * A tap on a single pin and a tap on a cluster log different names; Action.Event and
       * Action.Org define matching pin and cluster names under their own prefixes.
       */
      public static final String MAP_USER_PIN_CLICKED =
        "user_map_pin_clicked";
      public static final String MAP_USER_CLUSTER_CLICKED =
        "user_map_cluster_clicked";

      public static final String SEND_CHAT_MESSAGE_CLICKED =
        "user_send_chat_message_clicked";

      /**
       * These values start with invite_ instead of user_, so a filter on the user_ prefix in
       * logged data leaves them out even though they sit in User.
       */
      public static final String INVITE_SMS_CLICKED =
        "invite_sms_clicked";
      public static final String INVITE_FACEBOOK_CLICKED =
        "invite_facebook_clicked";
      public static final String INVITE_WHATSAPP_CLICKED =
        "invite_whatsapp_clicked";
      public static final String INVITE_EMAIL_CLICKED =
        "invite_email_clicked";
      public static final String INVITE_COPY_CLICKED =
        "invite_copy_clicked";
      public static final String INVITE_MORE_CLICKED =
        "invite_more_clicked";
    }

    /**
     * Registration names all start with registration_, and Category.REGISTRATION is the matching
     * category string; each REASON_ answer is logged as its own event name.
     */
    public static class Registration {
      public static final String FACEBOOK_CLICKED =
        "registration_facebook_clicked";
      public static final String GOOGLE_CLICKED =
        "registration_google_clicked";
      public static final String REASON_PLAY =
        "registration_reason_play";
      public static final String REASON_ORGANISE =
        "registration_reason_organise";
      public static final String REASON_FIND_PLAYERS =
        "registration_reason_find_players";
      public static final String REASON_OTHER =
        "registration_reason_other";
    }

    /**
     * Event actions carry state in the name, such as FAVOURITED against UNFAVOURITED, rather than
     * in the numeric value passed alongside.
     */
    public static class Event {
      public static final String CREATED = "event_created";
      public static final String UPDATED = "event_updated";
      public static final String CANCELLED = "event_cancelled";
      public static final String SEARCH_EVENT_CLICKED = "event_search_result_clicked";
      public static final String MAP_EVENT_CLICKED= "event_map_pin_clicked";
      public static final String MAP_EVENT_CLUSTER_CLICKED = "event_map_cluster_clicked";
      public static final String UNFAVOURITED = "event_unfavourited";
      public static final String FAVOURITED = "event_favourited";
      public static final String POPUP_SHARE_INVITES_CLICKED = "event_popup_share_invites_clicked";
      public static final String POPUP_SEND_INVITES_CLICKED = "event_popup_send_invites_clicked";

    }

    /**
     * The only Ad name starts with sport_ rather than ad_, so it does not share the prefix of
     * Category.AD.
     */
    public static class Ad {
      public static final String SPORT_AD_CLICKED = "sport_ad_clicked";
    }

    /**
     * Requests and invites each have sent, accepted and declined forms, and each FEEDBACK_ name
     * logs one kind of feedback as a separate event.
     */
    public static class Play {
      public static final String REQUEST_SENT = "play_request_sent";
      public static final String REQUEST_ACCEPTED = "play_request_accepted";
      public static final String REQUEST_DECLINED = "play_request_declined";
      public static final String INVITE_SENT = "play_invite_sent";
      public static final String INVITE_ACCEPTED = "play_invite_accepted";
      public static final String INVITE_DECLINED = "play_invite_declined";
      public static final String INVITE_SMS_SENT = "play_sms_sent";
      public static final String CANCELLED = "play_cancelled";
      public static final String FEEDBACK_MVP = "play_mvp_feedback";
      public static final String FEEDBACK_SKILL = "play_skill_feedback";
      public static final String FEEDBACK_FITNESS = "play_fitness_feedback";
      public static final String FEEDBACK_RELIABILITY = "play_reliability_feedback";
    }

    /**
     * Org names use the org_ prefix while Category.ORG is organisation, so for this group the
     * category and action prefixes differ.
     */
    public static class Org {
      public static final String LEAVE_CLICKED = "org_leave_clicked";
      public static final String LEAVE = "org_leave";
      public static final String EDIT_CLICKED = "org_edit_clicked";
      public static final String SEARCH_ORG_CLICKED = "org_search_result_clicked";
      public static final String MAP_ORG_CLICKED= "org_map_pin_clicked";
      public static final String MAP_ORG_CLUSTER_CLICKED = "org_map_cluster_clicked";
      public static final String SHARE_CLICKED = "org_share_clicked";
      public static final String REQUEST_TO_JOIN_CLICKED = "org_join_request_clicked";
      /**
       * The join steps all share the org_join_ prefix, which groups ASK_TO_JOIN_CLICKED,
       * REQUEST_TO_JOIN_CLICKED and the verify and password steps together when filtering.
       */
      public static final String ASK_TO_JOIN_CLICKED = "org_join_clicked";
      public static final String VERIFY_EMAIL_CLICKED = "org_join_verify_email_clicked";
      public static final String PASSWORD_CLICKED = "org_join_password_clicked";
      public static final String VERIFY_CODE_CLICKED  = "org_join_verify_code_clicked";
      public static final String CONTACT_ADMIN_CLICKED = "org_contact_admin_clicked";
      public static final String CREATE_EVENT_CLICKED = "org_create_event_clicked";
      public static final String MEMBERS_CLICKED = "org_members_clicked";
      public static final String CHAT_CLICKED = "org_chat_clicked";
      public static final String EVENT_CLICKED = "org_event_clicked";
      public static final String MORE_EVENTS_CLICKED = "org_more_events_clicked";
      public static final String ADDRESS_CLICKED = "org_address_clicked";
    }

    /**
     * Group actions pair with Category.GROUP; granting and removing admin rights are logged as two
     * separate names.
     */
    public static class Group {
      public static final String CREATED = "group_created";
      public static final String DELETED = "group_deleted";
      public static final String MEMBERS_ADDED = "group_members_added";
      public static final String MEMBERS_REMOVED = "group_members_removed";
      public static final String MEMBER_SET_AS_ADMIN =
        "group_member_set_as_admin";
      public static final String MEMBER_REMOVED_AS_ADMIN =
        "group_member_removed_as_admin";
    }

    /**
     * Builds share action names at run time: each method places the given type between share_ and
     * a channel suffix. Analytics.logShareEvent takes such a string and logs it under
     * Category.SHARE, with the current user id as the value.
     */
    public static class Share {
      /**
       * The type strings form the middle word of every Share name, but the methods accept any
       * string; a null type is joined as the text null, following Java string concatenation.
       */
      public static String TYPE_USER = "user";
      public static String TYPE_ORG = "org";
      public static String TYPE_EVENT = "event";

      /**
       * Example: whatsapp(TYPE_USER) returns share_user_whatsapp_clicked. There is no check on the
       * input, and each call builds a new string.
       */
      public static String whatsapp(String type) {
        return "share_" + type + "_whatsapp_clicked";
      }

      /**
       * Same pattern with the facebook channel; for example, facebook(TYPE_ORG) gives
       * share_org_facebook_clicked.
       */
      public static String facebook(String type) {
        return "share_" + type + "_facebook_clicked";
      }

      /**
       * twitter(TYPE_EVENT) gives share_event_twitter_clicked.
       */
      public static String twitter(String type) {
        return "share_" + type + "_twitter_clicked";
      }

      /**
       * copy(TYPE_EVENT) gives share_event_copy_clicked, and more() below follows the same form
       * with the word more.
       */
      public static String copy(String type) {
        return "share_" + type + "_copy_clicked";
      }

      public static String more(String type) {
        return "share_" + type + "_more_clicked";
      }
    }

    /**
     * Payment names come in success and failure pairs for session creation, checkout and
     * verification, plus PAY_CLICKED and CANCELLED; callers decide which one is logged.
     */
    public static class Payment {
      public static final String PAY_CLICKED =
        "payment_pay_clicked";
      public static final String CANCELLED =
        "payment_cancelled";
      public static final String SESSION_CREATED =
        "payment_session_created";
      public static final String SESSION_CREATION_FAILED =
        "payment_session_creation_failed";
      public static final String CHECKOUT_STARTED =
        "payment_checkout_started";
      public static final String CHECKOUT_SHOW_UI =
        "payment_checkout_show_ui";
      public static final String CHECKOUT_COMPLETE =
        "payment_checkout_complete";
      public static final String CHECKOUT_ERROR =
        "payment_checkout_error";
      public static final String VERIFICATION_COMPLETE =
       "payment_verification_complete";
      public static final String VERIFICATION_FAILED =
        "payment_verification_failed";
    }

    /**
     * Each permission has an allowed name and a denied name; the EXT_STORAGE values spell out
     * read_external_storage, and the READ_CONTACT values drop the word read.
     */
    public static class Permission {
      public static final String LOCATION_ALLOWED =
        "permission_location_allowed";
      public static final String LOCATION_DENIED =
        "permission_location_denied";
      public static final String READ_CONTACT_ALLOWED =
        "permission_contact_allowed";
      public static final String READ_CONTACT_DENIED =
        "permission_contact_denied";
      public static final String NOTIFICATIONS_ALLOWED =
        "permission_notifications_allowed";
      public static final String NOTIFICATIONS_DENIED =
        "permission_notifications_denied";
      public static final String EXT_STORAGE_ALLOWED =
        "permission_read_external_storage_allowed";
      public static final String EXT_STORAGE_DENIED =
        "permission_read_external_storage_denied";
    }

    /**
     * These use the sms_ prefix, and User.REG_SMS_REQUEST_FAILED is a separate name with a
     * user_registration_ prefix, so an SMS failure lands under whichever name the caller logs.
     */
    public static class Sms {
      public static final String REQUEST_FAILED = "sms_request_failed";
      public static final String VERIFY_FAILED = "sms_verify_failed";
    }

    /**
     * Error names all start with error_ and pair with Category.ERROR; the FB_ and XMPP_ names each
     * have an auth form and a login form.
     */
    public static class Error {
      public static final String EVENT_FETCH =
        "error_event_details";
      public static final String FB_AUTH =
        "error_fb_auth";
      public static final String FB_LOGIN =
        "error_fb_login";
      public static final String XMPP_AUTH = "error_xmpp_auth";
      public static final String XMPP_LOGIN = "error_xmpp_login";
    }

    /**
     * CREATE_EVENT_CLICKED and CREATE_ORG_CLICKED reuse constant names found in User and Org but
     * carry home_ values, so the qualifying class decides which event is counted.
     */
    public static class Home {
      public static final String AVATAR_CLICKED = "home_avatar_clicked";
      public static final String AVAILABILITY_CLICKED = "home_availability_clicked";
      public static final String CREATE_EVENT_CLICKED = "home_create_event_clicked";
      public static final String CREATE_ORG_CLICKED = "home_create_organisation_clicked";
      public static final String EVENT_MANAGEMENT_CLICKED = "home_event_management_clicked";
      public static final String NOTIFICATION_CLICKED = "home_notification_clicked";
      public static final String MORE_NOTIFICATIONS_CLICKED = "home_more_notifications_clicked";
      public static final String EVENT_TAB_CLICKED = "home_event_tab_clicked";
      public static final String MORE_EVENTS_CLICKED = "home_more_events_clicked";
      public static final String EVENT_CLICKED = "home_event_clicked";
      public static final String NEARBY_EVENT_MORE_CLICKED = "home_more_nearby_events_clicked";
      public static final String NEARBY_EVENT_CLICKED = "home_nearby_event_clicked";
      public static final String ORG_TAB_CLICKED = "home_organisations_tab_clicked";
      public static final String MORE_ORGS_CLICKED = "home_more_organisations_clicked";
      public static final String ORG_CLICKED = "home_organisation_clicked";
    }

    /**
     * The _CLICKED names and the plain result names, such as EVENT_ACCEPTED_CLICKED and
     * EVENT_ACCEPTED, are separate strings, so a tap and its outcome can each be logged.
     */
    public static class ShortForm {
      public static final String VIEW_USER_CLICKED = "short_form_view_user_clicked";
      public static final String USER_DISMISS_CLICKED = "short_form_user_dismiss_clicked";
      public static final String USER_MESSAGE_SENT = "short_form_user_message_sent";
      public static final String VIEW_ORG_CLICKED = "short_form_view_org_clicked";
      public static final String ORG_DISMISS_CLICKED = "short_form_org_dismiss_clicked";
      public static final String ORG_JOIN_CLICKED = "short_form_org_join_clicked";
      public static final String COMPLETE_PROFILE_CLICKED = "short_form_complete_profile_clicked";
      public static final String TAKE_LOOK_CLICKED = "short_form_take_look_clicked";
      public static final String VIEW_EVENT_CLICKED = "short_form_view_event_clicked";
      public static final String EVENT_DECLINED_CLICKED = "short_form_event_declined_clicked";
      public static final String EVENT_DISMISS_CLICKED = "short_form_event_dismiss_clicked";
      public static final String EVENT_ACCEPTED_CLICKED = "short_form_event_accepted_clicked";
      public static final String ORGANISER_DISMISS_CLICKED = "short_form_organiser_dimiss_clicked";
      public static final String ORGANISER_MESSAGE_SENT = "short_form_organiser_message_sent";
      public static final String ORGANISER_MESSAGE_CLICKED = "short_form_organiser_message_clicked";
      public static final String EVENT_REQUESTED = "short_form_event_requested";
      public static final String EVENT_ACCEPTED = "short_form_event_accepted";
      public static final String EVENT_DECLINED = "short_form_event_declined";
      public static final String USER_MESSAGE_CLICKED = "short_form_user_message_clicked";
      public static final String RESPONSE_FAILED = "short_form_response_failed";
      public static final String REGISTRATION_FAILED = "short_form_registration_error";
      public static final String REGISTRATION_COMPLETED = "short_form_registration_complete";
      public static final String RESPONSE_NEXT_CLICKED = "short_form_response_next_clicked";
    }
  }

  /**
   * Screen values go to Analytics.setCurrentScreen, which passes them only to the Google tracker
   * and not to Branch; every value starts with screen_.
   */
  public static class Screen {
    public static final String LOGIN = "screen_login";
    public static final String SIGNUP = "screen_signup";
    public static final String CUSTOM_LOGIN = "screen_custom_login";
    public static final String CUSTOM_VERIFICATION = "screen_custom_verification";
    public static final String SMS_INVITE = "screen_sms_invite";
    public static final String CONTACTS = "screen_contacts";
    public static final String CONTACTS_PERMISSION =
      "screen_contacts_permission";
    public static final String MAP_FILTER = "screen_map_filter";
    public static final String GROUP_CHAT = "screen_group_chat";
    public static final String AFFILIATE_POINTS = "screen_affiliate_points";
    public static final String FRIENDS_SUGGESTIONS = "screen_friend_suggestions";
    public static final String FRIENDS_FILTER = "screen_friends_filter";
    public static final String SETTINGS = "screen_settings";
    public static final String FACEBOOK_ALBUM_LIST = "screen_fb_albums_list";
    public static final String FACEBOOK_PHOTOS = "screen_fb_photos";
    public static final String CHAT = "screen_chat";

    /**
     * Search screens come as an input screen and a results screen, for players and for events.
     */
    public static class Search {
      public static final String PLAYERS = "screen_search_players";
      public static final String EVENTS = "screen_search_events";
      public static final String RESULT_PLAYERS = "screen_search_player_results";
      public static final String RESULT_EVENTS = "screen_search_event_results";
    }

    /**
     * These values use the full word organisation, while the Action.Org names use org.
     */
    public static class Organisation {
      public static final String ORGANISATION_DETAILS = "screen_organisation_details";
      public static final String MY_ORGANISATIONS = "screen_organisations_list";

    }

    public static class Group {
      public static final String MEMBERS = "screen_group_members";
      public static final String LIST = "screen_group_list";
    }

    /**
     * The main tab screens, including HOME itself, each get their own name.
     */
    public static class Home {
      public static final String HOME = "screen_home";
      public static final String FRIENDS = "screen_friends";
      public static final String EVENTS = "screen_my_events";
      public static final String MESSAGING = "screen_messaging";
      public static final String NOTIFICATIONS = "screen_notifications";
      public static final String MAP = "screen_map";
    }

    /**
     * Each CREATE_ name is a separate step of event creation; EVENT_SUMMARY maps to the value
     * screen_event_review, not summary.
     */
    public static class Event {
      public static final String EVENT_MANAGEMENT =
        "screen_event_management";
      public static final String MANAGING =
        "screen_events_managing";
      public static final String ATTENDING =
        "screen_events_attending";
      public static final String PENDING =
        "screen_events_pending";
      public static final String FAVOURITED =
        "screen_events_favourited";
      public static final String COMPLETED =
        "screen_events_completed";
      public static final String FEEDBACK =
        "screen_feedback";
      public static final String EVENT_SUMMARY =
        "screen_event_review";
      public static final String EVENT_DETAILS =
        "screen_event_details";
      public static final String PLAYER_MANAGEMENT =
        "screen_player_management";
      public static final String CREATE_DETAILS =
        "screen_create_event_details";
      public static final String CREATE_SPORT =
        "screen_create_event_sports";
      public static final String CREATE_ATTENDEES =
        "screen_create_event_attendees";
      public static final String CREATE_ATTENDEES_NUMBERS =
        "screen_create_event_attendees_numbers";
      public static final String CREATE_VENUE =
        "screen_create_event_venue";
      public static final String CREATE_TIME =
        "screen_create_event_time";
      public static final String CREATE_PAYOUT =
        "screen_create_event_payout";
      public static final String CREATE_OPENING =
        "screen_create_event_opening";
    }

    /**
     * PROFILE_SETTINGS is screen_user_profile while PROFILE is screen_player_profile, so the
     * settings wording lives only in the constant name.
     */
    public static class User {
      public static final String ALL_SPORTS = "screen_all_sports";
      public static final String PROFILE_SETTINGS = "screen_user_profile";
      public static final String PROFILE = "screen_player_profile";
      public static final String SPORTS = "screen_user_sports";
      public static final String RATINGS = "screen_user_ratings";
      public static final String DETAILS = "screen_user_details";
      public static final String AVAILABILITY = "screen_availability";
      public static final String SCHEDULED_AVAILABILITY =
        "screen_availability_scheduled";
    }

    /**
     * There is one screen name per registration step; the three _PERMISSION values drop the word
     * permission and end in location, contacts or notifications.
     */
    public static class Registration {
      public static final String NAME = "screen_registration_name";
      public static final String WHY_HERE =
        "screen_registration_why_here";
      public static final String U18 = "screen_registration_u18";
      public static final String BIRTHDAY =
        "screen_registration_birthday";
      public static final String MOBILE_VERIFICATION =
        "screen_registration_mobile";
      public static final String GENDER =
        "screen_registration_gender";
      public static final String OPENING =
        "screen_registration_opening";
      public static final String SELECT_SPORTS =
        "screen_registration_select_sports";
      public static final String RATE_SPORTS =
        "screen_registration_rate_sports";
      public static final String EMAIL =
        "screen_registration_email";
      public static final String AVATAR =
        "screen_registration_avatar";
      public static final String SOCIAL =
        "screen_registration_social";
      public static final String LOCATION_PERMISSION =
        "screen_registration_location";
      public static final String CONTACTS_PERMISSION =
        "screen_registration_contacts";
      public static final String NOTIFICATIONS_PERMISSION =
        "screen_registration_notifications";
    }

    /**
     * Pop-up and response screens for users, organisations, events and organisers are each named
     * separately.
     */
    public static class ShortForm {
      public static final String WHERE_NEXT = "screen_short_form_where_next";
      public static final String USER_POPUP = "screen_short_form_user_pop_up";
      public static final String ORG_RESPONSE = "screen_short_form_org_response";
      public static final String USER_RESPONSE = "screen_short_form_user_response";
      public static final String ORGANISATION_RESPONSE = "screen_short_form_org_response";
      public static final String ORGANISATION_POPUP = "screen_short_form_org_pop_up";
      public static final String EVENT_RESPONSE = "screen_short_form_event_response";
      public static final String EVENT_POPUP = "screen_short_event_pop_up";
      public static final String ORGANISER_RESPONSE = "screen_short_form_organiser_response";
      public static final String ORGANISER_POPUP = "screen_short_form_organiser_pop_up";
    }
  }

  // Categories for general use
  public static class Category {
    /**
     * Category strings are the first argument of Analytics.logEvent and end up in the category
     * custom property of each Branch event; most match the prefix of their Action group, but ORG
     * is organisation.
     */
    public static final String USER = "user";
    public static final String GROUP = "group";
    public static final String REGISTRATION = "registration";
    public static final String AD = "ad";
    public static final String EVENT = "event";
    public static final String ORG = "organisation";
    public static final String PAYMENT = "payment";
    public static final String PERMISSION = "permission";
    public static final String SMS = "sms";
    public static final String PLAY = "play";
    public static final String SHARE = "share";
    public static final String ERROR = "error";
    public static final String SHORT_FORM = "short_form";
  }
}
