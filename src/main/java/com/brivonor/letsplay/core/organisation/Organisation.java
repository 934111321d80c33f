package com.brivonor.letsplay.core.organisation;

import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.brivonor.letsplay.core.location.Coordinates;
import com.brivonor.letsplay.core.tag.Tag;
import com.brivonor.letsplay.deserializer.Deserializer;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Utils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Stored by Realm with id as the primary key. The constructor sets the lists and flags, so a new
 * object never has null lists until a setter passes one in.
 */
public class Organisation extends RealmObject {

    /**
     * These are the review status values as they arrive in the data, and the constant names differ
     * from them: PENDING is "in_progress" and UPDATE is "requires_changes". Only APPROVED is
     * compared in this class.
     */
    public static final String REVIEW_STATUS_PENDING = "in_progress";
    public static final String REVIEW_STATUS_UPDATE = "requires_changes";
    public static final String REVIEW_STATUS_DENIED = "denied";
    public static final String REVIEW_STATUS_APPROVED = "approved";

    /** The organisation id. */
    @PrimaryKey
    private long id;

    /** The organisation name. */
    private String name;

    /** The organisation address. */
    private String address;

    /** The organisation email. */
    private String contactEmail;

    /** The organisation telephone number. */
    private String contactPhoneNumber;

    /** The organisation about information. */
    private String about;

    /** The organisation location. */
    private Coordinates location;

    /** The organisation header image url. */
    private String headerImageUrl;

    /** The organisation linked sports. */
    private RealmList<Integer> sportIds;

    /** The organisation IDs for organisation admins. */
    private RealmList<Long> adminIds;

    /** The total number of members. */
    private int totalMembers;

    /** The number of upcoming events. */
    private int upcomingEvents;

    /** The date the organisation was created at. */
    private Date createdAt;

    /** The date the organisation was updated at. */
    private Date updatedAt;

    /** The custom verification methods and event defaults. */
    private OrganisationSettings settings;

    /** The organisation branch URI. */
    private String branchUri;

    /** The organisation members group id. */
    private Long membersGroupId;

    /** The timestamp of the last sync. */
    private long lastSyncTime;

    /** The organisations header colour */
    private String headerColour;

    /** The organisation tags */
    private RealmList<Tag> tags;

    /** The organisation avatar URL */
    private String avatarUrl;

    /** Whether the organisation are looking for players */
    private Boolean lookingForPlayers;

    /** The organisation code */
    private String code;

    /** The organisation owned email hostname */
    private String emailHostname;

    /** The organisation permissions JSON object - string encoded */
    private String permissions;

    /** Whether the organisation are looking for volunteers */
    private Boolean lookingForVolunteers;

    /** Whether the organisation are looking for friendlies */
    private Boolean lookingForFriendlies;

    //FAPTODO: map human readable status
    private String reviewStatus;

    private String reviewStatusMessage;

    private String searchCode;

    //-----------------------------------------------------------------------------------------------------
    // Public Methods

    public Organisation() {
        // A new object starts with a sync time of 0, earlier than any real timestamp.
        lastSyncTime = 0;
        // Lists start empty rather than null, so a new object can be iterated or added to without
        // checks. The setters can still store null, which isAdmin guards against.
        sportIds = new RealmList<>();
        adminIds = new RealmList<>();
        tags = new RealmList<>();
        // Players defaults to true and volunteers and friendlies to false. These are boxed
        // Booleans whose setters accept null, so callers that unbox must allow for null.
        lookingForPlayers = true;
        lookingForVolunteers = false;
        lookingForFriendlies = false;
    }

    /**
     * Gets the id.
     *
     * @return The id.
     */
    public long getId() {
        return id;
    }

    /**
     * Sets the id.
     *
     * @param id The id.
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * Gets the name.
     *
     * @return The name.
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the name.
     *
     * @param name The name.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gets the address.
     *
     * @return The address.
     */
    public String getAddress() {
        return address;
    }

    /**
     * Sets the address.
     *
     * @param address The address.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Gets the contact email.
     *
     * @return The contact email.
     */
    public String getContactEmail() {
        return contactEmail;
    }

    /**
     * Sets the email.
     *
     * @param contactEmail The email.
     */
    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    /**
     * Gets the contact phone number.
     *
     * @return The contact phone number.
     */
    public String getContactPhoneNumber() {
        return contactPhoneNumber;
    }

    /**
     * Sets the contact phone number.
     *
     * @param contactPhoneNumber The contact phone number.
     */
    public void setContactPhoneNumber(String contactPhoneNumber) {
        this.contactPhoneNumber = contactPhoneNumber;
    }

    /**
     * Gets the about information.
     *
     * @return The about information.
     */
    public String getAbout() {
        return about;
    }

    /**
     * Sets the about information.
     *
     * @param about The about information.
     */
    public void setAbout(String about) {
        this.about = about;
    }

    /**
     * Gets the header image url.
     *
     * @return The header image url.
     */
    public String getHeaderImageUrl() {
        return headerImageUrl;
    }

    /**
     * Sets the header image url.
     *
     * @param headerImageUrl The header image url.
     */
    public void setHeaderImageUrl(String headerImageUrl) {
        this.headerImageUrl = headerImageUrl;
    }

    /**
     * Gets the location coordinates.
     *
     * @return The location coordinates.
     */
    public Coordinates getLocation() {
        return location;
    }

    /**
     * Sets the location coordinates.
     *
     * @param location The location coordinates.
     */
    public void setLocation(Coordinates location) {
        this.location = location;
    }

    /**
     * Gets the total members.
     *
     * @return The total members.
     */
    public int getTotalMembers() {
        return totalMembers;
    }

    /**
     * Sets the total members.
     *
     * @param totalMembers The total members.
     */
    public void setTotalMembers(int totalMembers) {
        this.totalMembers = totalMembers;
    }

    /**
     * Gets the number of upcoming events.
     *
     * @return The number of upcoming events.
     */
    public int getUpcomingEvents() {
        return upcomingEvents;
    }

    /**
     * Sets the number of upcoming events.
     *
     * @param upcomingEvents The number of upcoming events.
     */
    public void setUpcomingEvents(int upcomingEvents) {
        this.upcomingEvents = upcomingEvents;
    }

    /**
     * Gets the date the organisation was created at.
     *
     * @return The date the organisation was created at.
     */
    public Date getCreatedAt() {
        return createdAt;
    }

    /**
     * Sets the date the organisation was created at.
     *
     * @param createdAt The date the organisation was created at.
     */
    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Gets the date the organisation was last updated at.
     *
     * @return The date the organisation was last updated at.
     */
    public Date getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Sets the date the organisation was last updated at.
     *
     * @param updatedAt The date the organisation was last updated at.
     */
    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Gets the timestamp for the last sync request.
     *
     * @return The timestamp for the last sync request.
     */
    public long getLastSyncTime() {
        return lastSyncTime;
    }

    /**
     * Sets the timestamp for the last sync request.
     *
     * @param syncTime The timestamp for the last sync request.
     */
    public void setLastSyncTime(long syncTime) {
        this.lastSyncTime = syncTime;
    }

    /**
     * Parses an organisation from JSON.
     *
     * @param json The JSON data.
     * @return The organisation.
     */
    public static Organisation parseJson(JSON json) {
        return Deserializer.parseOrganisation(json);
    }

    /**
     * Parses a list of organisations from JSON.
     *
     * @param json The JSON data.
     * @return The list of organisations.
     */
    public static List<Organisation> parseJsonArray(JSON json) {
        return Deserializer.parseOrganisations(json);
    }

    /**
     * Gets the organisation settings and event defaults.
     *
     * @return The organisation settings and event defaults.
     */
    public OrganisationSettings getSettings() {
        return settings;
    }

    /**
     * Sets the organisation settings and event defaults.
     *
     * @param settings The organisation settings and event defaults.
     */
    public void setSettings(OrganisationSettings settings) {
        this.settings = settings;
    }

    /**
     * Falls back to a single "email" method when settings are absent or list none. Arrays.asList
     * gives a fixed-size list, so callers must not add to or remove from the fallback. Otherwise
     * the settings' own list is returned.
     */
    public List<String> getVerificationMethods() {

        // Return email as default if no settings have been returned
        if (settings != null && !Utils.isEmpty(settings.getVerificationMethods())) {
            return settings.getVerificationMethods();
        } else {
            return Arrays.asList("email");
        }

    }

    /**
     * Only checks that the defaults string is non-empty, not that it parses as JSON.
     */
    public boolean hasEventDefaults() {
        return settings != null && !TextUtils.isEmpty(settings.getCreateEventDefaults());
    }

    public Long getMembersGroupId() {
        return membersGroupId;
    }

    public void setMembersGroupId(Long membersGroupId) {
        this.membersGroupId = membersGroupId;
    }

    /**
     * Whether organisation membership is enabled.
     *
     * @return Whether organisation membership is enabled.
     */
    public boolean isMembershipEnabled() {
        // Without settings, membership counts as disabled.
        if (settings == null) {
            return false;
        } else {
            // The settings flag is a Boolean unboxed here, so it must not be null.
            return settings.getMembershipEnabled();
        }
    }

    /**
     * Gets the associated tags.
     *
     * @return The associated tags.
     */
    public RealmList<Tag> getTags() {
        return tags;
    }

    /**
     * Sets the associated tags.
     *
     * @param tags The associated tags.
     */
    public void setTags(RealmList<Tag> tags) {
        this.tags = tags;
    }

    /**
     * Gets the sport ids.
     *
     * @return The sport IDs.
     */
    public RealmList<Integer> getSportIds()
    {
        return sportIds;
    }

    /**
     * Sets the sport ids.
     *
     * @param sportIds The sport IDs.
     */
    public void setSportIds(RealmList<Integer> sportIds)
    {
        this.sportIds = sportIds;
    }

    /**
     * Gets the avatar url.
     *
     * @return The avatar URL.
     */
    public String getAvatarUrl()
    {
        return avatarUrl;
    }

    /**
     * Sets the avatar url.
     *
     * @param avatarUrl The avatar URL.
     */
    public void setAvatarUrl(String avatarUrl)
    {
        this.avatarUrl = avatarUrl;
    }

    /**
     * Checks if the organisation looking for players
     *
     * @return true if looking for players
     */
    public Boolean getLookingForPlayers()
    {
        return lookingForPlayers;
    }


    public void setLookingForPlayers(Boolean lookingForPlayers)
    {
        this.lookingForPlayers = lookingForPlayers;
    }

    /**
     * Gets the organisation code
     *
     * @return The organisation code
     */
    public String getCode()
    {
        return code;
    }

    /**
     * Sets the organisation code
     *
     * @param code The organisation code
     */
    public void setCode(String code)
    {
        this.code = code;
    }

    /**
     * Gets the organisation owned email hostname
     *
     * @return The organisation owned email hostname
     */
    public String getEmailHostname()
    {
        return emailHostname;
    }

    /**
     * Sets the organisation owned email hostname
     *
     * @param emailHostname The organisation owned email hostname
     */
    public void setEmailHostname(String emailHostname)
    {
        this.emailHostname = emailHostname;
    }

    /**
     * Gets the organisation admin ids
     *
     * @return The organisation admin ids
     */
    public RealmList<Long> getAdminIds()
    {
        return adminIds;
    }

    /**
     * Sets the organisation admin ids
     *
     * @param adminIds The organisation admin ids
     */
    public void setAdminIds( RealmList<Long> adminIds )
    {
        this.adminIds = adminIds;
    }

    /**
     * Gets the organisation header colour
     *
     * @return The organisation header colour
     */
    public String getHeaderColour()
    {
        return headerColour;
    }


    public void setHeaderColour( String headerColour )
    {
        this.headerColour = headerColour;
    }


    public String getBranchUri()
    {
        return branchUri;
    }


    public void setBranchUri( String branchUri )
    {
        this.branchUri = branchUri;
    }

    /**
     * Checks if the organisation looking for volunteers
     *
     * @return true if looking for volunteers
     */
    public Boolean getLookingForVolunteers()
    {
        return lookingForVolunteers;
    }


    public void setLookingForVolunteers(Boolean lookingForVolunteers)
    {
        this.lookingForVolunteers = lookingForVolunteers;
    }

    /**
     * Gets the organisation permissions json object - string encoded
     *
     * @return The organisation permissions json object - string encoded
     */
    public String getPermissions() {
        return permissions;
    }

    public void setPermissions(String permissions) {
        this.permissions = permissions;
    }

    /**
     * Determines if the user is an admin based on their user id
     * @param userId The user id.
     * @return true if the user is an admin.
     */
    public boolean isAdmin( long userId ){

        // adminIds is null only after setAdminIds(null).
        if( adminIds == null ) return false;

        // userId is boxed to a Long, so it matches stored ids by value.
        return adminIds.contains( userId );
    }

    /**
     * Determines if the organisation is allowed users U18
     * @return true if the organisation has the u18s tag.
     */
    public boolean isAllowedU18s(){
        // Matches the slug "u18s" exactly, including case. Any one such tag is enough.
        Tag u18sTag = Stream.of( tags )
                            .filter( tag -> tag.getSlug().equals( "u18s" ) )
                            .findFirst()
                            .orElse( null );
        return u18sTag != null;
    }

    /**
     * will return null if permissions is empty
     * @return The parsed permissions, or null.
     */
    public JsonObject getPermissionsJson(){
        // Null or empty permissions give null instead of a parse failure. Text that is not a JSON
        // object makes getAsJsonObject throw.
        if( TextUtils.isEmpty( permissions ) ){
            return null;
        }

        // A new object is parsed on each call, so edits to it never reach the permissions string.
        return JsonParser.parseString( permissions ).getAsJsonObject();
    }

    /**
     * Determines if members can create events
     * NB. will return false if permissions have not been set
     * @return true if members can create events.
     */
    public boolean isMemberEventCreationAllowed(){
        // Unset permissions and a missing key both mean event creation is not allowed.
        JsonObject json = getPermissionsJson();
        if( json == null ) return false;

        JsonElement element = json.get( "allow_member_event_creation" );
        // A present key must hold a value Gson can read as a boolean. A JSON null or an object
        // there throws.
        return element != null ? element.getAsBoolean() : false;
    }

    public String getReviewStatus()
    {
        return reviewStatus;
    }


    public void setReviewStatus(String reviewStatus)
    {
        this.reviewStatus = reviewStatus;
    }

    public String getReviewStatusMessage()
    {
        return reviewStatusMessage;
    }


    public void setReviewStatusMessage(String reviewStatusMessage)
    {
        this.reviewStatusMessage = reviewStatusMessage;
    }

    /**
     * Checks if the organisation has been approved
     *
     * @return true if approved
     */
    public boolean isApproved(){
        // The constant comes first, so a null status gives false instead of throwing. Every other
        // status, including pending, counts as not approved.
        return REVIEW_STATUS_APPROVED.equals( reviewStatus );
    }

    public Boolean getLookingForFriendlies()
    {
        return lookingForFriendlies;
    }

    public void setLookingForFriendlies(Boolean lookingForFriendlies)
    {
        this.lookingForFriendlies = lookingForFriendlies;
    }

    public String getSearchCode()
    {
        return searchCode;
    }

    public void setSearchCode(String searchCode)
    {
        this.searchCode = searchCode;
    }
}
