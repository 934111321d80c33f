/*
 * Group is a Realm-stored group record that holds its own metadata and the list of its members,
 * and answers questions about those members by scanning that list one entry at a time. Users are
 * matched by the member's session id, members by their own primary key, and players by
 * GroupMember.isPlayer. Members flagged as admin count as organisers. Building groups from JSON is
 * handed to Deserializer.
 */
package com.brivonor.letsplay.core.group;

import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.deserializer.Deserializer;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Utils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class Group extends RealmObject {

	@PrimaryKey
	private long id;
	private String name;
	private String jabberId;
	private Date createdAt;
	private Date updatedAt;
	private boolean isHidden;
	/**
	 * The constructor starts this as an empty list, so a new unmanaged group can be looped over at
	 * once. The setter can put null here, and only isMember and getMemberCount check for that.
	 */
	private RealmList<GroupMember> groupMembers;
	private long creatorId;

	public Group(){
		super();
		groupMembers = new RealmList<>();
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getJabberId() {
		return jabberId;
	}

	public void setJabberId(String jabberId) {
		this.jabberId = jabberId;
	}

	public boolean isHidden() {
		return isHidden;
	}

	public void setIsHidden(boolean isHidden) {
		this.isHidden = isHidden;
	}

	public Date getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(Date createdAt) {
		this.createdAt = createdAt;
	}

	public Date getUpdatedAt() {
		return updatedAt;
	}

	public void setUpdatedAt(Date updatedAt) {
		this.updatedAt = updatedAt;
	}

	public void setGroupMembers(RealmList<GroupMember> groupMembers) {
		this.groupMembers = groupMembers;
	}

	public RealmList<GroupMember> getGroupMembers() {
		return groupMembers;
	}

	public long getCreatorId() {
		return creatorId;
	}

	public void setCreatorId(long creatorId) {
		this.creatorId = creatorId;
	}

	/**
	 * Counts members whose isAdmin flag is set. For example, four members with two admins gives 2,
	 * the same as the size of getOrganisers(false).
	 */
	public int getAdminCount(){
		int result = 0;

		for(GroupMember groupMember : groupMembers){
			if (groupMember.isAdmin()){
				result++;
			}
		}
		return result;
	}

	public static Group parseJson(JSON jo){
		return Deserializer.parseGroup(jo);
	}

	public static List<Group> parseJsonArray(JSON jo){
		return Deserializer.parseGroups(jo);
	}

	/**
	 * Members with a null session id are skipped, so entries known only as contacts never match. A
	 * null or empty list gives false.
	 */
	public boolean isMember(long userId){
		if (groupMembers == null){
			return false;
		}

		if (groupMembers.size() == 0){
			return false;
		}

		boolean isMember = false;

		for(GroupMember groupMember : groupMembers){
			if (groupMember.getSessionId() != null){
				if (groupMember.getSessionId() == userId){
					isMember = true;
					break;
				}
			}
		}
		return isMember;
	}

	/**
	 * Returns the admin with the lowest member id, because the list comes back sorted ascending.
	 * For example, admins with ids 7 and 3 give the one with id 3. Returns null when there are no
	 * admins.
	 */
	public GroupMember getOrganiser(){
		List<GroupMember> organisers = getOrganisers(true);

		if (!Utils.isEmpty(organisers)){
			return organisers.get(0);
		}

		return null;
	}

	/**
	 * Builds a new list on each call. Without sorting, admins keep their order in the member list.
	 */
	public ArrayList<GroupMember> getOrganisers(boolean sortById){
		ArrayList<GroupMember> organisers = new ArrayList<>();

		for(GroupMember member : this.getGroupMembers()){
			if (member.isAdmin()){
				organisers.add(member);
			}
		}

		if (sortById){
			// Sorts ascending by member id, so the larger id goes after the smaller one.
			Collections.sort(organisers, (lhs, rhs) -> {
				return lhs.getId() > rhs.getId() ? 1 : -1;
			});
		}

		return organisers;
	}

	/**
	 * userId is boxed to a Long for equals, so this compares values and not object identity. The
	 * first match wins, and null means the user is not in the group.
	 */
	public GroupMember getGroupMemberByUserId(long userId){
		for(GroupMember groupMember : this.getGroupMembers()){
			if (groupMember.getSessionId() != null){
				if (groupMember.getSessionId().equals(userId)){
					return groupMember;
				}
			}
		}

		return null;
	}

	/**
	 * A user who is not a member gives false, not an error.
	 */
	public boolean isAdmin(long userId){

		GroupMember gm = getGroupMemberByUserId(userId);
		if (gm != null){
			return gm.isAdmin();
		}

		return false;
	}

	/**
	 * memberId is the GroupMember primary key, not the user's session id.
	 */
	public GroupMember getMember(long memberId){

		for(GroupMember gm : groupMembers){
			if (gm.getId() == memberId){
				return gm;
			}
		}

		return null;
	}

	public int getMemberCount(){
		return groupMembers == null ? 0 : groupMembers.size();
	}

	/**
	 * The first member that isPlayer accepts is returned, which may be found through the contact
	 * id or through the session id.
	 */
	public GroupMember getMember(Player player){
		for(GroupMember groupMember : groupMembers){
			if (groupMember.isPlayer(player)){
				return groupMember;
			}
		}

		return null;
	}
}
