/*
 * GroupMember is a Realm-stored entry joining one group to a person who may be a registered user,
 * an address-book contact, or both. Which of these it is depends on whether sessionId and
 * contactBookItemId are null. From those ids and the stored names it builds separate User and
 * Contact objects, and each builder returns null when its id is absent. The owning Group is
 * reached through a Realm backlink, while groupId is stored as a plain value.
 */
package com.brivonor.letsplay.core.group;

import com.brivonor.letsplay.core.constants.ProfileData;
import com.brivonor.letsplay.core.contact.Contact;
import com.brivonor.letsplay.core.contact.ContactLink;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.core.user.ProfileDataItem;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserCoordinate;
import com.brivonor.letsplay.core.user.UserWrapper;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.util.Objects;

public class GroupMember extends RealmObject {

	@PrimaryKey
	private long id;
	private long groupId;
	/**
	 * Realm fills this with the groups whose groupMembers list refers to this member. The code
	 * never assigns it apart from the constructor's null.
	 */
	@LinkingObjects("groupMembers")
	private RealmResults<Group> groups;
	private String squadNumber;
	/**
	 * This is null for members known only as contacts. In that case Group's user lookups pass them
	 * over and getUser returns null.
	 */
	private Long sessionId;
	private String userName;
	private String contactName;
	private String playerId;
	private boolean isAdmin;
	private RealmList<Integer> sportIds;
	private Long contactBookItemId;
	private String avatarUrl;
	private UserCoordinate coordinates;

	public GroupMember(){
		super();
		groups = null;
		groupId = 0;
		id = 0;
		isAdmin = false;
		sessionId = null;
		contactBookItemId = null;
		sportIds = new RealmList<>();
	}
	
	public long getGroupId() {
		return groupId;
	}

	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}
	
	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}
	
	// Matches by contact book item first, then falls back to the session id
	public boolean isPlayer(Player player){

		// Each id is checked only when this member's id is not null, and it must equal the
		// player's id. For example, a member with contact id 5 and a null session id matches a
		// player with contact id 5, whatever the player's session id is.
		if (getContactBookItemId() != null && Objects.equals(getContactBookItemId(), player.getContactBookItemId())){
			return true;
		}

		if (getSessionId() != null && Objects.equals(getSessionId(), player.getSessionId())){
			return true;
		}
		
		return false;
	}

	/**
	 * This is static and reads only the player, copying its contact id and session id into a new
	 * ContactLink.
	 */
	public static ContactLink create(Player player){
		ContactLink result = new ContactLink();
		result.setContactId(player.getContactBookItemId());
		result.setUserId(player.getSessionId());
		return result;
	}

	public boolean isAdmin() {
		return isAdmin;
	}

	public void setAdmin(boolean isAdmin) {
		this.isAdmin = isAdmin;
	}

	public String getUserName() {
		return userName;
	}

	public String getContactName() {
		return contactName;
	}

	/**
	 * For example, with contactName "Sam" and userName "sam99", true gives "Sam" and false gives
	 * "sam99". If the preferred name is null, the other one is used. If both are null, the result
	 * is null.
	 */
	public String getName(boolean preferContact){
		String value;

		if (preferContact){
			value = getContactName() != null ? getContactName() : getUserName();
		}
		else {
			value = getUserName() != null ? getUserName() : getContactName();
		}

		return value;
	}

	public Long getContactBookItemId() {
		return contactBookItemId;
	}

	public void setContactBookItemId(Long contactBookItemId) {
		this.contactBookItemId = contactBookItemId;
	}

	public String getPlayerId() {
		return playerId;
	}

	public void setPlayerId(String playerId) {
		this.playerId = playerId;
	}

	public String getSquadNumber() {
		return squadNumber;
	}

	public void setSquadNumber(String squadNumber) {
		this.squadNumber = squadNumber;
	}

	public Long getSessionId() {
		return sessionId;
	}

	public void setSessionId(Long sessionId) {
		this.sessionId = sessionId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	/**
	 * Both fields are written so that getName returns this value whichever preference is passed.
	 */
	public void setName(String value){
		this.userName = value;
		this.contactName = value;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	/**
	 * This builds a new User from the stored fields each time. It is not loaded from storage.
	 */
	public User getUser(){
		if (getSessionId() == null){
			return null;
		}

		User result = new User();
		UserWrapper uw = new UserWrapper(result);
		result.setId(getSessionId());
		uw.setName(getUserName());
		uw.setAvatar(getAvatarUrl());
		// Enough for plays(): a "skill-sport<id>" entry per sport; the skill level is not kept here.
		for (Integer sportId : getSportIds()) {
			uw.setProfileData(new ProfileDataItem(ProfileData.SPORT + sportId, 0));
		}
		// The member's own coordinates object is set on the user, not a copy made here.
		result.setCoordinates(coordinates);

		return result;
	}

	/**
	 * The contact's name comes from contactName only. Its session id may be null for members who
	 * are contacts only.
	 */
	public Contact getContact(){
		if (getContactBookItemId() == null){
			return null;
		}

		Contact result = new Contact(getContactName());
		result.setId(getContactBookItemId());
		result.setContactSessionId(getSessionId());

		return result;
	}

	/**
	 * Returns null when the backlink is unset or finds no group. Otherwise it returns the first
	 * linked group.
	 */
	public Group getGroup(){
		return groups == null || groups.isEmpty() ? null : groups.get(0);
	}

	public RealmList<Integer> getSportIds() {
		return sportIds;
	}

	public void setSportIds(RealmList<Integer> sportIds) {
		this.sportIds = sportIds;
	}

	public void setCoordinates(UserCoordinate coordinates) {
		this.coordinates = coordinates;
	}
}
