/*
 * Turns contact detail JSON into `ContactDetailItem` objects, either one object or an array of
 * them. A single object maps id (default 0), key and value. The array form calls the single-object
 * parse for each element.
 */
package com.brivonor.letsplay.deserializer;

import com.brivonor.letsplay.core.user.ContactDetailItem;
import com.brivonor.letsplay.util.JSON;

import io.realm.RealmList;

import org.json.JSONArray;

public class ContactDataDeserializer {

    public static ContactDetailItem parse(JSON json) {
        if (json == null) {
            return null;
        }

        ContactDetailItem contactData = new ContactDetailItem();
        contactData.setId(json.getLong("id", 0L));
        contactData.setKey(json.getString("key"));
        contactData.setValue(json.getString("value"));

        return contactData;
    }

    /**
     * Always returns a list, never null; a null or empty array gives an empty one.
     */
    public static RealmList<ContactDetailItem> parse(JSONArray array) {
        RealmList<ContactDetailItem> contactData = new RealmList<>();
        if (array == null || array.length() == 0)
            return contactData;

        for (int i = 0; i < array.length(); i++) {
            // `optJSONObject` yields null for elements that are not objects, so such entries are
            // skipped rather than failing the whole array.
            if (array.optJSONObject(i) == null) continue;
            ContactDetailItem contact = parse(new JSON(array.optJSONObject(i)));
            if (contact != null)
                contactData.add(contact);
        }
        return contactData;
    }
}
