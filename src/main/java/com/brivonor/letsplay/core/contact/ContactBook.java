/*
 * Realm-stored book of contacts with an id and a session id, whose contacts can be split by
 * whether each one has a contactSessionId. Building a book from JSON is handed to Deserializer.
 */
package com.brivonor.letsplay.core.contact;

import com.brivonor.letsplay.deserializer.Deserializer;
import com.brivonor.letsplay.util.JSON;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;

public class ContactBook extends RealmObject {
    @PrimaryKey
    private long id;

    private RealmList<Contact> contactBookItems;

    private long sessionId;

    public ContactBook() {
        this.sessionId = 0;
        this.id = 0;
        this.contactBookItems = new RealmList<>();
    }

    public RealmList<Contact> getContactBookItems() {
        return contactBookItems;
    }

    public void setContactBookItems(RealmList<Contact> contactBookItems) {
        this.contactBookItems = contactBookItems;
    }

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

    public ArrayList<Contact> getContactsWithSession() {
        // Queries the live list and copies the name-sorted results into an ArrayList, so contacts
        // later added to or removed from the book do not change the returned list.
        return new ArrayList<Contact>(contactBookItems.where().isNotNull("contactSessionId").sort("name").findAll());
    }

    public ArrayList<Contact> getContactsWithoutSession() {
        // Complement of getContactsWithSession: contacts whose contactSessionId is null, also
        // sorted by name.
        return new ArrayList<Contact>(contactBookItems.where().isNull("contactSessionId").sort("name").findAll());
    }

    public static ContactBook parseJson(JSON json) {
        return Deserializer.parseContactBook(json);
    }

    public int getContactsCount() {
        // Returns 0 rather than failing when the list is null.
        return contactBookItems == null ? 0 : contactBookItems.size();
    }
}
