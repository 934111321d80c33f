package com.brivonor.letsplay.activity.facebook.model;

/**
 * A Facebook photo, by the URL of the image size picked for the grid.
 */
public class Photo {

    private final String url;

    public Photo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
