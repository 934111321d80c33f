/*
 * Stores a user's identity, contact, location, preference and organisation-membership data as a
 * Realm object. JSON parsing is handed off to Deserializer through the static parse helpers, and
 * wrap() puts this instance inside a UserWrapper. The no-arg constructor starts all four lists
 * empty and both looking flags false, so a freshly built User returns non-null lists. Fields
 * marked @Ignore (reliability and the three counts) are not stored by Realm, so they hold values
 * only on the instance they were set on.
 */
package com.brivonor.letsplay.core.user;

import com.brivonor.letsplay.deserializer.Deserializer;
import com.brivonor.letsplay.util.JSON;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.List;

public class User extends RealmObject {
	
	/**
	 * Realm primary key; both constructors start it at 0 unless an id is passed, so unsaved users
	 * built without an id share key 0.
	 */
	@PrimaryKey
	private long id;
	private String email;
	private String address;
    private String postcode;
	private String userToken;
    private RealmList<ContactDetailItem> contactDetails;
    private RealmList<SessionPrefItem> sessionPreferences;
    private RealmList<ProfileDataItem> sessionProfileDatas;
	private String jabberId;
	private String branchUri;
    private String facebookId;
    private String digitsId;
    private Date createdAt;
	private Date updatedAt;
    private UserCoordinate coordinates;
    private Date lastActive;
    private long lastSyncTime;
    /**
     * Backing list for isMemberOfOrganisation; membership is decided purely by whether an id
     * appears here.
     */
    private RealmList<Long> organisationIds;
    private String userSegment;
    private String referrerType;
    /**
     * Not persisted by Realm; the constructor sets it to 0f and only setReliability changes it on
     * this in-memory object.
     */
    @Ignore
    private float reliability;
    /**
     * Boxed Boolean, so it can be set to null; callers that unbox isLookingForClub() into a
     * boolean would then get a NullPointerException.
     */
    private Boolean lookingForClub;
    private Boolean lookingToVolunteer;
    @Ignore
    private int gamesPlayedCount;
    @Ignore
    private int mvpCount;
    @Ignore
    private int eventsOrganisingCount;

	/**
	 * Every list is created here so that callers can add to getContactDetails() and the other
	 * lists without a null check.
	 */
	public User() {
		super();
		this.id = 0L;
		this.postcode = null;
		this.address = null;
		this.userToken = null;
		this.email = null;
        this.contactDetails = new RealmList<>();
        this.sessionPreferences = new RealmList<>();
        this.sessionProfileDatas = new RealmList<>();
        this.organisationIds = new RealmList<>();
        this.reliability = 0f;
        this.lookingForClub = false;
        this.lookingToVolunteer = false;
	}

	/**
	 * Calls this() first so the lists and defaults are set up before the id is overwritten.
	 */
	public User(long id) {
		this();
		this.id = id;
	}

	public long getId() {
		return id;
	}
	
	public void setId(long id) {
		this.id = id;
	}

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

	public String getUserToken() {
		return userToken;
	}
	
	public void setUserToken(String user_token) {
		this.userToken = user_token;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getJabberId() {
		return jabberId;
	}
	
	public void setJabberId(String jabber_id) {
		this.jabberId = jabber_id;
	}

    public String getBranchUri() {
        return branchUri;
    }

    public void setBranchUri(String branchUri) {
        this.branchUri = branchUri;
    }

    public Date getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(Date created_at) {
		this.createdAt = created_at;
	}

	public Date getUpdatedAt() {
		return updatedAt;
	}

	public void setUpdatedAt(Date updated_at) {
		this.updatedAt = updated_at;
	}

    public UserCoordinate getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(UserCoordinate coordinates) {
        this.coordinates = coordinates;
    }

    /**
     * Returns the live list, not a copy, so additions by callers change this user's own data.
     */
    public RealmList<ContactDetailItem> getContactDetails() {
        return contactDetails;
    }

    public RealmList<SessionPrefItem> getSessionPreferences() {
        return sessionPreferences;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public String getDigitsId() {
        return digitsId;
    }

    public void setDigitsId(String digitsId) {
        this.digitsId = digitsId;
    }

    public RealmList<ProfileDataItem> getSessionProfileDatas() {
        return sessionProfileDatas;
    }

    public void setSessionPreferences(RealmList<SessionPrefItem> sessionPreferences) {
        this.sessionPreferences = sessionPreferences;
    }

    public void setSessionProfileDatas(RealmList<ProfileDataItem> sessionProfileDatas) {
        this.sessionProfileDatas = sessionProfileDatas;
    }

    /**
     * Replaces the list reference outright; passing null makes getContactDetails return null.
     */
    public void setContactDetails(RealmList<ContactDetailItem> contactDetails) {
        this.contactDetails = contactDetails;
    }

    /**
     * Delegates entirely to Deserializer.parseUser; any validation or null handling is done there.
     */
    public static User parseJson(JSON jsonObject) {
        return Deserializer.parseUser(jsonObject);
    }

    public static List<User> parsePeopleSearchJsonArray(JSON jsonArray) {
        return Deserializer.parsePeopleSearchResults(jsonArray);
    }

    public static List<User> parseFriendsJsonArray(JSON jsonArray) {
        return Deserializer.parseFriends(jsonArray);
    }

    public Date getLastActive() {
        return lastActive;
    }

    public void setLastActive(Date lastActive) {
        this.lastActive = lastActive;
    }

    public long getLastSyncTime() {
        return lastSyncTime;
    }

    public void setLastSyncTime(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    /**
     * Each call makes a new UserWrapper around this same User, so wrappers from repeated calls
     * share one underlying object.
     */
    public UserWrapper wrap(){
        return new UserWrapper(this);
    }

    /**
     * The long argument is autoboxed to Long, and contains compares by equals, so 42 matches a
     * stored 42L; a null list set through setOrganisationIds would throw here.
     */
    public boolean isMemberOfOrganisation(long organisationId) {
        return organisationIds.contains(organisationId);
    }

    public RealmList<Long> getOrganisationIds() {
        return organisationIds;
    }

    public void setOrganisationIds(RealmList<Long> organisationIds) {
        this.organisationIds = organisationIds;
    }

    public String getUserSegment() {
        return userSegment;
    }

    public void setUserSegment(String userSegment) {
        this.userSegment = userSegment;
    }

    public String getReferrerType() {
        return referrerType;
    }

    public void setReferrerType(String referrerType) {
        this.referrerType = referrerType;
    }

    public float getReliability() {
        return reliability;
    }

    public void setReliability(float reliability) {
        this.reliability = reliability;
    }

    /**
     * Returns the boxed value as stored, which may be null after setLookingForClub(null).
     */
    public Boolean isLookingForClub() {
        return lookingForClub;
    }

    public void setLookingForClub(Boolean lookingForClub) {
        this.lookingForClub = lookingForClub;
    }

    public Boolean isLookingToVolunteer() {
        return lookingToVolunteer;
    }

    public void setLookingToVolunteer(Boolean lookingToVolunteer) {
        this.lookingToVolunteer = lookingToVolunteer;
    }

    public int getGamesPlayedCount() {
        return gamesPlayedCount;
    }

    public void setGamesPlayedCount(int gamesPlayedCount) {
        this.gamesPlayedCount = gamesPlayedCount;
    }

    public int getMvpCount() {
        return mvpCount;
    }

    public void setMvpCount(int mvpCount) {
        this.mvpCount = mvpCount;
    }

    public int getEventsOrganisingCount() {
        return eventsOrganisingCount;
    }

    public void setEventsOrganisingCount(int eventsOrganisingCount) {
        this.eventsOrganisingCount = eventsOrganisingCount;
    }
}
