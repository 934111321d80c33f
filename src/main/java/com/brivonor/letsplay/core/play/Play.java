/*
 * Realm-persisted model of one play: its times, capacity, pricing, payment mode and roster of
 * Player records, plus helpers that derive state from those fields. Predicates such as
 * isCancelled, hasEnded and isOver read the string state and the stored UTC end time. hasExpired
 * also uses wrap(), which hands this object to PlayWrapper for roster counts and local-time
 * conversion. Payment checks combine price, paymentType and autoAccept. getEvent resolves the
 * owning event from a transient cached field first, then the Realm backlink, then a database
 * lookup by eventId.
 */
package com.brivonor.letsplay.core.play;

import android.text.TextUtils;

import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.location.Venue;
import com.brivonor.letsplay.deserializer.Deserializer;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;
import com.brivonor.letsplay.util.db.DB;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class Play extends RealmObject {
    /**
     * Days past the end time after which hasExpired reports true; the comparison is strict, so a
     * difference of exactly 30 days is not yet expired.
     */
    private static final int EXPIRED_LIMIT_IN_DAYS = 30;

    @PrimaryKey
    private long id;
    private float avgSkill;
    private float avgFitness;
    private Venue venue;
    // events whose "plays" list contains this play
    @LinkingObjects("plays")
    private final RealmResults<Event> events = null;
    /**
     * Holds string codes that other methods compare: "underbooked" is the constructor default, and
     * isCancelled and hasEnded look for "cancelled" and "ended".
     */
    private String state;
    /**
     * Start and end are kept in UTC: hasEnded compares the end against Time.nowUTC, and
     * PlayWrapper converts both with Time.utcToLocal.
     */
    private Date timeStart;
    private Date timeEnd;
    private int maxPlayers;
    private int minPlayers;
    /**
     * Each Player carries its own state, team and payment fields, which the filtering methods
     * below read.
     */
    private RealmList<Player> players;
    private float price;
    private float buyerFees;
    private float sellerFees;
    private String paymentType;
    private boolean autoAccept;
    /**
     * Fallback key for getEvent when neither the cached event nor the backlink is available.
     */
    private long eventId;

    @Ignore
    private Event event;

    /**
     * Not persisted; only set and read through its own accessors.
     */
    @Ignore
    private int spotsFilled;

    /**
     * Seeds id 0, state "underbooked", zero capacities and an empty in-memory player list, so
     * loops over players do not start from null.
     */
    public Play(){
        setId(0);
        setState("underbooked");

        setMaxPlayers(0);
        setMinPlayers(0);

        setPlayers(new RealmList<Player>());
    }

    /** Getters and setters for Play **/

    public float getAvgSkill() {
        return avgSkill;
    }

    public void setAvgSkill(float avgSkill) {
        this.avgSkill = avgSkill;
    }

    public float getAvgFitness() {
        return avgFitness;
    }

    public void setAvgFitness(float avgFitness) {
        this.avgFitness = avgFitness;
    }

    public Venue getVenue() {
        return venue;
    }

    public void setVenue(Venue venue) {
        this.venue = venue;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getMinPlayers() {
        return minPlayers;
    }

    public void setMinPlayers(int minPlayers) {
        this.minPlayers = minPlayers;
    }

    public int getMaxPlayers() {
        return maxPlayers;
    }

    public void setMaxPlayers(int maxPlayers) {
        this.maxPlayers = maxPlayers;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Date getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(Date timeStart) {
        this.timeStart = timeStart;
    }

    public Date getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(Date timeEnd) {
        this.timeEnd = timeEnd;
    }

    public RealmList<Player> getPlayers() {
        return players;
    }

    /**
     * Keeps only accepted players whose team equals the argument; team must be non-null, and
     * players without a team never match.
     */
    public List<Player> getPlayersByTeam(String team) {
        ArrayList<Player> teammates = new ArrayList<>();
        for (Player player : players) {
            if (team.equals(player.getTeam()) && "accepted".equals(player.getState()))
                teammates.add(player);
        }

        return teammates;
    }

    public void setPlayers(RealmList<Player> players) {
        this.players = players;
    }

    public static Play parseJson(JSON playJson) {
        return Deserializer.parsePlay(playJson);
    }

    public long getEventId() {
        return eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public int getSpotsFilled() {
        return spotsFilled;
    }

    public void setSpotsFilled(int spotsFilled) {
        this.spotsFilled = spotsFilled;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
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
     * True as soon as one accepted player is on the "starters" or "bench" team; a null or empty
     * roster gives false.
     */
    public boolean isSingleTeam() {
        if (Utils.isEmpty(players)) return false;

        for (Player player : players) {
            String team = player.getTeam();
            if (!TextUtils.isEmpty(team) && "accepted".equals(player.getState()) && (team.equals("starters") || team.equals("bench")))
                return true;
        }

        return false;
    }

    /**
     * Unlike isSingleTeam, any non-empty team counts, whatever the player's state.
     */
    public boolean hasTeams() {
        if (Utils.isEmpty(players)) return false;

        for (Player player : players) {
            if (!TextUtils.isEmpty(player.getTeam()))
                return true;
        }

        return false;
    }

    /**
     * isPayToPlay and isPrepay both need a positive price and "pay_upfront"; autoAccept decides
     * which one applies. For example, price 10 with autoAccept false is prepay, so requiresCard is
     * true for either case.
     */
    public boolean isPayToPlay() {
        return 0 < price && "pay_upfront".equals(paymentType) && autoAccept;
    }

    public boolean isPrepay() {
        return 0 < price && "pay_upfront".equals(paymentType) && !autoAccept;
    }

    public boolean requiresCard() {
        return isPayToPlay() || isPrepay();
    }

    public float getFullPrice() {
        // Buyer fees are added unless the payment type is "no_payments". With price 10 and
        // buyerFees 1.5 this gives 11.5 for "pay_upfront" and 10 for "no_payments"; a null payment
        // type also adds the fees.
        return price + ("no_payments".equals(paymentType) ? 0 : buyerFees);
    }

    public PlayWrapper wrap() {
        return new PlayWrapper(this);
    }

    public void removePlayer(Player player) {
        if (Utils.isEmpty(players)) return;

        players.remove(player);
    }

    public boolean isCancelled() {
        return "cancelled".equals(state);
    }

    public boolean hasEnded(){
        // The "ended" state wins outright. Otherwise the current UTC time is compared with the end
        // time, which must be non-null here because Date.after rejects null.
        return "ended".equals(state) || Time.nowUTC().after(getTimeEnd());
    }

    public boolean isOver() {
        return hasEnded() || isCancelled();
    }

    public Player getPlayerByUserId(Long userId) {
        // Matches the user id against each player's session id; a null id returns null without
        // scanning.
        if (userId == null) return null;

        for (Player player : players) {
            if (player.getSessionId() != null && Objects.equals(player.getSessionId(), userId))
                return player;
        }

        return null;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public Event getEvent() {
        if (this.event != null)
            return this.event;

        // The backlink can only be read on a managed object that is still valid; the first linked
        // event is used.
        if (this.isManaged() && this.isValid() && !Utils.isEmpty(events))
            return events.get(0);

        // no linked event available, query the db
        DB db = new DB();
        // A fresh DB handle is opened for each lookup and closed in finally, even when getEvent
        // throws.
        try {
            return db.getEvent(eventId);
        } finally {
            db.close();
        }
    }

    public boolean hasExpired() {
        // Requires hasEnded, and the day count Time.diffInDays reports between the local end time
        // and now must exceed 30. For example, a play that ended 31 days ago has expired.
        return hasEnded() && EXPIRED_LIMIT_IN_DAYS < Time.diffInDays(wrap().getEndTime(), Time.now());
    }

    public List<Player> getAttendingPaidPlayers() {
        List<Player> players = new ArrayList<>();
        for (Player player : this.players) {
            // A player counts if attending and either paid in app or marked as paid.
            if (player.isAttending() && (player.hasPaid() || player.isMarkedPaid()))
                players.add(player);
        }

        return players;
    }

    public Player getPlayer(long playerId) {
        for (Player player : players) {
            if (player.getId() == playerId)
                return player;
        }

        return null;
    }
    
}
