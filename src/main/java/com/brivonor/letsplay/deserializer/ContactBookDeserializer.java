/*
 * Turns a contact book JSON object into a `ContactBook`: id and session id default to 0, and its
 * items come from the contact list parser. A null input gives null.
 */
package com.brivonor.letsplay.deserializer;

import com.brivonor.letsplay.core.contact.Contact;
import com.brivonor.letsplay.core.contact.ContactBook;
import com.brivonor.letsplay.util.JSON;

import io.realm.RealmList;

public class ContactBookDeserializer {

    public static ContactBook parse(JSON json) {
        if (json == null) {
            return null;
        }
        ContactBook contactBook = new ContactBook();
        contactBook.setId(json.getLong("id", 0L));
        contactBook.setSessionId(json.getLong("session_id", 0L));
        // The list parser returns an empty list for a null or empty array, so the items are never
        // set to null.
        RealmList<Contact> contactBookItems = ContactDeserializer.parse(json.getArray("contact_book_items"));
        contactBook.setContactBookItems(contactBookItems);
        return contactBook;
    }
}
