/*
 * Maps a play JSON object onto a Play. Counts, averages, state and prices are copied with zero
 * defaults, start and end times are parsed, and the venue and player list are handed to
 * VenueDeserializer and PlayerDeserializer. The payment type falls back to "no_payments" when
 * absent. The array form skips non-object elements and returns an empty RealmList for null or
 * empty input.
 */
package com.brivonor.letsplay.deserializer;

import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Time;

import io.realm.RealmList;

import org.json.JSONArray;

public class PlayDeserializer {
    public static Play parse(JSON json) {
        if (json == null) return null;

        Play play = new Play();

        play.setId(json.getLong("id", 0));
        play.setEventId(json.getLong("event_id", 0));
        play.setAvgFitness(json.getFloat("avg_fitness", 0));
        play.setAvgSkill(json.getFloat("avg_skill", 0));
        play.setMaxPlayers(json.getInt("max_players", 0));
        play.setMinPlayers(json.getInt("min_players", 0));
        play.setSpotsFilled(json.getInt("spots_filled", 0));
        play.setState(json.getString("state"));
        // Play times expect milliseconds but no zone suffix, a pattern different from the one used
        // for payments and for organisations.
        play.setTimeStart(Time.getTime(json.getString("time_start"), "yyyy-MM-dd'T'HH:mm:ss.SSS"));
        play.setTimeEnd(Time.getTime(json.getString("time_end"), "yyyy-MM-dd'T'HH:mm:ss.SSS"));
        play.setVenue(VenueDeserializer.parse(json.getJSONObject("venue")));
        // PlayerDeserializer returns an empty RealmList for a null array, so a missing players key
        // gives an empty list, not null.
        play.setPlayers(PlayerDeserializer.parse(json.getArray("players")));
        play.setPrice(json.getFloat("price", 0));
        play.setBuyerFees(json.getFloat("buyer_fees", 0));
        play.setSellerFees(json.getFloat("seller_fees", 0));
        play.setAutoAccept(json.getBoolean("auto_accept", false));
        play.setPaymentType(json.getStringOrDefault("payment_type", "no_payments"));

        return play;
    }

    public static RealmList<Play> parse(JSONArray jsonArray) {
        RealmList<Play> plays = new RealmList<>();

        if (jsonArray == null || jsonArray.length() == 0)
            return plays;

        for (int i = 0; i < jsonArray.length(); i++) {
            if (jsonArray.optJSONObject(i) == null) continue;
            Play play = parse(new JSON(jsonArray.optJSONObject(i)));

            if (play != null)
                plays.add(play);
        }

        return plays;
    }
}
