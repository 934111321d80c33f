/*
 * Builds a Gson JSON object of player fields to change, optionally tagged with the player id;
 * callers read the public json field.
 */
package com.brivonor.letsplay.core.play;

import com.google.gson.JsonObject;

public class PlayerChangeSet {

    public final JsonObject json = new JsonObject();

    public PlayerChangeSet(long id) {
        this();
        json.addProperty("id", id);
    }

    public void setHasPaid(boolean hasPaid) {
        json.addProperty("has_paid", hasPaid);
    }

    public PlayerChangeSet() {

    }
}
