/*
 * Holds one album's details in final fields set once by the constructor, with getters only, so an
 * Album cannot change after it is built. Every argument is stored as given, null included.
 */
package com.brivonor.letsplay.activity.facebook.model;

/**
 * A Facebook photo album: its id, name, photo count and cover picture.
 */
public class Album {

    private final String id;
    private final String name;
    private final int photoCount;
    private final String coverPhotoUrl;

    public Album(String id, String name, int photoCount, String coverPhotoUrl) {
        this.id = id;
        this.name = name;
        this.photoCount = photoCount;
        this.coverPhotoUrl = coverPhotoUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPhotoCount() {
        return photoCount;
    }

    public String getCoverPhotoUrl() {
        return coverPhotoUrl;
    }
}
