/*
 * Wraps a list of parsed places with an optional query string. The static parsers read an array
 * under a key from a JSON response, "results" by default or "candidates" for parsePlaces, and turn
 * each object into a Place.
 */
package com.brivonor.letsplay.location;

import com.brivonor.letsplay.util.JSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Places {

    private List<Place> places;
    private String query;

    public Places(List<Place> places) {
        this.places = places;
    }

    public List<Place> get() {
        return places;
    }

    public Place get(int index) {
        return places.get(index);
    }

    public int count() {
        return places.size();
    }

    public void set(List<Place> places) {
        this.places = places;
    }

    public boolean has() {
        return places.size() > 0;
    }

    public static Places parse(JSON json) {
        return parse(json, "results");
    }

    public static Places parsePlaces(JSON json) {
        return parse(json, "candidates");
    }

    /**
     * A null response or a missing array gives an empty list. Entries that are not objects are
     * skipped, so count can be lower than the array length.
     */
    public static Places parse(JSON json, String listKey) {
        List<Place> places = new ArrayList<>();
        if(json == null)
            return new Places(places);

        JSONArray placesJson = json.getArray(listKey);
        int total = placesJson != null ? placesJson.length() : 0;
        for (int i = 0; i < total; i++) {
            JSONObject object = placesJson.optJSONObject(i);
            if(object == null) continue;
            Place value = Place.parse(new JSON(object));
            places.add(value);
        }
        return new Places(places);
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
