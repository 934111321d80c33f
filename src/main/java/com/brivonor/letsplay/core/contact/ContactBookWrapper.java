/*
 * Looks up a contact in a wrapped ContactBook by phone number, returning the first contact, in
 * book order, that has a stored number ending in the query.
 */
package com.brivonor.letsplay.core.contact;

public class ContactBookWrapper {

    public final ContactBook contactBook;

    public ContactBookWrapper(ContactBook contactBook) {
        this.contactBook = contactBook;
    }

    public Contact getContact(String phoneNumber) {
        if (phoneNumber == null) return null;

        // Only the query is stripped of whitespace: "12 34" becomes "1234" and matches a stored
        // "+991234", but a stored "+99 12 34" would not match.
        String phoneNormalized = phoneNumber.replaceAll("\\s","");
        if (phoneNormalized.isEmpty()) return null;

        for (Contact contact : contactBook.getContactBookItems()) {
            for (PhoneNumber number : contact.getPhoneNumbers()) {
                if (number.getPhoneNumber().endsWith(phoneNormalized))
                    return contact;
            }
        }

        return null;
    }
}
