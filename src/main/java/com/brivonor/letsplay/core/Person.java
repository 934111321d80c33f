/*
 * Turns users, children, group members, contacts, players or a small JSON record into one flat
 * display object carrying a name, an avatar, several optional ids and a type tag. The static set*
 * helpers write into an existing person and can be stacked, with the later call overwriting any
 * shared fields, as create(Contact, User) does. Batch helpers map whole collections, and toPlayer
 * goes the other way, building a Player from the ids and name. Identity rests on ids rather than
 * on every field: equals matches on any one shared id, and hashCode is coarsened to fit.
 */
package com.brivonor.letsplay.core;

import com.annimon.stream.Stream;
import com.brivonor.letsplay.core.contact.Contact;
import com.brivonor.letsplay.core.contact.PhoneNumber;
import com.brivonor.letsplay.core.group.GroupMember;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserChild;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Intermediate object to help with UI display, built from users, contacts,
 * players, group members or children.
 */
public class Person {
	/**
	 * Values for type; isContact and isChild compare against these, and whichever set* helper or
	 * factory ran last decides which one a person carries.
	 */
	public static final String TYPE_CONTACT      = "contact";
	public static final String TYPE_USER         = "user";
	public static final String TYPE_PLAYER       = "player";
	public static final String TYPE_GROUP_MEMBER = "group_member";
	public static final String TYPE_CHILD        = "child";

	private Long groupId;
	private Long groupMemberId;
	private Long sessionId;
	private Long contactBookItemId;
	private String name;
	private String type; // TYPE_CONTACT, TYPE_USER, TYPE_PLAYER, TYPE_GROUP_MEMBER, TYPE_CHILD
	private Long defaultNumberId;
	private String defaultNumber;
	private String avatarUrl;
	private boolean isFriend = false;

	// Contacts only
	private int connectionCount;
	/**
	 * Also filled for users, group members and players; playsAny reads it.
	 */
	private List<Integer> sportIds;

	public static Person create(User user) {
		Person person = new Person();
		setUser(person, user);
		return person;
	}

	/**
	 * The child's own id goes into sessionId, so equals() matches it the same way as any other
	 * session id.
	 */
	public static Person create(UserChild userChild) {
		Person person = new Person();
		person.setType(TYPE_CHILD);
		person.setName(userChild.getName());
		person.setAvatarUrl(userChild.getAvatarUrl());
		person.setSessionId(userChild.getId());
		return person;
	}

	public static Person create(GroupMember groupMember) {
		Person person = new Person();
		person.setType(TYPE_GROUP_MEMBER);
		person.setName(groupMember.getName(false));
		person.setGroupId(groupMember.getGroupId());
		person.setGroupMemberId(groupMember.getId());
		person.setSessionId(groupMember.getSessionId());
		person.setContactBookItemId(groupMember.getContactBookItemId());
		person.setAvatarUrl(groupMember.getAvatarUrl());
		person.setSportIds(groupMember.getSportIds());
		return person;
	}

	public static Person create(Contact contact) {
		Person person = new Person();
		setContact(person, contact);
		return person;
	}

	public static Person create(Player player) {
		Person person = new Person();
		setPlayer(person, player);
		return person;
	}

	/**
	 * Contact fields go in first and user fields on top, so the user's session id, name, avatar,
	 * sports and TYPE_USER win while the contact book id and default number stay; a null user
	 * leaves a plain contact.
	 */
	public static Person create(Contact contact, User user) {
		Person person = new Person();
		setContact(person, contact);
		setUser(person, user);
		return person;
	}

	public static Person parse(JSON json) {
		Person person = new Person();
		// A missing session_id becomes 0, which equals() ignores because it only matches positive
		// ids.
		person.setSessionId(json.getLong("session_id", 0L));
		person.setName(json.getString("name"));
		person.setAvatarUrl(json.getString("avatar"));
		return person;
	}

	public void setSportIds(List<Integer> sportIds) {
		this.sportIds = sportIds;
	}

	public List<Integer> getSportIds() {
		return sportIds;
	}

	/**
	 * Does nothing for a null user; otherwise overwrites session id, name, avatar, sports and type
	 * and leaves every other field as it was.
	 */
	public static void setUser(Person person, User user) {
		if (user == null) {
			return;
		}

		UserWrapper userWrapper = new UserWrapper(user);
		person.setSessionId(user.getId());
		person.setName(userWrapper.getName());
		person.setAvatarUrl(user.wrap().getAvatar());
		person.setType(TYPE_USER);
		person.setSportIds(user.wrap().getSportIds());
	}

	public static void setContact(Person person, Contact contact) {
		if (contact == null) {
			return;
		}

		// Copying the contact's session id lets equals() match this person against user or player
		// persons that have the same session id.
		person.setSessionId(contact.getContactSessionId());
		person.setContactBookItemId(contact.getId());
		person.setName(contact.getName());
		person.setDefaultNumberId(contact.getDefaultPhoneNumberId());
		// Number and connection count are set only when a default phone number exists; otherwise
		// connectionCount stays 0.
		PhoneNumber phoneNumber = contact.getDefaultPhoneNumber();
		if (phoneNumber != null) {
			person.setDefaultNumber(phoneNumber.getPhoneNumber());
			person.setConnectionCount(phoneNumber.getDistinctOccurrences());
		}

		person.setType(TYPE_CONTACT);
	}

	public static void setPlayer(Person person, Player player) {
		if (player == null) {
			return;
		}

		person.setType(TYPE_PLAYER);
		person.setSessionId(player.getSessionId());
		person.setContactBookItemId(player.getContactBookItemId());
		person.setName(player.getName());
		person.setAvatarUrl(player.getAvatarUrl());
		person.setSportIds(player.getSportIds());
	}

	/**
	 * Returns a new list in the input's iteration order, each person converted by toPlayer; when
	 * Utils.isEmpty reports the input empty the list stays empty.
	 */
	public static List<Player> toPlayers(Collection<Person> people) {
		List<Player> players = new ArrayList<>();
		if (Utils.isEmpty(people)) {
			return players;
		}

		for (Person person : people) {
			players.add(person.toPlayer());
		}
		return players;
	}

	/**
	 * Only sessionId is set, so this person equals any person whose session id is the same
	 * positive value and can serve as a lookup key.
	 */
	public static Person withUserId(long userId) {
		Person person = new Person();
		person.setSessionId(userId);
		return person;
	}

	/**
	 * Origin records which id the player came from: Session whenever sessionId is non-null (even
	 * 0), else ContactBookItem when a contact id exists, else it is left unset.
	 */
	public Player toPlayer() {
		Player player = new Player();
		player.setSessionId(sessionId);
		player.setContactBookItemId(contactBookItemId);
		player.setName(name);
		if (sessionId != null) {
			player.setOrigin("Session");
		} else if (contactBookItemId != null) {
			player.setOrigin("ContactBookItem");
		}
		return player;
	}

	/**
	 * Null or empty input yields a new empty list; otherwise one person per contact in iteration
	 * order. createFromUsers and createFromPlayers below follow the same pattern.
	 */
	public static ArrayList<Person> createFromContacts(Collection<Contact> contacts) {
		ArrayList<Person> persons = new ArrayList<>();
		if (contacts == null || contacts.size() == 0) {
			return persons;
		}
		for (Contact contact : contacts) {
			persons.add(Person.create(contact));
		}
		return persons;
	}

	public static ArrayList<Person> createFromUsers(Collection<User> users) {
		ArrayList<Person> persons = new ArrayList<>();
		if (users == null || users.size() == 0) {
			return persons;
		}
		for (User user : users) {
			persons.add(Person.create(user));
		}
		return persons;
	}

	public static ArrayList<Person> createFromPlayers(Collection<Player> players) {
		ArrayList<Person> persons = new ArrayList<>();
		if (players == null || players.size() == 0) {
			return persons;
		}
		for (Player player : players) {
			persons.add(Person.create(player));
		}
		return persons;
	}

	public Long getSessionId() {
		return sessionId;
	}

	public void setSessionId(Long sessionId) {
		this.sessionId = sessionId;
	}

	public Long getContactBookItemId() {
		return contactBookItemId;
	}

	public void setContactBookItemId(Long contactBookItemId) {
		this.contactBookItemId = contactBookItemId;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns the text before the first space, e.g. Ann Lee gives Ann; a name with no space comes
	 * back whole and an empty name gives an empty string.
	 */
	public String getFirstName() {
		if (Utils.isEmpty(name)) {
			return "";
		} else {
			String[] parts = name.split(" ");
			return parts[0];
		}
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	public Long getGroupId() {
		return groupId;
	}

	public void setGroupMemberId(Long groupMemberId) {
		this.groupMemberId = groupMemberId;
	}

	public Long getGroupMemberId() {
		return groupMemberId;
	}

	/**
	 * Two persons are equal when any single id matches: a positive session id, a positive contact
	 * book id, or a positive group id together with a positive group member id. Example: session 5
	 * with no contact id equals session 5 with contact id 9.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}

		if (this == obj) {
			return true;
		}

		if (!(obj instanceof Person)) {
			return false;
		}

		Person other = (Person) obj;
		if ((sessionId != null && sessionId > 0) && sessionId.equals(other.getSessionId())) {
			return true;
		}

		if ((contactBookItemId != null && contactBookItemId > 0) && contactBookItemId.equals(other.getContactBookItemId())) {
			return true;
		}

		// Group id and member id must both be positive and both match; one of them alone is not
		// enough.
		if ((groupId != null && groupId > 0) && groupId.equals(other.getGroupId()) &&
				(groupMemberId != null && groupMemberId > 0) && groupMemberId.equals(other.getGroupMemberId())) {
			return true;
		}

		return false;
	}

	@Override
	public int hashCode() {
		// equals() matches on any one of several ids, so every person carrying an id shares one
		// hash code.
		if (sessionId != null || contactBookItemId != null || groupMemberId != null) {
			return 0;
		} else {
			return super.hashCode();
		}
	}

	public Long getDefaultNumberId() {
		return defaultNumberId;
	}

	public void setDefaultNumberId(Long defaultNumberId) {
		this.defaultNumberId = defaultNumberId;
	}

	public String getDefaultNumber() {
		return defaultNumber;
	}

	public void setDefaultNumber(String defaultNumber) {
		this.defaultNumber = defaultNumber;
	}

	/**
	 * Gives false for a null type, because the constant is the receiver of equals; isChild works
	 * the same way.
	 */
	public boolean isContact() {
		return TYPE_CONTACT.equals(type);
	}

	/**
	 * True when there is no avatar URL or it ends in default_player.png, so the placeholder image
	 * counts as no avatar.
	 */
	public boolean isDefaultAvatar() {
		return Utils.isEmpty(avatarUrl) || avatarUrl.endsWith("default_player.png");
	}

	/**
	 * An empty sport list means no filter and matches everyone; otherwise a person with no sport
	 * ids matches nothing, and one shared id is enough, e.g. sports 3 and 7 against ids [7] gives
	 * true.
	 */
	public boolean playsAny(List<Sport> sports) {
		if (Utils.isEmpty(sports)) {
			return true;
		}

		if (Utils.isEmpty(sportIds)) {
			return false;
		}

		return Stream.of(sports).anyMatch(sport -> sportIds.contains(sport.getId()));
	}

	/**
	 * Returns the stored distinct occurrence count minus one, e.g. 3 gives 2; a person never given
	 * a default number reports -1.
	 */
	public int getConnectionCount() {
		return connectionCount - 1;
	}

	public void setConnectionCount(int connectionCount) {
		this.connectionCount = connectionCount;
	}

	public boolean isFriend() {
		return isFriend;
	}

	public void setFriend(boolean friend) {
		isFriend = friend;
	}

	public boolean isChild() {
		return TYPE_CHILD.equals(type);
	}
}
