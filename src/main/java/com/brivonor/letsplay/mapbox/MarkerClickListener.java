/*
 * Receives the feature under a map tap, together with whether that feature is a cluster.
 */
package com.brivonor.letsplay.mapbox;

import com.mapbox.geojson.Feature;

public interface MarkerClickListener {
    void onFeatureClicked(Feature feature, boolean isCluster);
}
