/*
 * Wraps an Event and records edits twice: on the Event object itself and, under an API-style key,
 * in a JsonObject of modified fields that callers read through getModifiedFields(). Setters write
 * through the overloaded addProperty methods, which mark the wrapper changed and notify the single
 * registered ChangeObserver. Time and recurrence edits go through the event's first Repeatable via
 * RepeatableWrapper, and the serialized repeatables are then stored under repeatables_attributes.
 * Read helpers pick plays from the event's play list by id and state, and check group membership
 * and privacy strings. reset() rebuilds the field map from the seed that init() creates.
 */
package com.brivonor.letsplay.core.event.wrapper;

import android.text.TextUtils;

import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.event.Repeatable;
import com.brivonor.letsplay.core.group.GroupMember;
import com.brivonor.letsplay.core.location.Venue;
import com.brivonor.letsplay.core.payment.PayoutAccount;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.play.PlayWrapper;
import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.core.sport.Sport;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.deserializer.VenueDeserializer;
import com.brivonor.letsplay.serializer.RepeatableSerializer;
import com.brivonor.letsplay.serializer.VenueSerializer;
import com.brivonor.letsplay.util.GSON;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.RRule;
import com.brivonor.letsplay.util.Time;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class EventWrapper {
    public final Event event;

    /**
     * Pending changes keyed by API field names; getModifiedFields returns this live object itself,
     * so later edits show up in an object a caller already holds.
     */
    private JsonObject modifiedFields;
    /**
     * Set by fireObserver whenever a change is recorded; only init() clears it, and seeding in
     * init() does not set it.
     */
    private boolean hasChanged;
    /**
     * Holds a single listener; addOnChangeObserver replaces any earlier one.
     */
    private ChangeObserver observer;

    public EventWrapper(Event event) {
        this.event = event;
        init();
    }

    public EventWrapper() {
        this(new Event());
    }

    /**
     * For an event that already has a positive id, the new map is seeded with sport_id, privacy
     * and organisation_id, so they are present even if never edited; a new event starts with an
     * empty map.
     */
    private void init() {
        modifiedFields = new JsonObject();
        hasChanged = false;

        if (event != null && event.getId() > 0) {
            // A saved event must have a sport here, since its id is read without a null check.
            modifiedFields.addProperty("sport_id", event.getSport().getId());
            modifiedFields.addProperty("privacy", event.getPrivacy());

            if (event.getOrganisationId() > 0) {
                modifiedFields.addProperty("organisation_id", event.getOrganisationId());
            }
            else {
                // An organisation id of 0 or less is written as an explicit JSON null rather than
                // left out, the same rule setOrganisationId uses.
                modifiedFields.add("organisation_id", JsonNull.INSTANCE);
            }
        }
    }


    /**
     * Drops every recorded field and the changed flag; values already written to the Event stay.
     */
    public void reset() {
        init();
    }

    public JsonObject getModifiedFields() {
        return modifiedFields;
    }

    /**
     * Replaces only the first repeatable, or adds one to an empty list, then reserializes the
     * whole list into the field map.
     */
    public void setSchedule(Repeatable repeatable) {
        if (event.getRepeatables().size() > 0) {
            event.getRepeatables().set(0, repeatable);
        }
        else {
            event.getRepeatables().add(repeatable);
        }
        saveSchedule();
    }

    /**
     * Never wraps null: an event without repeatables gets a new list holding one empty Repeatable,
     * so this getter also changes the event without recording anything in the map.
     */
    public RepeatableWrapper getSchedule() {
        if (event.getRepeatables().size() > 0) {
            return new RepeatableWrapper(event.getRepeatables().first());
        }

        RealmList<Repeatable> repetables = new RealmList<>();
        repetables.add(new Repeatable());
        event.setRepeatables(repetables);

        return new RepeatableWrapper(repetables.first());
    }

    /**
     * Serializes with VenueSerializer and stores a one-element array under venues_attributes, the
     * shape getVenue reads back.
     */
    private void saveVenue(Venue venue) {
        Type venueType = GSON.realmType(Venue.class);
        Gson gsonVenue = GSON.get(venueType, new VenueSerializer());
        JsonArray array = new JsonArray();
        array.add(gsonVenue.toJsonTree(venue, venueType));
        addProperty("venues_attributes", array);
    }

    /**
     * Repeatables with an empty schedule are dropped by getSchedules; when none remain nothing is
     * written, so an earlier repeatables_attributes value stays.
     */
    private void saveSchedule() {
        JsonArray scheduleList = getSchedules(event.getRepeatables());
        if (scheduleList != null && scheduleList.size() > 0) {
            addProperty("repeatables_attributes", scheduleList);
        }
    }

    /**
     * Keeps the current rule string; with saveToPush false only the Repeatable changes, and
     * neither the map nor the observer is touched.
     */
    public void setTime(Date startTime, Date endTime, boolean saveToPush) {
        RepeatableWrapper repeatable = getSchedule();
        repeatable.set(startTime, endTime, repeatable.getRRule());
        if (saveToPush)
            saveSchedule();
    }

    /**
     * The end is read from the stored schedule first and is null when no schedule exists yet.
     */
    public void setStartTime(Date startTime) {
        setTime(startTime, getEndTime(), true);
    }

    public void setEndTime(Date endTime) {
        setTime(getStartTime(), endTime, true);
    }

    /**
     * Moves both times onto the given day while keeping their hour and minute, so a start at 18:30
     * stays 18:30 on the new day; a null time stays null.
     */
    public void setDate(Date date) {
        Date startTime = getStartTime();
        Date endTime = getEndTime();

        if (startTime != null) {
            startTime = Time.setTime(date, Time.getHour(startTime), Time.getMinute(startTime));
        }

        if (endTime != null) {
            endTime = Time.setTime(date, Time.getHour(endTime), Time.getMinute(endTime));
        }

        setTime(startTime, endTime, true);
    }

    /**
     * Start and end are read from the current schedule before the generated rule text replaces the
     * rule line.
     */
    public void setRecurrence(RRule rule) {
        getSchedule().set(getStartTime(), getEndTime(), rule.generate());
        saveSchedule();
    }

    public Date getStartTime() {
        return getSchedule().getStartTime();
    }

    public Date getEndTime() {
        return getSchedule().getEndTime();
    }

    /**
     * Only the play with the highest id is considered; if it is over the result is null even when
     * an older play is still pending, e.g. ids 3 (not over) and 5 (over) give null.
     */
    public Play getNextPlay() {
        if (event == null || event.getPlays() == null || event.getPlays().size() == 0) {
            return null;
        }

        Time.now();

        Play lastPlay = null;
        PlayWrapper playWrapper = new PlayWrapper();
        // the play with the highest id is taken as the most recent one
        long lastPlayId = 0;
        for (Play play : event.getPlays()) {
            if (play.getId() > lastPlayId) {
                lastPlayId = play.getId();
                lastPlay = play;
            }
        }

        playWrapper.play = lastPlay;

        if (null == playWrapper.play || playWrapper.play.isOver()) return null;
        return playWrapper.play;
    }

    /**
     * True for a missing event or a null or empty play list.
     */
    private boolean isInvalidEvent() {
        if (event == null || event.getPlays() == null || event.getPlays().size() == 0) return true;
        return false;
    }

    /**
     * Counts only plays that have ended and are not cancelled, then keeps the highest id, e.g.
     * ended plays 4 and 7 with 7 cancelled give 4.
     */
    public Play getLastNonCancelledPlay() {
        Play lastPlay = null;
        if (isInvalidEvent()) return null;
        for (Play play : event.getPlays()) {
            if (play.isCancelled() || !play.hasEnded()) continue;

            if (null == lastPlay || play.getId() > lastPlay.getId()) {
                lastPlay = play;
            }
        }

        return lastPlay;
    }

    /**
     * Filters with isOver instead of hasEnded and does not skip cancelled plays; the highest id
     * among the remaining plays wins.
     */
    public Play getLastPlay() {
        Play lastPlay = null;
        if (isInvalidEvent()) return null;
        for (Play play : event.getPlays()) {
            if (!play.isOver()) continue;
            if (null == lastPlay || play.getId() > lastPlay.getId()) {
                lastPlay = play;
            }
        }

        return lastPlay;
    }

    /**
     * Linear search by id; returns null when the event is missing or no play matches.
     */
    public Play getPlay(long playId)
    {
        if(event == null){
            return null;
        }
        for (Play play : event.getPlays()) {
            if (play.getId() == playId) {
                return play;
            }
        }
        return null;
    }

    /**
     * A player matches a member when its session id or its contact book item id equals the
     * member's; player ids that are null are skipped, so two null ids never count as a match.
     */
    public boolean isGroupMember(Player player)
    {
        if (event == null || event.getGroup() == null) return false;
        Long playerSessionId = player.getSessionId();
        Long contactBookItemId = player.getContactBookItemId();
        for (GroupMember member: event.getGroup().getGroupMembers()) {
            if (playerSessionId != null && Objects.equals(playerSessionId, member.getSessionId())) {
                return true;
            }
            if (contactBookItemId != null && Objects.equals(contactBookItemId, member.getContactBookItemId())) {
                return true;
            }
        }
        return false;
    }

    public boolean scheduleExists() {
        return getSchedule().scheduleExists();
    }

    /**
     * Exact, case-sensitive comparisons; a null privacy makes all three checks false.
     */
    public boolean isPublic() {
        return "public".equals(event.getPrivacy());
    }

    public boolean isPrivate() {
        return "private".equals(event.getPrivacy());
    }

    public boolean isOrganisation() {
        return "organisation".equals(event.getPrivacy());
    }

    // ------------- PUSH DATA ----------------

    public void setName(String name) {
        // Setters in this section update the Event first, then record the value under its API key,
        // which also marks the wrapper changed and notifies the observer.
        event.setName(name);
        addProperty("name", name);
    }

    public void setSport(Sport sport) {
        event.setSport(sport);
        // The sport must not be null, since its id is read directly.
        addProperty("sport_id", sport.getId());
    }

    public void setDescription(String description) {
        event.setDescription(description);
        addProperty("description", description);
    }

    public void setMinPlayers(int minPlayers) {
        event.setMinPlayers(minPlayers);
        addProperty("min_players", minPlayers);
    }

    public void setMaxPlayers(int maxPlayers) {
        event.setMaxPlayers(maxPlayers);
        addProperty("max_players", maxPlayers);
    }

    public void setPrice(float price) {
        event.setPrice(price);
        addProperty("price", price);
    }

    public void setCurrency(String currency) {
        event.setCurrency(currency);
        addProperty("currency", currency);
    }

    public void setGender(String gender) {
        event.setGender(gender);
        addProperty("gender", gender);
    }

    public void setPrivacy(String privacy) {
        event.setPrivacy(privacy);
        addProperty("privacy", privacy);
    }

    /**
     * A value of 0 or less clears the organisation by sending JSON null, matching the seed built
     * in init().
     */
    public void setOrganisationId(long organisationId) {
        event.setOrganisationId(organisationId);

        if (organisationId > 0) {
            addProperty("organisation_id", organisationId);
        }
        else {
            addProperty("organisation_id", JsonNull.INSTANCE);
        }
    }

    public void setCreator(User user) {
        event.setCreator(user);
        addProperty("creator_id", user.getId());
    }

    public void setOrganiser(User organiser) {
        event.setOrganiser(organiser);
        addProperty("organiser_id", organiser.getId());
    }

    /**
     * A null venue is ignored and leaves any venue recorded earlier; the Event is not updated, so
     * the venue lives only in the field map.
     */
    public void setVenue(Venue venue) {
        if (venue != null) {
            saveVenue(venue);
        }
    }

    /**
     * Rebuilds the venue from the recorded JSON rather than from the Event, so it is null until
     * setVenue has recorded one, and again after reset.
     */
    public Venue getVenue() {
        if (modifiedFields == null || modifiedFields.size() == 0) return null;
        if (!modifiedFields.has("venues_attributes")) return null;
        JsonArray array = modifiedFields.getAsJsonArray("venues_attributes");
        if (array.size() <= 0) return null;
        JsonElement venueJson = array.get(0);
        return VenueDeserializer.parse(new JSON(venueJson.toString()));
    }

    public void setPaymentType(String paymentType) {
        event.setPaymentType(paymentType);
        addProperty("payment_type", paymentType);
    }

    public void setAutoAccept(boolean autoAccept) {
        event.setAutoAccept(autoAccept);
        addProperty("auto_accept", autoAccept);
    }

    public void setPayoutMethod(PayoutAccount account) {
        event.setPayoutMethod(account);

        // A null account is sent as JSON null to clear the payout method.
        if (account != null) {
            addProperty("payout_method_id", account.getId());
        }
        else {
            addProperty("payout_method_id", JsonNull.INSTANCE);
        }
    }

    /**
     * Copies the tags into a new RealmList for the event and into a JSON array for the map; the
     * observer is notified by addProperty and again here.
     */
    public void setSearchTags(List<String> searchTags) {
        RealmList<String> searchTagList = new RealmList<>();
        searchTagList.addAll(searchTags);
        event.setSearchTags(searchTagList);

        JsonArray jsonArray = new JsonArray();
        for (String tag : searchTagList) {
            jsonArray.add(tag);
        }
        addProperty("search_tags", jsonArray);

        fireObserver();
    }

    public void setTeamTypes(List<String> teamTypes) {
        RealmList<String> teamTypesList = new RealmList<>();
        teamTypesList.addAll(teamTypes);
        event.setTeamTypes(teamTypesList);

        JsonArray jsonArray = new JsonArray();
        for (String teamType : teamTypesList) {
            jsonArray.add(teamType);
        }
        addProperty("team_types", jsonArray);

        fireObserver();
    }

    public void setEventType(String eventType) {
        event.setEventType(eventType);
        addProperty("event_type", eventType);

        fireObserver();
    }

    public boolean hasChanged() {
        return hasChanged;
    }

    /**
     * Runs the listener synchronously on the caller's thread, after the map has been updated.
     */
    private void fireObserver() {
        hasChanged = true;
        if (observer != null) {
            observer.onChange();
        }
    }


    /**
     * Each overload writes the key, replacing any earlier value for it, and then notifies.
     */
    private void addProperty(String key, Number value) {
        modifiedFields.addProperty(key, value);
        fireObserver();
    }
    private void addProperty(String key, String value) {
        modifiedFields.addProperty(key, value);
        fireObserver();
    }

    private void addProperty(String key, Boolean value) {
        modifiedFields.addProperty(key, value);
        fireObserver();
    }

    private void addProperty(String key, JsonElement value) {
        modifiedFields.add(key, value);
        fireObserver();
    }

    /**
     * Returns null for a null or empty list but an empty array when every schedule is blank;
     * saveSchedule treats both as nothing to save.
     */
    private JsonArray getSchedules(List<Repeatable> repeatables)
    {
        if (repeatables == null || repeatables.size() == 0) return null;
        JsonArray array = new JsonArray();
        Type type = GSON.realmType(Repeatable.class);
        Gson gson = GSON.get(type, new RepeatableSerializer());
        for (Repeatable repeatable : repeatables) {
            if (!TextUtils.isEmpty(repeatable.getSchedule())) {
                array.add(gson.toJsonTree(repeatable, type));
            }
        }
        return array;
    }

    /**
     * Parses the rule line of the first schedule, or null when no schedule exists.
     */
    public RRule getRecurrence() {
        return RRule.parse(getSchedule().getRRule());
    }

    public void addOnChangeObserver(ChangeObserver observer) {
        this.observer = observer;
    }

    public interface ChangeObserver {
        void onChange();
    }

    /**
     * Same rule as getNextPlay: true only when the highest-id play is not over.
     */
    public boolean hasNextPlay() {
        return getNextPlay() != null;
    }

    /**
     * Same search as getPlay, returning only whether a match exists.
     */
    public boolean hasPlay(long playId)
    {
        if (event == null) return false;
        for(Play p: event.getPlays()) {
            if (p.getId() == playId) return true;
        }
        return false;
    }

    /**
     * Delegates to the Event; false when there is no event.
     */
    public boolean hasManagementType() {
        if (event == null) return false;
        return event.hasManagementType();
    }
}
