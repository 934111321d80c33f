/*
 * Property names stored on GeoJSON marker features and read back when a click is resolved.
 */
package com.brivonor.letsplay.mapbox;

public class MapFields {

    public static final String TYPE = "fap.type";
    public static final String NAME = "fap.name";
    public static final String ID = "fap.id";
    public static final String CLUSTER = "cluster";
}
