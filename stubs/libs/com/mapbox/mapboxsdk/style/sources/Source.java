// Stand-in for the Mapbox map SDK's Source (com.mapbox.mapboxsdk.style.sources), whose renderer is
// native Android code that cannot load on the JVM.
package com.mapbox.mapboxsdk.style.sources;

/**
 * A style data source, known by its id.
 */
public abstract class Source {

    private final String id;

    protected Source(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
