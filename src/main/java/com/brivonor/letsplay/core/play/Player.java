/*
 * Realm-stored record of one person's place in a play, holding attendance state, team, position,
 * payment status and links to a session user or address-book contact. The static create overloads
 * build unsaved players from a User, a Contact, both, a GroupMember, or a copy of another Player.
 * When both a user and a contact are given, the user's data wins. Fields marked @Ignore, such as
 * group ids, admin flag, ratings, the old values and session, live only in memory and are not
 * stored by Realm. The state and payStatus strings drive the boolean predicates. getPlay finds the
 * owning Play through the Realm backlink and falls back to a database lookup by playId.
 */
package com.brivonor.letsplay.core.play;

import android.text.TextUtils;

import com.brivonor.letsplay.activity.event.Reliability;
import com.brivonor.letsplay.core.contact.Contact;
import com.brivonor.letsplay.core.group.GroupMember;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.deserializer.Deserializer;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class Player extends RealmObject {

    /**
     * Copies only name, session id, contact id, avatar and origin. Id, playId, state, team and
     * payment fields keep the constructor defaults, so the copy is a fresh unsaved player with
     * state "unsure".
     */
    public static Player create(Player player) {
        Player p = new Player();
        p.setName(player.getName());
        p.setSessionId(player.getSessionId());
        p.setContactBookItemId(player.getContactBookItemId());
        p.setAvatarUrl(player.getAvatarUrl());
        p.setOrigin(player.getOrigin());
        return p;
    }

    /**
     * The user takes priority: with both given, the player is built from the user and only the
     * contact id comes from the contact. With both null the result is null, so callers must check
     * for it.
     */
    public static Player create(Contact contact, User user) {
        if (user != null) {
            Player p = create(user);
            if (contact != null) {
                p.setContactBookItemId(contact.getId());
            }
            return p;
        }
        if (contact != null) {
            return create(contact);
        }
        return null;
    }

    /**
     * Group ids are set only once a non-null player exists, so a member with neither contact nor
     * user yields null. groupMember itself must not be null, since its getters are called
     * directly.
     */
    public static Player create(GroupMember groupMember) {
        Player player = Player.create(groupMember.getContact(), groupMember.getUser());
        if (player == null) {
            return null;
        }
        player.setGroupMemberId(groupMember.getId());
        player.setGroupId(groupMember.getGroupId());
        return player;
    }

    /**
     * Members that resolve to no player are dropped, so the result can be shorter than the input
     * and positions need not line up.
     */
    public static ArrayList<Player> create(ArrayList<GroupMember> groupMembers) {
        ArrayList<Player> players = new ArrayList<>();
        for (GroupMember groupMember : groupMembers) {
            Player player = create(groupMember);
            if (player != null) {
                players.add(player);
            }
        }
        return players;
    }

    /**
     * Name and avatar come through UserWrapper, while the session id is read straight from user,
     * which must not be null. The contact id is cleared, and origin "Session" marks a player built
     * from a user.
     */
    public static Player create(User user) {
        Player player = new Player();
        UserWrapper userWrapper = new UserWrapper(user);
        player.setName(userWrapper.getName());
        player.setSessionId(user.getId());
        player.setContactBookItemId(null);
        player.setAvatarUrl(userWrapper.getAvatar());
        player.setState("unsure");
        player.setOrigin("Session");
        return player;
    }

    /**
     * No avatar is set, so avatarUrl stays "" from the constructor and hasAvatar returns false.
     */
    public static Player create(Contact contact) {
        Player player = new Player();
        player.setContactBookItemId(contact.getId());
        player.setSessionId(contact.getContactSessionId());
        player.setName(contact.getName());
        player.setState("unsure");
        player.setOrigin("ContactBookItem");
        return player;
    }

    /**
     * A value of 0 means no id has been assigned yet, which equals relies on.
     */
    @PrimaryKey
    private long id;
    public void setId(long id) { this.id = id; }
    public long getId() { return id; }

    private Long playId;
    public Long getPlayId() {
        return playId;
    }
    public void setPlayId(Long playId) {
        this.playId = playId;
    }

    private Long sessionId;
    public Long getSessionId() { return sessionId; }
    public void setSessionId(final Long sessionId) { this.sessionId = sessionId; }

    private Long contactBookItemId;
    public Long getContactBookItemId() {
        return contactBookItemId;
    }
    public void setContactBookItemId(Long contactBookItemId) {
        this.contactBookItemId = contactBookItemId;
    }

    private String state;
    public String getState() {
        return state;
    }
    public void setState(final String state) { this.state = state; }

    private String team;
    public String getTeam() {
        return team;
    }
    public void setTeam(String team) {
        this.team = team;
    }

    private boolean hasPaid;
    public boolean isHasPaid() {
        return hasPaid;
    }
    public void setHasPaid(boolean hasPaid) {
        this.hasPaid = hasPaid;
    }

    private String name;
    public String getName() {
        return name;
    }
    public void setName(final String name) { this.name = name; }

    /**
     * Returns the same field as isHasPaid and is unrelated to hasPaid(), which reads payStatus
     * instead.
     */
    public boolean isMarkedPaid() { return hasPaid; }

    private String avatarUrl;
    public String getAvatarUrl() {
        return avatarUrl;
    }
    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    private String origin;
    public String getOrigin() {
        return origin;
    }
    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public static Player parseJson(JSON json) {
        return Deserializer.parsePlayer(json);
    }

    public static List<Player> parseJsonArray(JSON json) {
        return Deserializer.parsePlayers(json);
    }

    private boolean feedbackLeft;
    public boolean isFeedbackLeft() {
        return feedbackLeft;
    }
    public void setFeedbackLeft(final boolean gaveFeedback) {
        this.feedbackLeft = gaveFeedback;
    }

    private boolean isBlocked;
    public boolean isBlocked() { return isBlocked; }
    public void setBlocked(final boolean blocked) { this.isBlocked = blocked; }

    private String position;
    public String getPosition() { return position; }
    public void setPosition(final String position) { this.position = position; }

    /**
     * Not stored by Realm, so the value is lost when the object is read back from the database.
     */
    @Ignore private boolean isAdmin;
    public boolean isAdmin() { return isAdmin; }
    public void setAdmin(final boolean admin) { this.isAdmin = admin; }

    @Ignore private long groupMemberId;
    public long getGroupMemberId() {
        return groupMemberId;
    }
    public void setGroupMemberId(final long groupMemberId) {
        this.groupMemberId = groupMemberId;
    }

    @Ignore private long groupId;
    public long getGroupId() {
        return groupId;
    }
    /**
     * True only for a positive groupId, which create(GroupMember) sets; the default 0 means the
     * player did not come from a group.
     */
    public boolean isGroupMember() {
        return groupId > 0;
    }

    /**
     * Requires a positive session id, whereas hasSessionId only checks that it is non-null.
     */
    public boolean isUser() {
        return getSessionId() != null && getSessionId() > 0;
    }
    public void setGroupId(final long groupId) {
        this.groupId = groupId;
    }

    /**
     * A null or empty URL, or one ending in the placeholder image name, counts as having no
     * avatar.
     */
    public boolean hasAvatar() {
        return !TextUtils.isEmpty(avatarUrl) && !avatarUrl.endsWith("default_player.png");
    }

    /**
     * Defaults keep the stored strings non-null and start sportIds as an empty unmanaged list.
     * Realm fills the plays backlink only on managed objects.
     */
    public Player() {
        plays = null;
        id = 0;
        hasPaid = false;
        isBlocked = false;
        feedbackLeft = false;
        state = "unsure";
        avatarUrl = "";
        team = "";
        position = "";
        isAdmin = false;
        groupId = 0;
        groupMemberId = 0;
        rating = 0;
        skillRating = 0;
        sportIds = new RealmList<>();
        sportId = 0;
        isMvp = false;
    }

    public boolean isAttending() {
        return "accepted".equals(state);
    }

    public boolean hasRequested() {
        return "requested_to_join".equals(state);
    }

    public boolean isUnsure() {
        return "unsure".equals(state);
    }

    public boolean isWaiting() {
        return "waiting_list".equals(state);
    }

    /**
     * True for unsure, waiting_list or requested_to_join; accepted and declined are not pending.
     */
    public boolean isPending() {
        return isUnsure() || isWaiting() || hasRequested();
    }

    public boolean isOut() {
        return "declined".equals(state);
    }

    public boolean hasSessionId() {
        return sessionId != null;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Player)) {
            return false;
        }
        final Player other = (Player) obj;
        // Two distinct instances are equal only when both share the same positive id, so unsaved
        // players with id 0 equal only themselves. hashCode also uses id alone, which keeps the
        // two consistent.
        return id > 0 && other.getId() == id;
    }

    @Override
    public int hashCode() {
        return Long.valueOf(id).hashCode();
    }

    @Ignore private User session;
    public User getSession() {
        return session;
    }
    public void setSession(final User session) { this.session = session; }

    private float paymentAmount;
    public float getPaymentAmount() {
        return paymentAmount;
    }
    /**
     * Takes a boxed Float and unboxes it into the primitive field, so passing null throws a
     * NullPointerException.
     */
    public void setPaymentAmount(Float paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    private String payStatus;
    public String getPayStatus() {
        return payStatus;
    }
    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }
    /**
     * Derived from payStatus, where authorised or captured counts as paid; it is independent of
     * the hasPaid field.
     */
    public boolean hasPaid() {
        return hasAuthorisedPayment() || hasCapturedPayment();
    }
    public boolean hasAuthorisedPayment() {
        return "authorised".equals(payStatus);
    }

    public boolean hasCapturedPayment() {
        return "captured".equals(payStatus);
    }

    public boolean isPaymentPending() {
        return "pending".equals(payStatus);
    }

    /**
     * A null argument gives false, and a player without a session id never matches.
     */
    public boolean is(Long otherPlayerSessionId) {
        return otherPlayerSessionId != null && otherPlayerSessionId.equals(sessionId);
    }

    public boolean isRefunded() {
        return "refunded".equals(payStatus);
    }

    @Ignore private String oldState;
    public String getOldState() {
        return oldState;
    }
    public void setOldState(String oldState) {
        this.oldState = oldState;
    }

    @Ignore private String oldTeam;
    public String getOldTeam() {
        return oldTeam;
    }
    public void setOldTeam(String oldTeam) {
        this.oldTeam = oldTeam;
    }

    @Ignore private String oldPosition;
    public String getOldPosition() {
        return oldPosition;
    }
    public void setOldPosition(String oldPosition) {
        this.oldPosition = oldPosition;
    }

    /**
     * Returns the text before the first space: "Ana Maria" gives "Ana", " Bob" gives "", and a
     * null name gives "".
     */
    public String getFirstName() {
        String[] split = name != null ? name.split(" ") : null;
        return split != null ? split[0] : "";
    }

    /**
     * Realm backlink to every Play whose players list contains this player; it is filled only
     * while the object is managed.
     */
    @LinkingObjects("players")
    private RealmResults<Play> plays;

    /**
     * A managed, valid instance returns its first linking Play. Otherwise it opens a DB, looks the
     * play up by playId and closes the DB in finally even if the lookup throws, so a standalone
     * player needs playId set.
     */
    public Play getPlay() {
        if (isManaged() && isValid() && !Utils.isEmpty(plays)) {
            return plays.get(0);
        }
        DB db = new DB();
        try {
            return db.getPlay(playId);
        } finally {
            db.close();
        }
    }

    @Ignore
    private int rating;

    public int getRating() { return rating; }
    public void setRating(final int rating) {
        this.rating = rating;
    }

    @Ignore
    private Reliability reliability;

    public Reliability getReliability() {
        return reliability;
    }

    public void setReliability(final Reliability reliability) {
        this.reliability = reliability;
    }

    @Ignore
    private int skillRating;

    public int getSkillRating() {
        return skillRating;
    }

    public void setSkillRating(final int skillRating) {
        this.skillRating = skillRating;
    }

    /**
     * Stored list of sport ids, unlike the single sportId further down, which lives only in
     * memory.
     */
    private RealmList<Integer> sportIds;
    public RealmList<Integer> getSportIds() {
        return sportIds;
    }
    public void setSportIds(RealmList<Integer> sportIds) {
        this.sportIds = sportIds;
    }

    @Ignore
    private PlayerRatings ratings;
    public PlayerRatings getRatings() {
        return ratings;
    }
    public void setRatings(PlayerRatings ratings) {
        this.ratings = ratings;
    }

    @Ignore
    private int sportId;

    public int getSportId() {
        return sportId;
    }

    public void setSportId(final int sportId) {
        this.sportId = sportId;
    }

    @Ignore
    private boolean isMvp;

    public boolean isMvp() {
        return isMvp;
    }

    public void setMvp(final boolean mvp) {
        isMvp = mvp;
    }
}
