package com.brivonor.letsplay.core.user;

import android.util.Base64;

import com.brivonor.letsplay.core.event.Repeatable;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Preferences;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * A weekly block of time when a user is free to play: a repeating schedule (an RRULE held by a
 * Repeatable) and a length in seconds.
 */
public class Availability extends RealmObject {

    @PrimaryKey
    private long id;
    private long sessionId;
    private long timeLength;
    private Repeatable repeatable;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public long getTimeLength() {
        return timeLength;
    }

    public void setTimeLength(long timeLength) {
        this.timeLength = timeLength;
    }

    public Repeatable getRepeatable() {
        return repeatable;
    }

    public void setRepeatable(Repeatable repeatable) {
        this.repeatable = repeatable;
    }

    /**
     * Reads the "availabilities" array of a response. The schedule travels Base64 encoded, as
     * AvailabilitySerializer sends it; text that is not Base64 is taken as it is. Each schedule is
     * stored under the negated availability id, so it never meets an event's repeatable ids. A
     * missing session_id means the current user's own availability.
     */
    public static List<Availability> parseJsonArray(JSON json) {
        List<Availability> list = new ArrayList<>();
        JSONArray array = json != null ? json.getArray("availabilities") : null;
        if (array == null) return list;

        for (int i = 0; i < array.length(); i++) {
            JSON object = new JSON(array.optJSONObject(i));
            if (object.getObject() == null) continue;

            Availability availability = new Availability();
            availability.setId(object.getLong("id", 0));
            availability.setSessionId(object.getLong("session_id", Preferences.getCurrentUserId()));
            availability.setTimeLength(object.getLong("time_length", 0));

            Repeatable repeatable = new Repeatable();
            repeatable.setId(-availability.getId());
            repeatable.setSchedule(decode(object.getString("schedule")));
            availability.setRepeatable(repeatable);

            list.add(availability);
        }
        return list;
    }

    private static String decode(String schedule) {
        try {
            return new String(Base64.decode(schedule, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return schedule;
        }
    }
}
