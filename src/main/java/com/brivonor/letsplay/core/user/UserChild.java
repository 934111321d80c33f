/*
 * Stores a user's child record in Realm: id, name, date of birth and avatar URL. The constructor
 * gives the strings empty values and sets the birth date to the moment of construction, so none of
 * the fields start as null.
 */
package com.brivonor.letsplay.core.user;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class UserChild extends RealmObject {
    @PrimaryKey
    private long id;
    private String name;
    private Date dob;
    private String avatarUrl;

    public UserChild() {
        super();
        this.id = 0;
        this.name = "";
        this.avatarUrl = "";
        // An unset date of birth is therefore the creation time, not null, and cannot be told
        // apart from a child born today.
        this.dob = new Date();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getDob() {
        return dob;
    }

    public void setDob(Date dob) {
        this.dob = dob;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
