/*
 * Wraps either an org.json object or array behind accessors that return defaults or null instead
 * of throwing JSONException. Each constructor sets at most one backing field, and the string
 * constructor picks one by the first character. Object-only methods skip their work or fall back
 * when no object is held, while the index methods read the array. Caught failures go to
 * logException, which hands them to Logger.
 */
package com.brivonor.letsplay.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Simple Wrapper for JSON.
 */
public class JSON {
    /**
     * Null when this instance wraps an array or parsing failed; the object-only methods test it
     * first.
     */
    private JSONObject jsonObject;
    private JSONArray jsonArray;

    public JSON() {
        // Starts with an empty object, so the put methods have somewhere to write.
        jsonObject = new JSONObject();
    }

    public JSON(JSONObject json) {
        this.jsonObject = json;
    }

    public JSON(JSONArray jsonArray) {
        this.jsonArray = jsonArray;
    }

    public JSON(ArrayList<String> jsonArray) {
        this.jsonArray = new JSONArray(jsonArray);
    }

    public JSON(String json) {

        try {
            // A null or empty string leaves both fields null, so isNull() returns true and every
            // getter yields its default.
            if (TextUtils.isEmpty(json)) return;

            // Only the first character decides. " [1]" with a leading space goes to the object
            // parser, which throws, and the catch leaves both fields null.
            if (json.charAt(0) == '[') {
                //is an Array
                jsonArray = new JSONArray(json);
            } else {
                jsonObject = new JSONObject(json);
            }
        } catch (Exception e) {
            logException(e);
        }
    }

    public List<String> keys() {
        if (jsonObject == null) return new ArrayList<String>(0);
        List<String> list = new ArrayList<>();
        for (Iterator<String> iter = jsonObject.keys(); iter.hasNext(); ) {
            list.add(iter.next());
        }

        return list;
    }

    public JSONArray getArray() {
        return jsonArray;
    }

    public JSONObject getObject() {
        return jsonObject;
    }

    public int length() {
        // Counts array elements only, so an object with three keys still reports 0.
        return jsonArray == null ? 0 : jsonArray.length();
    }

    public void putObject(String fieldname, JSON json) {
        if (jsonObject != null) {
            try {
                // The nested wrapper's object is stored by reference, so later puts on that
                // wrapper also change this object.
                jsonObject.put(fieldname, json.getObject());
            } catch (JSONException e) {
                logException(e);
            }
        }
    }

    public void putString(String fieldname, String value) {
        // Every typed put first checks for an object, so on an array-backed instance it changes
        // nothing and logs nothing.
        if (jsonObject != null) {
            try {
                jsonObject.put(fieldname, value);
            } catch (Exception e) {
                logException(e);
            }
        }
    }

    public void putInt(String fieldname, int value) {
        if (jsonObject != null) {
            try {
                jsonObject.put(fieldname, value);
            } catch (Exception e) {
                logException(e);
            }
        }
    }

    public void putLong(String fieldname, long value) {
        if (jsonObject != null) {
            try {
                jsonObject.put(fieldname, value);
            } catch (Exception e) {
                logException(e);
            }
        }
    }

    public void putBoolean(String fieldname, boolean value) {
        if (jsonObject != null) {
            try {
                jsonObject.put(fieldname, value);
            } catch (Exception e) {
                logException(e);
            }
        }
    }

    public void putDouble(String fieldname, Double value) {
        if (jsonObject != null) {
            try {
                // org.json rejects NaN and infinite numbers by throwing, so the exception is
                // logged and the key is left unchanged.
                jsonObject.put(fieldname, value);
            } catch (Exception e) {
                logException(e);
            }
        }
    }

    public void putFloat(String fieldname, Float value) {
        if (jsonObject != null) {
            try {
                jsonObject.put(fieldname, value);
            } catch (Exception e) {
                logException(e);
            }
        }
    }

    //--------------------------- Get Json of Array --------------------------------------------------------------

    public JSON getJSONObject(int index) {
        // Returns null when no array is held, the index is out of range or the element is not an
        // object. Each case throws inside the try and is logged.
        JSON json = null;

        try {
            json = new JSON(jsonArray.getJSONObject(index));
        } catch (Exception e) {
            logException(e);
        }

        return json;
    }

    public JSON getJSONObject(String key) {
        // An absent key returns null without logging. A present key whose value is not an object
        // also returns null, but after logging.
        if (!has(key)) return null;

        JSON json = null;

        try {
            json = new JSON(jsonObject.getJSONObject(key));
        } catch (Exception e) {
            logException(e);
        }

        return json;
    }

    //--------------------------- Has/is null --------------------------------------------------------------
    public boolean has(String key) {
        return jsonObject != null && jsonObject.has(key);
    }

    public boolean isNull(String key) {
        // Also true when there is no object at all, for example on an array-backed instance.
        return jsonObject == null || jsonObject.isNull(key);
    }

    public boolean hasValue(String key) {
        // Always the negation of isNull(key).
        return jsonObject != null && !jsonObject.isNull(key);
    }

    //--------------------------- Get optional ---------------------------------------------------------------

    public JSON optJSONObject(String key) {
        if (!has(key)) return null;
        final JSONObject json = jsonObject.optJSONObject(key);
        return json != null ? new JSON(json) : null;
    }

    public double getDouble(String key, double defVal) {
        // optDouble also converts numeric strings, so {"p":"2.5"} gives 2.5, while a non-numeric
        // string gives defVal.
        return jsonObject == null ? defVal : jsonObject.optDouble(key, defVal);
    }

    public float getFloat(String key, float defVal) {
        return jsonObject == null ? defVal : (float) getDouble(key, defVal);
    }

    public int getInt(String key, int defVal) {
        // Fractions are truncated, so {"n":3.9} gives 3.
        return jsonObject == null ? defVal : jsonObject.optInt(key, defVal);
    }

    public boolean getBoolean(String key, boolean defVal) {
        return jsonObject == null ? defVal : jsonObject.optBoolean(key, defVal);
    }

    public long getLong(String key, long defVal) {
        return jsonObject == null ? defVal : jsonObject.optLong(key, defVal);
    }

    public Long getLongOrNull(String key) {
        Long nullLong = null;
        if (jsonObject != null && has(key)) {
            final long value = jsonObject.optLong(key);
            // optLong falls back to 0 for non-numeric values, so a stored 0 cannot be told apart
            // from them. Both {"id":0} and {"id":"x"} give null.
            if (value != 0) {
                nullLong = value;
            }
        }

        return nullLong;
    }

    public String getString(String key) {
        // Missing keys and JSON null give "", and other values pass through optString, so {"n":5}
        // gives "5".
        return jsonObject == null || jsonObject.isNull(key) ? "" : jsonObject.optString(key);
    }

    public String getStringOrDefault(String key, String defaultString) {
        return jsonObject == null || jsonObject.isNull(key) ? defaultString : jsonObject.optString(key);
    }

    //--------------------------- Get Array/List of JSON ---------------------------------------------------------------

    public JSON getArrayFromObject(String fieldname) {
        // Returns null for an absent key or a non-array value, and only the second case is logged.
        if (!has(fieldname)) return null;

        JSONArray array = null;

        try {
            array = jsonObject.getJSONArray(fieldname);
        } catch (Exception e) {
            logException(e);
            return null;
        }

        return new JSON(array);
    }

    public JSONArray getArray(String fieldname) {
        if (!has(fieldname)) return null;

        // The same lookup without logging, returning the raw array instead of a wrapper.
        return jsonObject.optJSONArray(fieldname);
    }

    public JSON getArrayAt(int index) {
        // Never returns null. A failed lookup wraps a null array, which then reports isNull() true
        // and length() 0.
        JSONArray entry = null;

        try {
            entry = jsonArray.getJSONArray(index);
        } catch (Exception e) {
            logException(e);
        }

        return new JSON(entry);
    }

    /**
     * Prefers the object, and gives an empty string when neither field is set.
     */
    @Override
    public String toString() {
        if (jsonObject != null) return jsonObject.toString();
        if (jsonArray != null) return jsonArray.toString();

        return "";
    }

    //--------------------------- Remove ---------------------------------------------------------------

    public void remove(String fieldname) {
        if (jsonObject == null) return;

        jsonObject.remove(fieldname);
    }

    public void putArray(String field, String serializeObjectList) {
        try {
            // Unlike the typed puts, this has no object check. On an array-backed instance the put
            // throws and the catch logs it, as it does for an unparseable string.
            jsonObject.put(field, new JSONArray(serializeObjectList));
        } catch (Exception e) {
            logException(e);
        }
    }

    public void putArray(String field, JSONArray array) {
        try {
            jsonObject.put(field, array);
        } catch (Exception e) {
            logException(e);
        }
    }

    private void logException(Throwable e) {
        Logger.e(this, e.toString());
        Logger.c(e);
    }

    public String[] getStringArray(String fieldName) {
        // Absent keys, non-array values and empty arrays all give an empty array, never null.
        if (!has(fieldName)) return new String[0];
        JSONArray a = getArray(fieldName);

        if (a == null || a.length() == 0) return new String[0];

        final String[] sArray = new String[a.length()];

        for (int i = 0; i < a.length(); i++) {
            // optString converts each element, so [1,"a"] becomes {"1","a"}.
            sArray[i] = a.optString(i);
        }

        return sArray;
    }

    public boolean isNull() {
        return jsonObject == null && jsonArray == null;
    }
}
