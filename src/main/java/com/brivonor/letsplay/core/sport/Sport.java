/*
 * Models a catalogue sport stored in Realm, with the stored fields keyed by id and four @Ignore
 * fields that live only on the Java object. The constructor gives every list a fresh empty
 * instance, so the getters and has* checks work on a new sport until a setter swaps a list out.
 * parseJsonArray hands the response to Deserializer, which builds the list.
 */
package com.brivonor.letsplay.core.sport;

import com.brivonor.letsplay.deserializer.Deserializer;
import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.Utils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

/**
 * A sport from the server's catalogue. The ignored fields carry one user's view of the sport
 * (count, skill rating, chosen positions and experience levels) and are never stored.
 */
public class Sport extends RealmObject {

    /**
     * Realm's primary key, so two stored sports cannot share an id.
     */
    @PrimaryKey
    private int id;
    private String name;
    /**
     * Boxed, so it can be null, which callers must check before unboxing.
     */
    private Integer maxTeams;
    /**
     * A Realm list of plain strings, stored with the sport; hasPositions tests it.
     */
    private RealmList<String> positions;
    private String iconUrl;
    private boolean favourite;
    private String iconBackgroundColour;
    private String linkUrl;
    private String categoryHeaderImageUrl;
    @Ignore
    private int count;
    @Ignore
    private int rating;
    @Ignore
    private List<String> selectedPositions;
    @Ignore
    private List<String> experienceLevels;

    /**
     * Every list starts empty rather than null, so hasSelectedPositions and hasExperience are
     * false and add calls work on a new sport.
     */
    public Sport() {
        this.positions = new RealmList<>();
        this.selectedPositions = new ArrayList<>();
        this.experienceLevels = new ArrayList<>();
    }

    /**
     * Reads the "sports" array of a response.
     */
    public static List<Sport> parseJsonArray(JSON json) {
        return Deserializer.parseSports(json);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getMaxTeams() {
        return maxTeams;
    }

    public void setMaxTeams(Integer maxTeams) {
        this.maxTeams = maxTeams;
    }

    public RealmList<String> getPositions() {
        return positions;
    }

    public void setPositions(RealmList<String> positions) {
        this.positions = positions;
    }

    public boolean hasPositions() {
        // Negates Utils.isEmpty, so it is true when positions holds at least one entry.
        return !Utils.isEmpty(positions);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public String getIconBackgroundColour() {
        return iconBackgroundColour;
    }

    public void setIconBackgroundColour(String iconBackgroundColour) {
        this.iconBackgroundColour = iconBackgroundColour;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getCategoryHeaderImageUrl() {
        return categoryHeaderImageUrl;
    }

    public void setCategoryHeaderImageUrl(String categoryHeaderImageUrl) {
        this.categoryHeaderImageUrl = categoryHeaderImageUrl;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public List<String> getSelectedPositions() {
        return selectedPositions;
    }

    public void setSelectedPositions(List<String> selectedPositions) {
        // Replaces the list object itself, so the caller's list is shared with this sport, not
        // copied.
        this.selectedPositions = selectedPositions;
    }

    public boolean hasSelectedPositions() {
        return !Utils.isEmpty(selectedPositions);
    }

    public List<String> getExperienceLevels() {
        return experienceLevels;
    }

    public void setExperienceLevels(List<String> experienceLevels) {
        this.experienceLevels = experienceLevels;
    }

    public boolean hasExperience() {
        return !Utils.isEmpty(experienceLevels);
    }
}
