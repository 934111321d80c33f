/*
 * Shared string keys for JSON fields: latitude, longitude, id, and creation and update timestamps.
 */
package com.brivonor.letsplay.core;

public class CommonFields {

    public static final String LAT = "latitude";
    public static final String LNG = "longitude";
    public static final String ID = "id";
    public static final String UPDATED_AT = "updated_at";
    public static final String CREATED_AT = "created_at";

}
