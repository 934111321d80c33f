package com.brivonor.letsplay.system.phone;

/**
 * Where a Contact came from in the phone's address book: the address book's own contact id.
 */
public class ContactInfo {

    private final long phoneContactId;

    public ContactInfo(long phoneContactId) {
        this.phoneContactId = phoneContactId;
    }
}
