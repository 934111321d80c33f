/*
 * Realm object pairing a schedule string with a description, keyed by a long id. The constructor
 * sets the id to zero and both strings to empty rather than null, so the getters return empty text
 * until setters or Realm supply values.
 */
package com.brivonor.letsplay.core.event;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class EventSchedule extends RealmObject {

    @PrimaryKey
    private long id;
    private String description;
    private String schedule;

    public EventSchedule() {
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
