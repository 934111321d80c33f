// Stand-in for the Mapbox map SDK's GeoJsonOptions (com.mapbox.mapboxsdk.style.sources), whose
// renderer is native Android code that cannot load on the JVM.
package com.mapbox.mapboxsdk.style.sources;

import java.util.HashMap;

/**
 * Options of a GeoJSON source, by their style-spec names.
 */
public class GeoJsonOptions extends HashMap<String, Object> {

    public GeoJsonOptions withCluster(boolean cluster) {
        put("cluster", cluster);
        return this;
    }

    public GeoJsonOptions withClusterRadius(int clusterRadius) {
        put("clusterRadius", clusterRadius);
        return this;
    }
}
