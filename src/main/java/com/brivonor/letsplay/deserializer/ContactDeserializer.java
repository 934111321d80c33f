/*
 * Turns contact JSON into `Contact` objects, one at a time or from an array. Each contact also
 * gets its phone numbers from `PhoneNumberDeserializer`. The array form skips non-object entries
 * and returns an empty list for null or empty input.
 */
package com.brivonor.letsplay.deserializer;

import com.brivonor.letsplay.core.contact.Contact;
import com.brivonor.letsplay.util.JSON;

import io.realm.RealmList;

import org.json.JSONArray;

public class ContactDeserializer {

    public static Contact parse(JSON json) {
        if (json == null) {
            return null;
        }

        Contact contact = new Contact();
        contact.setId(json.getLong("id", 0L));
        contact.setName(json.getString("name"));
        // These two ids use `getLongOrNull` rather than a 0 default, unlike `id`.
        contact.setContactSessionId(json.getLongOrNull("contact_session_id"));
        contact.setDefaultPhoneNumberId(json.getLongOrNull("default_phone_number_id"));
        // A missing importance score becomes 0.
        contact.setImportanceScore(json.getInt("importance_score", 0));
        contact.setPhoneNumbers(PhoneNumberDeserializer.parse(json.getArray("phone_numbers")));

        return contact;
    }

    /**
     * Returns a non-null list in every case; for example, `[{...}, 5, {...}]` yields two contacts.
     */
    public static RealmList<Contact> parse(JSONArray array) {
        RealmList<Contact> contacts = new RealmList<>();
        if (array == null || array.length() == 0)
            return contacts;

        for (int i = 0; i < array.length(); i++) {
            if (array.optJSONObject(i) == null) continue;
            Contact contact = parse(new JSON(array.optJSONObject(i)));
            if (contact != null)
                contacts.add(contact);
        }
        return contacts;
    }
}
