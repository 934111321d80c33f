package com.brivonor.letsplay.util;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Reads response arrays straight into model objects with Gson (snake_case keys to camelCase
 * fields, as GSON maps them).
 */
public class ResponseParser {

    /**
     * The objects of the array under key; a missing array gives an empty list.
     */
    public static <T> ArrayList<T> getArray(Class<T> type, JSON json, String key) {
        ArrayList<T> list = new ArrayList<>();
        JSONArray array = json != null ? json.getArray(key) : null;
        if (array == null) return list;

        Gson gson = GSON.get();
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            if (item != null) list.add(gson.fromJson(item.toString(), type));
        }
        return list;
    }
}
