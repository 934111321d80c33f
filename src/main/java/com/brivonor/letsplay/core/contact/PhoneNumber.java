/*
 * Realm-stored phone number with an id primary key, the number string and a distinctOccurrences
 * count; Contact holds these in a list and picks its default by id.
 */
package com.brivonor.letsplay.core.contact;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PhoneNumber extends RealmObject {
    @PrimaryKey
    private long id;
    private String phoneNumber;
    private Integer distinctOccurrences;

    public PhoneNumber() {
        this.id = 0;
        this.phoneNumber = "";
        this.distinctOccurrences = 0;
    }

    public PhoneNumber(String phoneNumber) {
        // Only the number is set here; id keeps the Java default of 0, and distinctOccurrences is
        // not given the 0 that the no-arg constructor sets.
        this.phoneNumber = phoneNumber;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Integer getDistinctOccurrences() {
        return distinctOccurrences;
    }

    public void setDistinctOccurrences(Integer distinctOccurrences) {
        this.distinctOccurrences = distinctOccurrences;
    }
}
