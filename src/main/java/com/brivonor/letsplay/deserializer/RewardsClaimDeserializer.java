/*
 * Builds RewardClaim objects together with their event history. Each claim reads its events array
 * and latest_event through parseClaimEvent, which builds the actor through parseActor, and reads
 * its offer through RewardsOfferDeserializer. Created and updated times use a millisecond pattern
 * without a zone. Null events are left out of the history list.
 */
package com.brivonor.letsplay.deserializer;

import com.brivonor.letsplay.activity.rewards.model.RewardClaim;
import com.brivonor.letsplay.activity.rewards.model.RewardClaimEvent;
import com.brivonor.letsplay.activity.rewards.model.RewardClaimEventActor;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Time;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

public class RewardsClaimDeserializer {
    /**
     * A missing event gives null. parse skips such events in the history list but passes null
     * through as the latest event.
     */
    private static RewardClaimEvent parseClaimEvent(JSON json) {
        if (json == null) return null;

        return new RewardClaimEvent(
                json.getLong("id", 0),
                json.getString("status"),
                json.getString("message"),
                parseActor(json.getJSONObject("actor")),
                Time.getTime(json.getString("created_at"), "yyyy-MM-dd'T'HH:mm:ss.SSS"),
                Time.getTime(json.getString("updated_at"), "yyyy-MM-dd'T'HH:mm:ss.SSS")
        );
    }

    /**
     * A missing name becomes "", a missing id 0, and a missing admin flag false. A missing actor
     * gets those defaults too, as RewardClaimEvent requires one.
     */
    public static RewardClaimEventActor parseActor(JSON json) {
        // In this fallback the avatar URL is left null.
        if (json == null) return new RewardClaimEventActor("", 0, false, null);

        return new RewardClaimEventActor(
                json.getStringOrDefault("name", ""),
                json.getLong("id", 0),
                json.getBoolean("admin", false),
                json.getString("avatar_url")
        );
    }

    public static RewardClaim parse(JSON json) {
        // Both a missing wrapper and one holding JSON null produce no claim.
        if (json == null || json.isNull()) return null;

        List<RewardClaimEvent> events = new ArrayList<>();
        // The array comes back as a JSON wrapper, so its elements are read through
        // getJSONObject(i) and may be null, which parseClaimEvent turns into null.
        JSON jsonArray = json.getArrayFromObject("events");

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                RewardClaimEvent claimEvent = parseClaimEvent(jsonArray.getJSONObject(i));

                if (claimEvent != null) {
                    events.add(claimEvent);
                }
            }
        }

        return new RewardClaim(
                json.getLong("id", 0),
                events,
                parseClaimEvent(json.getJSONObject("latest_event")),
                RewardsOfferDeserializer.parse(json.getJSONObject("offer")),
                Time.getTime(json.getString("created_at"), "yyyy-MM-dd'T'HH:mm:ss.SSS"),
                Time.getTime(json.getString("updated_at"), "yyyy-MM-dd'T'HH:mm:ss.SSS")
        );
    }

    public static List<RewardClaim> parseArray(JSONArray jsonArray) {
        // Collections.emptyList is immutable, while the other path returns a new ArrayList, so a
        // caller that adds to the result must handle both cases.
        if (jsonArray == null || jsonArray.length() == 0) return Collections.emptyList();

        List<RewardClaim> claims = new ArrayList<>();

        // The array length is read once into l, so the loop does not query it on each pass.
        for (int i = 0, l = jsonArray.length(); i < l; i++) {
            RewardClaim claim = parse(new JSON(jsonArray.optJSONObject(i)));

            if (claim != null) {
                claims.add(claim);
            }
        }

        return claims;
    }
}
