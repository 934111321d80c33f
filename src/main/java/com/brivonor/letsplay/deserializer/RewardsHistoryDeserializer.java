/*
 * Turns a rewards JSON payload into a RewardsHistory: parse reads the balance and spending flag
 * directly, then hands the balance_history array to parseHistory and the
 * spending_unlock_conditions array to parseUnlockConditions. Each history element goes through
 * parseEntry, which calls parseRewardAction (and through it parseReward), parseClaimEvent and
 * parseEntryCreator; parseClaimEvent passes the nested offer to RewardsOfferDeserializer. Missing
 * scalar fields fall back to defaults such as 0, false or "", while the optional sub-objects
 * become null when absent. Timestamps are read with a millisecond pattern that has no trailing
 * zone literal.
 */
package com.brivonor.letsplay.deserializer;

import com.brivonor.letsplay.activity.rewards.model.Reward;
import com.brivonor.letsplay.activity.rewards.model.RewardAction;
import com.brivonor.letsplay.activity.rewards.model.RewardEntry;
import com.brivonor.letsplay.activity.rewards.model.RewardEntryClaimEvent;
import com.brivonor.letsplay.activity.rewards.model.RewardEntryCreator;
import com.brivonor.letsplay.activity.rewards.model.RewardUnlockCondition;
import com.brivonor.letsplay.activity.rewards.model.RewardsHistory;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Time;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RewardsHistoryDeserializer {

    public static RewardsHistory parse(JSON object) {
        // A missing balance reads as 0 and a missing spending_unlocked as false; either array may
        // be absent, since both list parsers return an empty list for null.
        return new RewardsHistory(
                object.getInt("balance", 0),
                parseHistory(object.getArrayFromObject("balance_history")),
                object.getBoolean("spending_unlocked", false),
                parseUnlockConditions(object.getArrayFromObject("spending_unlock_conditions")));
    }

    public static List<RewardUnlockCondition> parseUnlockConditions(JSON array) {
        List<RewardUnlockCondition> list = new ArrayList<>();
        // A null or empty array gives a new empty mutable list rather than null, so callers can
        // iterate without checks.
        if (array == null || array.length() == 0) {
            return list;
        }
        int len = array.length();
        for (int n = 0; n < len; n++) {
            JSON object = array.getJSONObject(n);
            // Each element is mapped field by field, so a condition with no values comes out as
            // not completed, with 0 of 0 progress and empty strings.
            RewardUnlockCondition entry = new RewardUnlockCondition(
                    object.getBoolean("completed", false),
                    object.getInt("current_value", 0),
                    object.getInt("required_value", 0),
                    object.getStringOrDefault("description", ""),
                    object.getStringOrDefault("progress_formatted", ""),
                    object.getStringOrDefault("trigger_action", ""));
            list.add(entry);
        }
        return list;
    }

    public static List<RewardEntry> parseHistory(JSON array) {
        List<RewardEntry> list = new ArrayList<>();
        // Follows the same empty-list rule as parseUnlockConditions, and each element goes to
        // parseEntry in array order.
        if (array == null || array.length() == 0) {
            return list;
        }
        int len = array.length();
        for (int n = 0; n < len; n++) {
            JSON object = array.getJSONObject(n);
            RewardEntry entry = parseEntry(object);
            list.add(entry);
        }
        return list;
    }

    public static Reward parseReward(JSON object) {
        if (object == null) {
            return null;
        }
        return new Reward(
                object.getLong("id", 0),
                object.getInt("points", 0),
                object.getStringOrDefault("trigger_action", ""),
                object.getStringOrDefault("name", ""),
                object.getString("description"),
                object.getString("image_url"));
    }
    /**
     * The reward is optional and becomes null when absent; the two timestamps are passed on as
     * Time.getTime returns them, without the requireNonNull guard used in parseEntry.
     */
    public static RewardAction parseRewardAction(JSON object) {
        if (object == null) {
            return null;
        }
        return new RewardAction(
                object.getStringOrDefault("action", ""),
                parseReward(object.optJSONObject("reward")),
                Time.getTime(object.getString("created_at"), "yyyy-MM-dd'T'HH:mm:ss.SSS"),
                Time.getTime(object.getString("updated_at"), "yyyy-MM-dd'T'HH:mm:ss.SSS"));
    }

    /**
     * Both timestamps are wrapped in Objects.requireNonNull, so if Time.getTime yields null for
     * either, a NullPointerException ends the whole history parse; action and offer_claim_event
     * may be absent and then become null.
     */
    public static RewardEntry parseEntry(JSON object) {

        return new RewardEntry(
                parseRewardAction(object.optJSONObject("action")),
                object.getInt("amount", 0),
                object.getString("comment"),
                Objects.requireNonNull(
                        Time.getTime(object.getString("created_at"), "yyyy-MM-dd'T'HH:mm:ss.SSS")),
                Objects.requireNonNull(
                        Time.getTime(object.getString("updated_at"), "yyyy-MM-dd'T'HH:mm:ss.SSS")),
                object.getBoolean("credit", false),
                parseClaimEvent(object.optJSONObject("offer_claim_event")),
                parseEntryCreator(object.getJSONObject("written_by")));
    }

    /**
     * The nested offer goes to RewardsOfferDeserializer.parse, and both timestamps are required
     * here just as in parseEntry.
     */
    public static RewardEntryClaimEvent parseClaimEvent(JSON object) {
        if (object == null) {
            return null;
        }
        return new RewardEntryClaimEvent(
                object.getLong("offer_claim_id", 0),
                object.getStringOrDefault("status", ""),
                RewardsOfferDeserializer.parse(object.getJSONObject("offer")),
                Objects.requireNonNull(
                        Time.getTime(object.getString("created_at"), "yyyy-MM-dd'T'HH:mm:ss.SSS")),
                Objects.requireNonNull(
                        Time.getTime(object.getString("updated_at"), "yyyy-MM-dd'T'HH:mm:ss.SSS")));
    }

    public static RewardEntryCreator parseEntryCreator(JSON object) {
        if (object == null) {
            return null;
        }
        // A missing id reads as 0 and a missing admin flag as false.
        return new RewardEntryCreator(
                object.getLong("id", 0),
                object.getStringOrDefault("name", ""),
                object.getBoolean("admin", false),
                object.getString("avatar_url"));
    }
}
