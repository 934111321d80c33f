/*
 * Persists a sports event as a Realm object: its organiser and creator, sport, player limits,
 * repeat schedules, plays, pricing and payment settings, group and search tags. The constructor
 * seeds defaults (public, mixed, no payments, empty lists, management type none), so a fresh
 * instance can be read before any data arrives. parseJson builds instances through the
 * Deserializer and stamps lastSyncTime, which shouldSync later hands to SyncTime to decide on a
 * refresh. Organiser, manager and admin questions are answered by looking up members of the
 * attached Group by session id. With no group set, they resolve to false, null, an empty list or
 * the creator.
 */
package com.brivonor.letsplay.core.event;

import android.text.TextUtils;

import com.brivonor.letsplay.core.event.wrapper.EventWrapper;
import com.brivonor.letsplay.core.group.Group;
import com.brivonor.letsplay.core.group.GroupMember;
import com.brivonor.letsplay.core.payment.PayoutAccount;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.deserializer.Deserializer;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.SyncTime;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Event extends RealmObject {

    /**
     * Management style codes held in managementType; MANAGEMENT_TYPE_NONE (-1) marks an event
     * whose style has not been set, and hasManagementType tests against it.
     */
    public static final int MANAGEMENT_TYPE_SQUAD = 0;
    public static final int MANAGEMENT_TYPE_RECRUIT = 1;
    public static final int MANAGEMENT_TYPE_BOTH = 2;
    public static final int MANAGEMENT_TYPE_NONE = -1;

    /**
     * Realm primary key, zero in a fresh instance; getEventShareUrl also uses it to build the
     * fallback share URL.
     */
    @PrimaryKey
    private long id;
    private User organiser;
    private User creator;
    private String description;
    private String name;
    private String privacy;
    private String eventType;
    @Ignore
    private String eventTypeName;
    private Sport sport;
    private String gender;
    private int maxPlayers;
    private int minPlayers;
    private RealmList<Repeatable> repeatables;
    private RealmList<Play> plays;
    private String currency;
    private Group group;
    private boolean cancelled;
    private float price;
    private String shareUrl;
    private long organisationId;
    /**
     * System time at which parseJson last built this event, zero in a fresh instance; shouldSync
     * hands it to SyncTime.
     */
    private long lastSyncTime;

    // payment data
    private String paymentType;
    private boolean autoAccept;
    private float sellerFees;
    private float buyerFees;
    private PayoutAccount payoutMethod;

    private Date lastActive;
    private RealmList<String> searchTags;

    // quick reference to what type of management style the event should follow
    @Ignore
    private int managementType;
    /**
     * Team type tags for the event; isU18 checks it for the u18s tag, and the constructor starts
     * it as an empty list rather than null.
     */
    private RealmList<String> teamTypes;

    /**
     * Seeds defaults for the fields callers read straight away, while sport, group, currency,
     * share URL, event type, payout method and last-active date are left null, so their getters
     * can return null.
     */
    public Event() {
        this.id = 0;
        this.organiser = new User();
        this.creator = new User();
        this.description = "";
        this.name = "";
        this.privacy = "public";
        this.gender = "mixed";
        this.maxPlayers = 0;
        this.minPlayers = 0;
        this.repeatables = new RealmList<>();
        this.plays = new RealmList<>();
        this.price = 0.0f;
        this.organisationId = 0;
        this.lastSyncTime = 0;

        // setup payment fields.
        this.paymentType = "no_payments";
        this.autoAccept = false;
        this.sellerFees = 0;
        this.buyerFees = 0;

        this.searchTags = new RealmList<>();
        this.teamTypes = new RealmList<>();
        this.managementType = MANAGEMENT_TYPE_NONE;
    }

    public long getLastSyncTime() {
        return lastSyncTime;
    }

    public void setLastSyncTime(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    public RealmList<Repeatable> getRepeatables() {
        return repeatables;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public User getCreator() {
        return creator;
    }

    public void setCreator(User creator) {
        this.creator = creator;
    }

    public User getOrganiser() {
        return organiser;
    }

    public void setOrganiser(User organiser) {
        this.organiser = organiser;
    }

    public Sport getSport() {
        return sport;
    }

    public void setSport(Sport sport) {
        this.sport = sport;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getMaxPlayers() {
        return maxPlayers;
    }

    public void setMaxPlayers(int maxPlayers) {
        this.maxPlayers = maxPlayers;
    }

    public int getMinPlayers() {
        return minPlayers;
    }

    public void setMinPlayers(int minPlayers) {
        this.minPlayers = minPlayers;
    }

    public RealmList<Play> getPlays() {
        return plays;
    }

    public void setRepeatables(RealmList<Repeatable> repeatables) {
        this.repeatables = repeatables;
    }

    public void setPlays(RealmList<Play> plays) {
        this.plays = plays;
    }

    /**
     * Builds an event through the Deserializer and, when one comes back, stamps it with the
     * current system time so shouldSync can judge its age; a null result is passed through
     * unstamped.
     */
    public static Event parseJson(JSON json) {
        Event event = Deserializer.parseEvent(json);

        if (event != null) {
            event.setLastSyncTime(Time.getSystemTime());
        }

        return event;
    }
    /**
     * Delegates straight to the Deserializer; unlike parseJson, this method sets no sync time
     * itself.
     */
    public static List<Event> parseJsonArray(JSON eventsJson) {
        return Deserializer.parseEvents(eventsJson);
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Returns the server-supplied shareUrl, or, when that is null or empty, a URL built from the
     * event id, so an id of 42 yields a path ending in /event/42/.
     */
    public String getEventShareUrl() {
        if (TextUtils.isEmpty(shareUrl)) {
            return "http://events.example/event/" + id + "/";
        } else {
            return shareUrl;
        }
    }

    public Group getGroup() {
        return group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public long getOrganisationId() { return organisationId; }

    public void setOrganisationId(long organisationId) { this.organisationId = organisationId; }

    public String getGender() { return gender; }

    public void setGender(String gender) { this.gender = gender; }

    /**
     * A null list and an empty list both count as having no repeatables; hasPlays below applies
     * the same rule to plays.
     */
    public boolean hasRepeatables() {
        return repeatables != null && repeatables.size() > 0;
    }

    public boolean hasPlays() {
        return plays != null && plays.size() > 0;
    }

    /**
     * Leaves the decision to SyncTime, which is given only lastSyncTime.
     */
    public boolean shouldSync() {
        return SyncTime.shouldSyncEvent(lastSyncTime);
    }

    public float getBuyerFees() {
        return buyerFees;
    }

    public void setBuyerFees(float buyerFees) {
        this.buyerFees = buyerFees;
    }

    public float getSellerFees() {
        return sellerFees;
    }

    public void setSellerFees(float sellerFees) {
        this.sellerFees = sellerFees;
    }

    public boolean isAutoAccept() {
        return autoAccept;
    }

    public void setAutoAccept(boolean autoAccept) {
        this.autoAccept = autoAccept;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * True only when a group is attached, it has a member with this session id, and that member is
     * an admin; any missing link gives false.
     */
    public boolean isManager(long sessionId) {
        GroupMember admin = null;

        // check if this user is the admin
        if (group != null) {
            admin = group.getGroupMemberByUserId(sessionId);
        }

        return admin != null && admin.isAdmin();
    }

    /**
     * Collects the users of group admins in group order, skipping members whose session id is
     * null; returns an empty list, not null, when no group is attached.
     */
    public List<User> getOrganisers() {
        List<User> users = new ArrayList<>();
        if (group == null) {
            return users;
        }

        for (GroupMember groupMember : group.getGroupMembers()) {
            if (groupMember.getSessionId() == null) {
                continue;
            }

            if (groupMember.isAdmin()) {
                users.add(groupMember.getUser());
            }
        }

        return users;
    }

    /**
     * Same admin check as isManager, but returns the member's user instead of a boolean, or null
     * when there is no group, no such member, or the member is not an admin.
     */
    public User getOrganiser(long sessionId) {
        if (group == null) {
            return null;
        }

        // check if this user is the admin
        GroupMember member = group.getGroupMemberByUserId(sessionId);
        return member != null && member.isAdmin() ? member.getUser() : null;
    }

    /**
     * Returns the first entry of getOrganisers, or null when that list is empty.
     */
    public User getAnyOrganiser() {

        List<User> organisers = getOrganisers();
        return !Utils.isEmpty(organisers)? organisers.get(0) : null;
    }

    public PayoutAccount getPayoutMethod() {
        return payoutMethod;
    }

    public void setPayoutMethod(PayoutAccount payoutMethod) {
        this.payoutMethod = payoutMethod;
    }

    public EventWrapper wrap() {
        return new EventWrapper(this);
    }

    public Date getLastActive() {
        return lastActive;
    }

    public void setLastActive(Date lastActive) {
        this.lastActive = lastActive;
    }

    /**
     * Picks the play with the highest id and returns it only if it is not over; plays with ids of
     * zero or below are never picked. For ids 3, 7 and 5 it takes 7, and if 7 is over the result
     * is null even when 5 is not.
     */
    public Play getNextPlay() {
        if(plays == null || plays.size() == 0) {
            return null;
        }

        Play recentPlay = null;
        long lastId = 0;
        for(Play p : plays) {
            if(p.getId() > lastId) {
                lastId = p.getId();
                recentPlay = p;
            }
        }

        return recentPlay != null && !recentPlay.isOver() ? recentPlay : null;
    }

    /**
     * False when no group is attached; otherwise the group decides membership.
     */
    public boolean isGroupMember(long sessionId) {
        if (group == null) {
            return false;
        }
        return group.isMember(sessionId);
    }

    /**
     * Starts from the group member matching the payout account's session id. When that member is
     * absent or not an admin, it is replaced by the first of group.getOrganisers(true), if that
     * list has any entries. With no group or no usable candidate, the creator is returned.
     */
    public User getAdmin() {
        Long sessionId = null;

        if (payoutMethod != null) {
            sessionId = payoutMethod.getSessionId();
        }

        GroupMember admin = null;

        // prefer the payout account holder, otherwise fall back to the first group admin
        if (group != null) {
            if(sessionId != null) {
                admin = group.getGroupMemberByUserId(sessionId);
            }

            // Falls back to the group's first listed organiser when the payout holder is missing
            // from the group or is not an admin.
            if (admin == null || !admin.isAdmin()) {
                List<GroupMember> groupAdmins = group.getOrganisers(true);

                if (!Utils.isEmpty(groupAdmins)) {
                    admin = groupAdmins.get(0);
                }
            }
        }


        // A member without a session id cannot seed a User, so it is discarded here and the
        // creator is used instead.
        if (admin != null) {
            if(admin.getSessionId() == null) {
                admin = null;
            }
        }

        User user;
        if (admin != null) {
            // Builds a fresh User from the member's session id and copies in the display name and
            // avatar through its wrapper; the member's own user object is not returned.
            user = new User(admin.getSessionId());
            user.wrap().setName(admin.getName(false));
            user.wrap().setAvatar(admin.getAvatarUrl());
        } else {
            user = creator;
        }

        return user;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getEventTypeName() {
        return eventTypeName;
    }

    public void setEventTypeName(String eventTypeName) {
        this.eventTypeName = eventTypeName;
    }

    public RealmList<String> getSearchTags() {
        return searchTags;
    }

    public void setSearchTags(RealmList<String> searchTags) {
        this.searchTags = searchTags;
    }

    public RealmList<String> getTeamTypes() {
        return teamTypes;
    }

    public void setTeamTypes(RealmList<String> teamTypes) {
        this.teamTypes = teamTypes;
    }

    public int getManagementType() {
        return managementType;
    }

    public void setManagementType(int managementType) {
        this.managementType = managementType;
    }

    public boolean hasManagementType() {
        return this.managementType != MANAGEMENT_TYPE_NONE;
    }

    /**
     * True when teamTypes contains the exact tag u18s.
     */
    public boolean isU18() {
        return teamTypes.contains("u18s");
    }
}
