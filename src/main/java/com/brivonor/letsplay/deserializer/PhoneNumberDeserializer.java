/*
 * Reads phone number entries, each made of an id, the number text and a distinct occurrence count
 * that defaults to 0. Arrays of them are collected into a RealmList. A null input gives null for a
 * single entry and an empty list for an array, and array elements that are not objects are
 * skipped.
 */
package com.brivonor.letsplay.deserializer;

import com.brivonor.letsplay.core.contact.PhoneNumber;
import com.brivonor.letsplay.util.JSON;

import io.realm.RealmList;

import org.json.JSONArray;

class PhoneNumberDeserializer {
    public static PhoneNumber parse(JSON json) {
        if (json == null) return null;

        PhoneNumber phone = new PhoneNumber();
        phone.setId(json.getLong("id", 0L));
        phone.setPhoneNumber(json.getString("phone_number"));
        phone.setDistinctOccurrences(json.getInt("distinct_occurrences", 0));

        return phone;
    }

    public static RealmList<PhoneNumber> parse(JSONArray jsonArray) {
        RealmList<PhoneNumber> phones = new RealmList<>();

        if (jsonArray == null || jsonArray.length() == 0)
            return phones;

        for (int i = 0; i < jsonArray.length(); i++) {
            if (jsonArray.optJSONObject(i) == null) continue;
            PhoneNumber phone = parse(new JSON(jsonArray.optJSONObject(i)));

            if (phone != null)
                phones.add(phone);
        }

        return phones;
    }
}
