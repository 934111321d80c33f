/*
 * Owns one GeoJSON source and its symbol layers on a Mapbox map. Markers are added first: each
 * contributes a feature, and each new feature type gets a symbol layer filtered on that type, a
 * pin image and an icon render request. create() then builds the source from the collected
 * features and adds it and the layers to the style, plus a cluster layer when clustering is on.
 * Icons arrive through onBitmapLoaded, which paints them onto the type's pin image. Clicks are
 * hit-tested against the layer ids in layerTypes, and clear() removes what this layer added.
 */
package com.brivonor.letsplay.mapbox;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import com.brivonor.letsplay.App;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.util.Image;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Projection;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.Property;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonOptions;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.mapbox.mapboxsdk.style.expressions.Expression.all;
import static com.mapbox.mapboxsdk.style.expressions.Expression.eq;
import static com.mapbox.mapboxsdk.style.expressions.Expression.get;
import static com.mapbox.mapboxsdk.style.expressions.Expression.gte;
import static com.mapbox.mapboxsdk.style.expressions.Expression.has;
import static com.mapbox.mapboxsdk.style.expressions.Expression.literal;
import static com.mapbox.mapboxsdk.style.expressions.Expression.toNumber;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAnchor;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconIgnorePlacement;
import static com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage;

public class MarkerLayer implements TargetCallback {

    private final int SPORT_ICON_SIZE = Units.dpToPx(21);
    private final int MARKER_ICON_WIDTH = Units.dpToPx(32); // width of a pin icon
    /**
     * One symbol layer per feature type, keyed by type. The same string is both the layer id and
     * the icon image id.
     */
    private final Map<String, SymbolLayer> symbolsMap;
    private final GeoJsonOptions sourceOptions;
    private final List<Feature> features;
    /**
     * Every layer id this class adds to the style, including the cluster layer. It is used for
     * click hit-tests and for removal in clear().
     */
    private final List<String> layerTypes;
    private int clusterPinResId;
    private int pinResId;
    private MapboxMap map;
    private final String sourceId;
    private boolean isClusterable;
    private double maxWest;
    private double maxEast;
    private double maxSouth;
    private double maxNorth;
    private GeoJsonSource source;
    private MarkerClickListener markerClickListener;
    private final List<MapMarker> mapMarkers;
    /**
     * Corners of the area covering all added marker positions. Both stay null until the first
     * usable position arrives.
     */
    private LatLng swBound;
    private LatLng neBound;
    /**
     * Consumes the click by returning true only when a cluster or a typed marker lies under it. It
     * is registered only while a non-null listener is set, so markerClickListener is present
     * whenever it runs.
     */
    private final MapboxMap.OnMapClickListener mapClickListener = (click) -> {
        Feature feature = getFeature(click);
        boolean isCluster = isCluster(feature);
        boolean isMarker = isMarker(feature);
        if (isCluster || isMarker) {
            markerClickListener.onFeatureClicked(feature, isCluster);
            return true;
        }
        return false;
    };

    public MarkerLayer(String sourceId, MapboxMap map) {
        this.sourceId = sourceId;
        this.map = map;
        this.symbolsMap = new HashMap<>();
        this.sourceOptions = new GeoJsonOptions();
        this.features = new ArrayList<>();
        this.mapMarkers = new ArrayList<>();
        this.layerTypes = new ArrayList<>();
        this.clusterPinResId = 0;
        this.pinResId = 0;
        this.isClusterable = false;
        this.maxWest = 0d;
        this.maxEast = 0d;
        this.maxSouth = 0d;
        this.maxNorth = 0d;
    }

    /**
     * Must run after the clustering options and the markers are set. The source is built here from
     * sourceOptions and the features list, and nothing in this class updates the source
     * afterwards. Symbol layers created in add() are attached to the style here too.
     */
    public void create() {
        if (map == null)
            return;
        source = new GeoJsonSource(sourceId, FeatureCollection.fromFeatures(features), sourceOptions);
        Style style = map.getStyle();
        style.addSource(source);
        for (String key : symbolsMap.keySet()) {
            SymbolLayer symbolLayer = symbolsMap.get(key);
            style.addLayer(symbolLayer);
        }
        if (isClusterable) {
            String layerId = getClusterId();
            SymbolLayer layer = new SymbolLayer(layerId, sourceId);
            layer.withProperties(
                    iconImage("" + layerId)
                    , iconAnchor(Property.ICON_ANCHOR_BOTTOM)
                    , iconAllowOverlap(true)
                    , iconIgnorePlacement(true)
            );
            // Clustered points carry point_count. The filter keeps only features with a count of
            // at least two. The cluster pin image is registered under the layer id only when a
            // resource was given.
            Expression countExpression = toNumber(get("point_count"));
            // Add the nested expressions to filter on clustered features
            layer.setFilter(
                    all(has("point_count")
                            , gte(countExpression, literal(2)) // at least two points
                    )
            );
            if (clusterPinResId != 0)
                style.addImage(layerId, getBitmap(clusterPinResId));
            style.addLayer(layer);
            layerTypes.add(layerId);
        }
    }

    /**
     * Converts the tap to screen pixels and queries a box 10 px on each side, so a tap within 10
     * px of an icon still hits. Only this layer's ids are searched, and the first hit wins.
     */
    public Feature getFeature(LatLng click) {
        Projection pj = map.getProjection();
        PointF pp = pj.toScreenLocation(click);
        RectF touchBox = new RectF(pp.x - 10, pp.y - 10, pp.x + 10, pp.y + 10); // a 20 x 20 click radius box
        List<Feature> features = map.queryRenderedFeatures(touchBox, layerTypes.toArray(new String[]{}));
        return features.size() > 0 ? features.get(0) : null;
    }

    public boolean isCluster(Feature feature) {
        return feature != null && Boolean.parseBoolean(feature.getStringProperty(MapFields.CLUSTER));
    }

    public boolean isMarker(Feature feature) {
        return feature != null && feature.hasProperty(MapFields.TYPE);
    }

    public boolean isLayerItem(Feature feature) {
        return isCluster(feature) || isMarker(feature);
    }

    private String getClusterId() {
        return String.format("%s-cluster", sourceId);
    }

    /**
     * Only a source built by a later create() is affected, because sourceOptions is read there.
     */
    public void setClusterable(boolean isClusterable) {
        this.isClusterable = isClusterable;
        sourceOptions.withCluster(isClusterable);
    }

    public void setClusterRadius(int clusterRadius) {
        sourceOptions.withClusterRadius(clusterRadius);
    }

    public int getMarkerCount() {
        return mapMarkers.size();
    }

    public void add(MapMarker mapMarker) {
        // skip markers without a feature
        if (mapMarker == null || mapMarker.getFeature() == null)
            return;
        // add the markers
        mapMarkers.add(mapMarker);
        features.add(mapMarker.getFeature());
        String id = mapMarker.getFeatureType();
        // Markers sharing a feature type share one layer and one image. render is therefore
        // requested only for the first marker of each type, and only if the map already has a
        // style; later markers of that type just add their feature and position.
        if (!symbolsMap.containsKey(id)) {
            SymbolLayer symbolLayer = new SymbolLayer(id, sourceId);
            symbolLayer.withProperties(
                    iconImage("" + id)
                    , iconAnchor(Property.ICON_ANCHOR_BOTTOM)
                    , iconAllowOverlap(true)
                    , iconIgnorePlacement(true)
            );
            // Matches features whose TYPE property, read as a string, equals this layer's id.
            symbolLayer.setFilter(eq((Expression.toString(get(MapFields.TYPE))), literal(id)));
            symbolsMap.put(id, symbolLayer);
            layerTypes.add(id);
            Style style = getStyle();
            if (style != null) {
                if (pinResId != 0)
                    style.addImage(id, getBitmap(pinResId));
                mapMarker.render(this);
            }
        }
        updateMaxBounds(mapMarker.getLatLng());
    }

    /**
     * A position of exactly 0,0 counts as unset and is ignored. The first usable point seeds both
     * corners as separate objects, and each later point widens them. For example, 51,-1 then 52,-2
     * gives ne 52,-1 and sw 51,-2.
     */
    private void updateMaxBounds(LatLng latLng) {
        if (latLng == null)
            return;
        double lat = latLng.getLatitude();
        double lng = latLng.getLongitude();
        if (lat == 0 && lng == 0)
            return; // no location set
        if (neBound == null) {
            neBound = new LatLng(lat, lng);
            swBound = new LatLng(lat, lng);
            return;
        } else {
            if (neBound.getLongitude() < lng)
                neBound.setLongitude(lng);
            if (neBound.getLatitude() < lat)
                neBound.setLatitude(lat);
            if (swBound.getLongitude() > lng)
                swBound.setLongitude(lng);
            if (swBound.getLatitude() > lat)
                swBound.setLatitude(lat);
        }
    }

    /**
     * Decodes the resource and scales it to the 32 dp pin width, keeping its aspect ratio. A resId
     * of 0 means no resource and returns null.
     */
    public Bitmap getBitmap(int resId) {
        if (resId == 0)
            return null;
        Bitmap bitmap = BitmapFactory.decodeResource(App.getInstance().getResources(), resId);
        return Image.aspectScaleByWidth(bitmap, MARKER_ICON_WIDTH);
    }

    /**
     * Draws in place on pin: first a filled circle whose radius is half the icon's width, centred
     * horizontally at height / 3.2, then the icon on top. With a 21 dp icon in a 32 dp pin, the
     * 5.5 dp left offset centres the icon, since (32 − 21) / 2 = 5.5. The icon's centre then sits
     * 3.5 + 10.5 = 14 dp from the top.
     */
    private Bitmap generatePinIcon(Bitmap pin, Bitmap icon, int colour) {
        int top = Units.dpToPx(3.5f);
        int left = Units.dpToPx(5.5f);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(colour);
        Canvas canvas = new Canvas(pin);
        float cx = pin.getWidth() / 2f;
        float cy = pin.getHeight() / 3.2f;
        float radius = icon.getWidth() / 2f;
        canvas.drawCircle(cx, cy, radius, paint);
        canvas.drawBitmap(icon, left, top, paint);
        return pin;
    }

    public void setPinResId(int pinResId) {
        this.pinResId = pinResId;
    }

    public int getPinResId() {
        return pinResId;
    }

    public void setClusterPinResId(int pinResId) {
        this.clusterPinResId = pinResId;
    }

    public Style getStyle() {
        return map != null ? map.getStyle() : null;
    }

    /**
     * Without a style, nothing happens. A style that is still loading defers the same call until
     * map.getStyle delivers a loaded one. A null bitmap, which is what a failed load sends, is
     * dropped.
     */
    @Override
    public void onBitmapLoaded(Bitmap bitmap, MapMarker mapMarker) {
        Style style = getStyle();
        if (style == null)
            return; // no map visible yet....
        if (!style.isFullyLoaded()) {
            map.getStyle((checkedStyle) -> onBitmapLoaded(bitmap, mapMarker));
            return;
        }
        String id = mapMarker.getFeatureType();
        int type = mapMarker.getType();
        if (bitmap == null)
            return;
        // User icons replace the type's image outright. Other kinds are painted onto the pin image
        // added in add(); when that pin image is absent, the image is removed and nothing replaces
        // it.
        if (type == MapMarker.TYPE_USER) {
            style.removeImage(id);
            style.addImage(id, bitmap); // add to style
        } else {
            Bitmap marker = style.getImage(id);
            style.removeImage(id);
            if (marker == null)
                return;
            // Event markers use their sport colour; every other non-user kind uses gate_yellow.
            int color = type == MapMarker.TYPE_EVENT
                    ? ((EventMapMarker) mapMarker).getColor()
                    : Utils.getColor(R.color.gate_yellow);
            style.addImage(id, generatePinIcon(marker, bitmap, color)); // add to style
        }
    }

    /**
     * LatLngBounds.from takes north, east, south and west, which the ne and sw corners supply in
     * that order.
     */
    public LatLngBounds getLatLngBounds() {
        return neBound == null || swBound == null ? null
                : LatLngBounds.from(neBound.getLatitude(), neBound.getLongitude(),
                swBound.getLatitude(), swBound.getLongitude());
    }

    /**
     * A non-null listener re-registers the shared map click listener, and null unregisters it.
     */
    public void setOnClickListener(MarkerClickListener listener) {
        markerClickListener = listener;
        if (listener != null)
            setupClickListener();
        else if (map != null)
            map.removeOnMapClickListener(mapClickListener);
    }

    private void setupClickListener() {
        if (map != null) {
            map.removeOnMapClickListener(mapClickListener); // remove any listener before adding a new one
            map.addOnMapClickListener(mapClickListener);
        }
    }

    /**
     * Does nothing when the map has no style, which leaves the lists intact. unbind also clears
     * sourceOptions. Layers and their images are removed before the source they read from, and the
     * bounds reset so the next add starts fresh.
     */
    public void clear(boolean unbind) {
        Style style = getStyle();
        if (style == null)
            return;
        if (unbind)
            this.sourceOptions.clear();
        swBound = null;
        neBound = null;
        symbolsMap.clear();
        // clear style, clearing the images and the layers from it
        for (String layerType : layerTypes) {
            style.removeImage(layerType);
            style.removeLayer(layerType);
        }
        layerTypes.clear();
        symbolsMap.clear();
        features.clear();
        mapMarkers.clear();
        if (source != null)
            style.removeSource(source);
        source = null;
    }

    public GeoJsonSource getSource() {
        return source;
    }

    public List<Feature> getClusterFeatures(Feature feature) {
        List<Feature> features = new ArrayList<>();
        // Only features carrying the cluster property are expanded, to at most 1000 leaves
        // starting at offset 0. Any other feature gives an empty list.
        if (source != null && feature != null && feature.hasProperty(MapFields.CLUSTER))
            return source.getClusterLeaves(feature, 1000, 0).features();
        return features;
    }

    public int size() {
        return this.mapMarkers != null ? this.mapMarkers.size() : 0;
    }
}
