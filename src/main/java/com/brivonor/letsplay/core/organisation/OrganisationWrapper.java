/*
 * Applies edits to an Organisation and collects each change as JSON in the same call. Every setter
 * writes the value into the wrapped object through mObj, then passes the same value under a
 * snake_case key to the inherited addProperty, add or addInts helpers. The JSON keys differ from
 * the Java setter names in places, such as header_image_url and header_colour. Location becomes a
 * GeoJSON-style Point, and tags are grouped by tag type so that several types can be changed
 * separately.
 */
package com.brivonor.letsplay.core.organisation;

import android.location.Location;

import com.brivonor.letsplay.core.ModifiableObject;
import com.brivonor.letsplay.core.location.Coordinates;
import com.brivonor.letsplay.core.tag.Tag;
import com.brivonor.letsplay.util.Logger;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.realm.RealmList;

import java.util.List;

public class OrganisationWrapper extends ModifiableObject<Organisation> {
    public OrganisationWrapper(Organisation organisation) {
        super(organisation);
    }

    public void setId(long id) {
        mObj.setId(id);
        addProperty("id", id);
    }

    public void setAbout(String about) {
        mObj.setAbout(about);
        addProperty("about", about);
    }

    public void setName(String name) {
        mObj.setName(name);
        addProperty("name", name);
    }

    public void setLookingForPlayers(boolean lookingForPlayers) {
        mObj.setLookingForPlayers(lookingForPlayers);
        addProperty("looking_for_players", lookingForPlayers);
    }

    public void setLookingForVolunteers(boolean lookingForVolunteers) {
        mObj.setLookingForVolunteers(lookingForVolunteers);
        addProperty("looking_for_volunteers", lookingForVolunteers);
    }

    public void setLookingForFriendlies(boolean lookingForFriendlies) {
        mObj.setLookingForFriendlies(lookingForFriendlies);
        addProperty("looking_for_friendlies", lookingForFriendlies);
    }

    public void setAddress(String address) {
        mObj.setAddress(address);
        addProperty("address", address);
    }

    public void setLocation(Location location) {
        // Coordinates is built from the Android Location for the local object, while the JSON
        // below carries only longitude and latitude.
        mObj.setLocation(new Coordinates(location));

        JsonObject loc = new JsonObject();
        JsonArray coordinates = new JsonArray();
        //longitude first
        coordinates.add(location.getLongitude());
        // GeoJSON lists longitude before latitude, so latitude 51.5 and longitude -0.1 become
        // [-0.1, 51.5]; swapping these two lines would misplace the point.
        coordinates.add(location.getLatitude());

        loc.add("coordinates", coordinates);
        loc.addProperty("type", "Point");

        // add is used rather than addProperty because the value is a nested JSON object, not a
        // primitive.
        add("location", loc);
    }

    public void setHeaderUrl(String imageUrl) {
        mObj.setHeaderImageUrl(imageUrl);
        addProperty("header_image_url", imageUrl);
    }

    public void setHeaderColor(String color) {
        mObj.setHeaderColour(color);
        addProperty("header_colour", color);
    }

    public void setContactEmail(String email) {
        mObj.setContactEmail(email);
        addProperty("contact_email", email);
    }

    public void setEmailHostname(String emailHostname) {
        mObj.setEmailHostname(emailHostname);
        addProperty("email_hostname", emailHostname);
    }

    public void setAvatarUrl(String avatarUrl) {
        mObj.setAvatarUrl(avatarUrl);
        addProperty("avatar_url", avatarUrl);
    }

    public void setSportIds(List<Integer> sportIds) {
        // The caller's list is copied into a new RealmList for the Realm model, while addInts
        // receives the original list.
        RealmList<Integer> ids = new RealmList<>();
        ids.addAll(sportIds);
        mObj.setSportIds(ids);
        addInts("sport_ids", sportIds);
    }

    public void setCode(String code) {
        mObj.setCode(code);
        addProperty("code", code);
    }

    /*
    Set Tags for a specific tag type
     */
    public void setTags(String type, List<Tag> tags) {
        /*
        Update Organisation RealmObject
         */
        List<Tag> _tags = mObj.getTags();
        //remove any tags of the same type
        for (int i = _tags.size() - 1; i >= 0; i--) {
            // Walking from the end means remove(i) only shifts entries already checked, so none is
            // skipped; null entries stay in place, and a null type throws here once the list is
            // non-empty. The new tags are appended to the local list only after the JSON is built.
            Tag t = _tags.get(i);
            if (t != null && type.equals(t.getType())) {
                _tags.remove(i);
            }
        }

        /*
        Generate JSON Object
         */
        JsonObject tagsObj = mModifiedFields.getAsJsonObject("tags");
        JsonArray tagsValue = new JsonArray();
        // Nothing has been recorded for tags yet, so a fresh object is started.
        if (tagsObj == null) {
            tagsObj = new JsonObject();
        }
        // Only slugs go into the JSON; a null entry in tags throws here.
        for (Tag t : tags) {
            tagsValue.add(t.getSlug());
        }
        
        // This replaces any earlier array for this type but keeps arrays already recorded for
        // other types, so setTags("a", [x]) followed by setTags("b", [y]) leaves both a and b in
        // the object.
        tagsObj.add(type, tagsValue);
        add("tags", tagsObj);

        // update local object tags
        _tags.addAll(tags);
        Logger.e(this, tagsObj.toString());
    }
}
