/*
 * Non-persisted helper around a Play that answers roster and timing questions: counts per player
 * state, lookups by user or contact id, filtered player lists, and local start and end times.
 * Counting, lookup and timing queries return 0, null or false when play is null. addPlayer,
 * getAllPlayers, the list builders, getPlayersCount and getSpotsAvailable read play directly and
 * need one set first. Times come from the Play's UTC fields converted with Time.utcToLocal, and
 * isUpcoming and isOnGoing compare them with Time.now.
 */
package com.brivonor.letsplay.core.play;

import com.brivonor.letsplay.util.Time;
import com.brivonor.letsplay.util.Utils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PlayWrapper {
    /**
     * Set by the one-argument constructor or directly; the no-argument constructor leaves it null.
     */
    public Play play;

    public PlayWrapper() {}

    public PlayWrapper(Play play) {
        this.play = play;
    }

    public int getAttendingCount() {
        return getCount("accepted");
    }

    public int getWaitingCount() {
        return getCount("waiting_list");
    }

    public int getRequestedCount() {
        return getCount("requested_to_join");
    }

    public int getUnsureCount() {
        return getCount("unsure");
    }

    public int getUnDeclinedCount() {
        // For example, 5 accepted and 2 unsure players give 7.
        return getAttendingCount() + getUnsureCount();
    }

    public int getDeclinedCount() {
        return getCount("declined");
    }

    /**
     * Exact string match on each player's state, so every state must be non-null; a null play or
     * empty roster yields 0.
     */
    private int getCount(String state) {
        int count = 0;
        if(play == null || Utils.isEmpty(play.getPlayers())) return count;

        for(Player player : play.getPlayers()){
            if(player.getState().equals(state))
                count++;
        }

        return count;
    }

    /**
     * A missing start time stays null rather than being converted.
     */
    public Date getStartTime() {
        if (play == null) return null;

        Date time = play.getTimeStart();
        if (time != null)
            time = Time.utcToLocal(time);


        return time;
    }

    public Date getEndTime() {
        if (play == null) return null;

        Date time = play.getTimeEnd();
        if (time != null)
            time = Time.utcToLocal(time);


        return time;
    }

    public Player getPlayerFromUserId(Long userId){
        // Same search as Play.getPlayerByUserId, but it also tolerates a null play.
        if(play == null || userId == null) return null;

        for(Player player : play.getPlayers()){
            if(player.getSessionId() != null && player.getSessionId().equals(userId))
                return player;
        }

        return null;
    }

    public Player getPlayerFromContactId(Long contactBookItemId){
        if(play == null || contactBookItemId == null) return null;

        for(Player player : play.getPlayers()){
            // Compares unboxed long values, so two distinct Long objects holding the same number
            // still match.
            if(contactBookItemId != null && player.getContactBookItemId() != null && player.getContactBookItemId().longValue() == contactBookItemId.longValue())
                return player;
        }

        return null;
    }

    public boolean hasPlayer(Player player){
        // Relies on Player.equals; the argument must be non-null.
        if(play == null) return false;

        for(Player playPlayer : play.getPlayers()){
            if(player.equals(playPlayer))
                return true;
        }

        return false;
    }

    /**
     * True when the roster holds a player with the same session id or, failing that, the same
     * contact id. The player's state is not consulted, unlike the Long overload, which requires
     * "accepted".
     */
    public boolean isAttending(Player player) {
        if (player == null) return false;

        return (player.getSessionId() != null && getPlayerFromUserId(player.getSessionId()) != null) || (player.getContactBookItemId() != null && getPlayerFromContactId(player.getContactBookItemId()) != null);
    }

    public boolean isAttending(Long userId){
        Player player = getPlayerFromUserId(userId);
        if(player == null) return false;

        return player.getState().equals("accepted");
    }

    public boolean isPending(long userId){
        Player player = getPlayerFromUserId(userId);
        if(player == null) return false;

        return player.isPending();
    }

    public boolean isDeclined(long userId){
        Player player = getPlayerFromUserId(userId);
        if(player == null) return false;

        return player.getState().equals("declined");
    }

    /**
     * True if the player's state equals any listed state; with no states given, or no such player,
     * the result is false.
     */
    public boolean isInState(long userId, String...states){
        Player player = getPlayerFromUserId(userId);
        if(player == null) return false;

        for(String state : states){
            if(player.getState().equals(state))
                return true;
        }

        return false;
    }

    public void addPlayer(Player player){
        play.getPlayers().add(player);
    }

    public RealmList<Player> getAllPlayers() {
        return play.getPlayers();
    }

    /**
     * @return The accepted attending players which are actually occupying play spots.
     */
    public RealmList<Player> getAcceptedPlayers(){
        // Builds a new in-memory list, so adding to or removing from it leaves the play's roster
        // unchanged.
        RealmList<Player> players = new RealmList<>();
        for(Player player : play.getPlayers()){
            if(player.getState().equals("accepted"))
                players.add(player);
        }

        return players;
    }

    /**
     * @return The players which are not declining participation yet, that is: accepted and unsure.
     */
    public RealmList<Player> getUnDeclinedPlayers() {
        RealmList<Player> players = new RealmList<>();
        for(Player player : play.getPlayers()){
            if(player.getState().equals("accepted") || player.getState().equals("unsure"))
                players.add(player);
        }

        return players;
    }

    public boolean isUpcoming() {
        if (play == null) return false;

        // Builds a second wrapper around the same play; the result is the same as this wrapper's
        // getStartTime.
        Date startTime = new PlayWrapper(play).getStartTime();
        return startTime != null && startTime.after(Time.now());
    }

    public boolean isOver(){
        return play != null && play.isOver();
    }

    public int getPlayersCount() {
        RealmList<Player> players = getAllPlayers();
        if (players != null && players.size() != 0)
            return players.size();

        return 0;
    }

    public boolean isOnGoing() {
        if (play == null) return false;

        Date now = Time.now();

        // isOver is evaluated first, so a finished or cancelled play short-circuits before the
        // times are read. Otherwise both start and end must be non-null.
        return !isOver() && getStartTime().before(now) && getEndTime().after(now);
    }

    public List<Player> getPaidInAppPlayers() {
        List<Player> players = new ArrayList<>();
        for (Player player : play.getPlayers()) {
            if (player.hasPaid())
                players.add(player);
        }

        return players;
    }

    /**
     * payStatus must be non-null because equals is called on it; players with a null pay status
     * are skipped.
     */
    public List<Player> getPlayersInPaymentState(String payStatus){
        List<Player> players = new ArrayList<>();

        // get the players in the corresponding payment state
        for(Player player : play.getPlayers()){
            if(payStatus.equals(player.getPayStatus()))
                players.add(player);
        }

        return players;
    }

    public int getSpotsAvailable() {
        // Can go negative when more players are accepted than the maximum allows. For example, a
        // maximum of 10 with 12 accepted gives -2, and the default maximum of 0 never gives a
        // positive count.
        return play.getMaxPlayers() - getAttendingCount();
    }
}
