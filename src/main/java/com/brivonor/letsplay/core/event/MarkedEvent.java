/*
 * Realm object holding a short summary of one event, keyed by id: its name, sport icon URL, start
 * time and venue. Unlike the sibling models, its constructor assigns nothing, so every field
 * starts null. The key is held as a boxed Long, while getId and setId expose a primitive long.
 */
package com.brivonor.letsplay.core.event;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class MarkedEvent extends RealmObject {
    @PrimaryKey
    private Long id;
    private String name;
    private String sportIconUrl;
    private Date startTime;
    private String venue;

    public MarkedEvent() {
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

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public String getSportIconUrl() {
        return sportIconUrl;
    }

    public void setSportIconUrl(String sportIconUrl) {
        this.sportIconUrl = sportIconUrl;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }
}
