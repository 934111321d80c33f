// Stand-in for the Mapbox map SDK's GeoJsonSource (com.mapbox.mapboxsdk.style.sources), whose
// renderer is native Android code that cannot load on the JVM.
package com.mapbox.mapboxsdk.style.sources;

import androidx.annotation.NonNull;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.mapboxsdk.style.expressions.Expression;

import java.util.ArrayList;
import java.util.List;

/**
 * A source holding GeoJSON features. Points are not clustered here, so no feature is a cluster.
 */
public class GeoJsonSource extends Source {

    private final FeatureCollection features;
    private final GeoJsonOptions options;

    public GeoJsonSource(String id, FeatureCollection features, GeoJsonOptions options) {
        super(id);
        this.features = features;
        this.options = options;
    }

    /**
     * The source's features; a filter is not applied.
     */
    @NonNull
    public List<Feature> querySourceFeatures(Expression filter) {
        return features.features() != null ? features.features() : new ArrayList<>();
    }

    /**
     * The points gathered in a cluster: none, as nothing is clustered.
     */
    @NonNull
    public FeatureCollection getClusterLeaves(@NonNull Feature cluster, long limit, long offset) {
        return FeatureCollection.fromFeatures(new ArrayList<>());
    }
}
