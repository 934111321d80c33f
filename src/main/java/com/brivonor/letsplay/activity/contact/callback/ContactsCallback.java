/*
 * Contract that the contacts screen's hosting activity fulfils for its tab fragments. It exposes
 * the screen mode, sport and venue, and owns the shared contact selection that the fragments query
 * and change.
 */
package com.brivonor.letsplay.activity.contact.callback;

import android.location.Location;

import com.brivonor.letsplay.core.contact.ContactLink;

public interface ContactsCallback {
    int getMode();

    int getSportId();

    long getSelectedGroup();

    void selectGroup(long groupId);

    void addContact(ContactLink contact);

    boolean isContactSelected(ContactLink contact);

    void removeContact(ContactLink contact);

    void clearContacts();

    boolean isSingleSelection();

    boolean isHidden(ContactLink contact);

    boolean isUsersOnly();

    boolean isRegistration();

    Location getVenueLocation();
}
