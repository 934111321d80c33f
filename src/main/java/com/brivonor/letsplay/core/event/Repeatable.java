/*
 * Realm object, held in an Event's repeatables list, pairing a schedule string with a description
 * under a long id key. The constructor starts the id at zero and both strings empty rather than
 * null.
 */
package com.brivonor.letsplay.core.event;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Repeatable extends RealmObject {

    @PrimaryKey
    private long id;
    private String description;
    private String schedule;

    public Repeatable() {
        id = 0;
        schedule = "";
        description = "";
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSchedule() {
        return schedule;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
