/*
 * Turns a user into a map marker. The constructor fixes the avatar URL and a "user-<id>" type key,
 * and getFeature places a point at the user's coordinates with id, type and display name. render
 * either has Picasso load the avatar, resized and circle-cropped, into a reused MarkerTarget, or
 * draws a fallback disc with the user's initials when the URL is a default avatar.
 */
package com.brivonor.letsplay.mapbox;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;

import com.brivonor.letsplay.R;
import com.brivonor.letsplay.core.user.User;
import com.brivonor.letsplay.core.user.UserCoordinate;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.net.Endpoint;
import com.brivonor.letsplay.ui.effect.CircleTransform;
import com.brivonor.letsplay.util.Image;
import com.brivonor.letsplay.util.Units;
import com.brivonor.letsplay.util.Utils;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.squareup.picasso.Picasso;

public class UserMapMarker implements MapMarker {

    /**
     * Computed per instance at construction, 35 dp in pixels; the Picasso resize and the generated
     * fallback bitmap both use this size.
     */
    private final int IMAGE_SIZE = Units.dpToPx(35);
    private MarkerTarget target;
    private User user;
    private String type, url;

    public UserMapMarker(User user) {
        this.user = user;
        UserWrapper wrapper = new UserWrapper(user);
        // With a null user, url and type stay null, which makes getFeature return null.
        if (user != null) {
            // The user's own avatar is preferred, with the id-based endpoint avatar as the
            // fallback.
            url = wrapper.hasAvatar() ? wrapper.getAvatar() : Endpoint.avatar(user.getId());
            type = "user-" + user.getId();
        }

    }

    @Override
    public Feature getFeature() {
        if (type == null || user == null || user.getCoordinates() == null) return null;
        UserCoordinate coordinates = user.getCoordinates();
        Feature symbol = Feature.fromGeometry(Point.fromLngLat(coordinates.getLongitude(), coordinates.getLatitude()));
        symbol.addNumberProperty(MapFields.ID, user.getId());
        symbol.addStringProperty(MapFields.TYPE, type);
        symbol.addStringProperty(MapFields.NAME, user.wrap().getName());
        return symbol;
    }

    @Override
    public String getFeatureType() {
        return type;
    }

    @Override
    public void render(final TargetCallback callback) {
        if (target == null) {
            target = new MarkerTarget(this, callback);
        } else {
            // A later render cancels any pending load into the same target, so an older, slower
            // request cannot deliver its bitmap after a newer one.
            Picasso.get().cancelRequest(target);
        }
        if (Utils.isNonDefaultAvatar(url)) {
            Picasso.get()
                    .load(Uri.parse(url))
                    .resize(IMAGE_SIZE, IMAGE_SIZE)
                    .transform(new CircleTransform(0, type.hashCode()))
                    .centerCrop()
                    .into(target);
        } else {
            // The fallback is drawn synchronously and passes null as the marker item.
            target.onBitmapLoaded(generateBitmap(), null);
        }
    }

    @Override
    public LatLng getLatLng() {
        if(user != null && user.getCoordinates() != null) {
            UserCoordinate coordinates = user.getCoordinates();
            // LatLng takes latitude first, the opposite order to Point.fromLngLat in getFeature.
            return new LatLng(coordinates.getLatitude(), coordinates.getLongitude());
        }
        return null;
    }

    /**
     * Draws a filled blue disc of radius r = IMAGE_SIZE / 2, then a white ring inset from the
     * edge, then the initials centred in white 12 sp text.
     */
    private Bitmap generateBitmap() {
        Bitmap bitmap = Image.createEmptyBitmap(IMAGE_SIZE, IMAGE_SIZE, null);
        Canvas canvas = new Canvas(bitmap);
        int strokeWidth = Units.dpToPx(1);
        float r = IMAGE_SIZE / 2f;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Utils.getColor(R.color.milwalkee_blue));
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(Units.spToPx(12));
        textPaint.setColor(Color.WHITE);
        textPaint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(r, r, r, paint);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        // The ring radius is r minus twice the stroke; at a density of 3, IMAGE_SIZE is 105 px and
        // the stroke 3 px, so r = 52.5 and the ring sits at 46.5.
        canvas.drawCircle(r, r, r - strokeWidth * 2, paint);
        Rect textBounds = new Rect();
        String initials = Utils.getInitials(user.wrap().getName());
        textPaint.getTextBounds(initials, 0, initials.length(), textBounds);
        // The text bounds are measured from the baseline, so the drawing shifts left by half the
        // width and drops the baseline by half the height to centre the glyphs on (r, r).
        canvas.drawText(initials, r - (textBounds.width() / 2f), r + (textBounds.height() / 2f), textPaint);
        return bitmap;
    }

    @Override
    public int getType() {
        return TYPE_USER;
    }

}
