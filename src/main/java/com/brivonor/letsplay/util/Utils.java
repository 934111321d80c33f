/*
 * Collects stateless static helpers used across the app: text and span formatting, color and
 * drawable tinting, resource lookups, geocoder Address formatting, JSON array parsing, QR code
 * rendering, and intents for sharing, browsing, email, settings and maps. The methods share no
 * mutable state; the only field is a log tag. Helpers that take no Context resolve resources
 * through the context App.getInstance() returns. The two network helpers, getPlay and getEvent,
 * pass an id to the Api layer and report an Event with a status code through an EventCallback. The
 * asynchronous getQrCode hands the synchronous overload to a BackgroundTask and passes the bitmap
 * to a callback.
 */
package com.brivonor.letsplay.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ShareCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.ImageViewCompat;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.brivonor.letsplay.App;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.activity.debug.JsonActivity;
import com.brivonor.letsplay.activity.main.WebActivity;
import com.brivonor.letsplay.async.BackgroundTask;
import com.brivonor.letsplay.async.Task;
import com.brivonor.letsplay.core.event.Event;
import com.brivonor.letsplay.core.event.wrapper.EventWrapper;
import com.brivonor.letsplay.core.location.Coordinates;
import com.brivonor.letsplay.core.location.Venue;
import com.brivonor.letsplay.core.play.Play;
import com.brivonor.letsplay.core.user.UserWrapper;
import com.brivonor.letsplay.deserializer.Deserializer;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.net.api.Api;
import com.brivonor.letsplay.util.callback.EventCallback;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.location.LocationComponentOptions;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Headers;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;

/**
 * Callers use its static methods directly; nothing is kept between calls besides the log tag.
 */
public class Utils {

    /**
     * Tag passed to Logger when parse and encoding errors are logged.
     */
    private static final String TAG = "Utils";

    /**
     * The flags overload arrived in API 24; FROM_HTML_MODE_LEGACY keeps the older single-argument
     * parsing, so output matches on both sides of the version check.
     */
    public static Spanned fromHtml(String source) {
        return Build.VERSION.SDK_INT < 24 ? Html.fromHtml(source) : Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * Expects fileName to have been written to the cache directory already. The File is turned
     * into a content Uri through the FileProvider whose authority is the R.string.fileprovider
     * string, and the read-grant flag lets the receiving app open that Uri; without it the
     * receiver would be refused access.
     */
    public static void shareCacheFile(Activity context, String title, String fileName, String contentType) {
        File cacheCopy = new File(context.getCacheDir(), fileName);

        Uri uri = FileProvider.getUriForFile(context, context.getString(R.string.fileprovider), cacheCopy);

        Intent shareIntent = new ShareCompat.IntentBuilder(context)
                .setType(contentType)
                .setChooserTitle(title)
                .setStream(uri)
                .getIntent()
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Wrapping in a chooser shows the picker even when the user has set a default share
        // target.
        context.startActivity(Intent.createChooser(shareIntent, title));
    }

    /**
     * Each channel, alpha included, moves 10% of the way toward black's channel; pure white's 255
     * red, green and blue drop to about 229.
     */
    public static int darkenColor(int color) {
        return ColorUtils.blendARGB(color, 0xff000000, 0.1f);
    }

    /**
     * Upper-cases only the first character in the default locale and leaves the rest as is, so
     * "hello world" becomes "Hello world"; null or empty input returns "".
     */
    public static String capitalise(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        } else if (string.length() == 1) {
            return string.toUpperCase();
        }
        return string.substring(0, 1).toUpperCase() + string.substring(1);
    }

    /**
     * Compares two CharSequences lexicographically
     * and can handle nulls.
     *
     * @return a negative integer, zero, or a positive integer as the
     * first argument is less than, equal to, or greater than the second.
     */
    public static int compare(String s1, String s2) {
        // A null string sorts before any non-null one and two nulls are equal, so sorting with
        // this puts nulls first.
        if (s1 == null && s2 == null) {
            return 0;
        } else if (s1 == null) {
            return -1;
        } else if (s2 == null) {
            return 1;
        }

        return s1.compareTo(s2);
    }

    /**
     * Location.distanceTo gives meters; dividing by 1000 converts to kilometers, e.g. 2500 m gives
     * 2.5.
     */
    public static float distanceInKm(@NonNull Location last, @NonNull Location next) {
        return last.distanceTo(next) / 1000;
    }

    /**
     * Euclidean distance in the points' own units, e.g. (0,0) to (3,4) gives 5; a null point gives
     * 0 instead of throwing.
     */
    public static float dist(PointF p1, PointF p2) {
        if (p1 == null || p2 == null) {
            return 0;
        } else {
            return (float) Math.sqrt(Math.pow(p2.x - p1.x, 2) + Math.pow(p2.y - p1.y, 2));
        }
    }

    /**
     * Returns defaultValue for null, empty or unparsable text, logging only the parse failure.
     * "12" gives 12, while "12.5" gives defaultValue because parseInt rejects decimals.
     */
    public static int getInt(String text, int defaultValue) {
        if (TextUtils.isEmpty(text)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            Logger.e(TAG, e.getMessage());
        }
        return defaultValue;
    }

    /**
     * Float.parseFloat ignores surrounding whitespace, so " 1.5 " gives 1.5; null, empty or
     * unparsable text gives defaultValue.
     */
    public static float getFloat(String text, float defaultValue) {
        if (TextUtils.isEmpty(text)) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            Logger.e(TAG, e.getMessage());
        }
        return defaultValue;
    }

    /**
     * Applies the same View visibility constant to each view; every view is dereferenced, so none
     * may be null.
     */
    public static void setVisibility(int code, @NonNull View... views) {
        for (View view : views) {
            view.setVisibility(code);
        }
    }

    public static void setEnabled(boolean enabled, @NonNull View... views) {
        for (View view : views) {
            view.setEnabled(enabled);
        }
    }

    /**
     * Hidden views get GONE, not INVISIBLE, so they also stop taking layout space.
     */
    public static void setVisible(boolean visible, @NonNull View... views) {
        Utils.setVisibility(visible ? View.VISIBLE : View.GONE, views);
    }

    /**
     * The color argument is a resource id resolved through getColor(int). SRC_ATOP keeps the
     * drawable's own alpha shape and paints the color over it. The same instance comes back, or
     * null when null is passed.
     */
    public static Drawable tint(Drawable drawable, @ColorRes int color) {
        if (drawable != null) {
            // Drawables loaded from one resource share constant state, so mutating first keeps the
            // color filter from spreading to other users of that resource.
            drawable.mutate();
            drawable.setColorFilter(getColor(color), PorterDuff.Mode.SRC_ATOP);
        }

        return drawable;
    }

    /**
     * Same as tint(Drawable, int) but takes an already resolved ARGB color instead of a resource
     * id.
     */
    public static Drawable tintWithColor(Drawable drawable, @ColorInt int color) {
        if (drawable != null) {
            drawable.mutate();
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }

        return drawable;
    }

    /**
     * Sets an image tint list instead of a color filter, so it tints only the image content and
     * not the view's background; a null view is ignored.
     */
    public static void tint(ImageView imageView, @ColorRes int color) {
        if (imageView != null) {
            ImageViewCompat.setImageTintList(
                    imageView,
                    ColorStateList.valueOf(getColor(color))
            );
        }
    }

    public static void tintWithColor(ImageView imageView, @ColorInt int color) {
        if (imageView != null) {
            ImageViewCompat.setImageTintList(
                    imageView,
                    ColorStateList.valueOf(color)
            );
        }
    }

    /**
     * Same effect as tintWithColor(ImageView, int).
     */
    public static void tintImageView(ImageView imageView, @ColorInt int color) {
        if (imageView != null) {
            ImageViewCompat.setImageTintList(
                    imageView,
                    ColorStateList.valueOf(color)
            );
        }
    }

    /**
     * Resolves with the context App.getInstance() returns rather than an Activity, so a themed
     * color uses that context's theme.
     */
    @ColorInt
    public static int getColor(@ColorRes int id) {
        return getColor(App.getInstance(), id);
    }

    /**
     * alpha is a fraction from 0 to 1, scaled to 0-255 and rounded, and it replaces the color's
     * own alpha; 0.5 gives 128 since 127.5 rounds up.
     */
    @ColorInt
    public static int getColor(@ColorRes int id, float alpha) {
        @ColorInt int color = getColor(id);
        return ColorUtils.setAlphaComponent(color, Math.round(alpha * 255));
    }

    @ColorInt
    public static int getColor(@NonNull Context context, @ColorRes int id) {
        return ContextCompat.getColor(context, id);
    }

    /**
     * Picks one of 14 color resources, letter_image_view_color_1 to _14, from the text's hash, so
     * equal text maps to the same color each time. Null or empty text is replaced by "#" first. A
     * hash of 30 gives 30 % 14 = 2, plus 1, so letter_image_view_color_3. The resource is found by
     * name at runtime, so all 14 must exist in the package.
     */
    @ColorInt
    public static int generateColor(@NotNull Context context, String text) {
        text = TextUtils.isEmpty(text) ? "#" : text;
        int index = (Math.abs(text.hashCode()) % 14) + 1;
        return ContextCompat.getColor(context, context.getResources()
                .getIdentifier("letter_image_view_color_" + index, "color", context.getPackageName()));
    }

    public static Drawable getDrawable(@DrawableRes int id) {
        return getDrawable(App.getInstance(), id);
    }

    public static Drawable getDrawable(@NonNull Context context, @DrawableRes int id) {
        return AppCompatResources.getDrawable(context, id);
    }

    /**
     * Builds a filled rectangle with rounded corners; GradientDrawable takes the radius in pixels.
     */
    public static Drawable getBackground(@ColorInt int color, @IntRange(from = 0) int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);

        return drawable;
    }

    /**
     * Rasterizes the drawable into a width by height ARGB bitmap, inset by padding on every side;
     * 48x48 with padding 4 draws into the box from (4,4) to (44,44). Width and height must be
     * positive for createBitmap, and null is returned when the resource can't be loaded.
     */
    public static Bitmap getBitmapFromVectorDrawable(@NonNull @DrawableRes int resId, int width, int height, @IntRange(from = 0) int padding) {
        Drawable drawable = getDrawable(resId);
        if (drawable == null) return null;

        Bitmap bitmap = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(
                padding,
                padding,
                canvas.getWidth() - padding,
                canvas.getHeight() - padding
        );
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Only latitude and longitude are copied; the result carries no time, accuracy or altitude.
     */
    public static Location toLocation(LatLng latLng) {
        Location location = new Location("");

        location.setLatitude(latLng.getLatitude());
        location.setLongitude(latLng.getLongitude());

        return location;
    }

    /**
     * Encodes the UTF-8 bytes with NO_WRAP so the output has no line breaks; null or empty input
     * returns null rather than "".
     */
    @Nullable
    public static String base64Encode(String string) {
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        try {
            return Base64.encodeToString(string.getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            Logger.e(TAG, e.getMessage());
        }
        return null;
    }

    /**
     * Reverses base64Encode by decoding with NO_WRAP and building a String from the bytes; null or
     * empty input returns null. Input that isn't valid Base64 makes Base64.decode throw
     * IllegalArgumentException, which is not caught here.
     */
    @Nullable
    public static String base64Decode(String string) {
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        try {
            return new String(Base64.decode(string.getBytes("UTF-8"), Base64.NO_WRAP));
        } catch (UnsupportedEncodingException e) {
            Logger.e(TAG, e.getMessage());
        }
        return null;
    }

    /**
     * Generates a random hexadecimal string.
     *
     * @return Random hexadecimal string
     */
    public static String getRandomString() {
        // Prints the 64-bit pattern of a Math.random() double in [0,1) as hex, giving up to 16
        // characters; since these doubles share a narrow exponent range, the leading characters
        // vary little between calls.
        return Long.toHexString(Double.doubleToLongBits(Math.random())).toLowerCase();
    }

    /**
     * A NameNotFoundException from getApplicationInfo means the package isn't installed and leaves
     * the result false.
     */
    public static boolean packageExists(@NotNull Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        boolean exists = false;
        try {
            if (packageManager.getApplicationInfo(packageName, 0) != null) {
                exists = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Do nothing
        }

        return exists;
    }

    /**
     * Replaces the clipboard's primary clip with a plain-text clip; label is the clip's
     * user-visible description.
     */
    public static void copyText(@NotNull Context context, String label, String text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText(label, text));
    }

    /**
     * Arrays.asList gives a fixed-size list backed by the array, so add or remove throws
     * UnsupportedOperationException; getMutableArray copies it into an ArrayList when a resizable
     * list is needed.
     */
    public static List<String> getArrayAsList(@NotNull Context context, int resId) {
        return Arrays.asList(context.getResources().getStringArray(resId));
    }

    public static String[] getArray(@NotNull Context context, int resId) {
        return context.getResources().getStringArray(resId);
    }

    public static List<String> getMutableArray(@NotNull Context context, int resId) {
        return new ArrayList<>(getArrayAsList(context, resId));
    }

    public static boolean isValidEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }

        String[] parts = email.split("@");

        // Check splits
        if (parts.length != 2) return false;

        // Check address and domain parts
        if (parts[0].length() == 0 || parts[1].length() == 0) return false;

        // Check domain has a fullstop somewhere in the middle
        int i = parts[1].indexOf('.');
        return i > 0;
    }

    /**
     * Maps a geocoder Address to a Venue: Coordinates is built with longitude before latitude, the
     * address text comes from getLocation, and the feature name becomes the venue name. Null input
     * returns null.
     */
    public static Venue getVenue(@Nullable Address address) {
        if (address == null) return null;

        Venue venue = new Venue();

        venue.setCoordinates(new Coordinates(address.getLongitude(), address.getLatitude()));
        venue.setAddress(getLocation(address));
        venue.setPostcode(address.getPostalCode());
        venue.setName(address.getFeatureName());

        return venue;
    }

    /**
     * Prefers getSubAdminArea over getLocality, using the same choice as the first step of
     * getLocation; returns null when both are empty.
     */
    @Nullable
    public static String getCity(@Nullable Address address) {
        if (address == null) return null;
        String location = null;

        // Check and set city
        if (!TextUtils.isEmpty(address.getSubAdminArea())) {
            location = address.getSubAdminArea();
        } else if (!TextUtils.isEmpty(address.getLocality())) {
            location = address.getLocality();
        }

        return location;
    }

    /**
     * Builds a comma-separated place label from city, region and country, returning null when all
     * three are empty. With city "Leeds", region "England" and country "UK" it gives "Leeds,
     * England"; with no region it gives "Leeds, UK"; with only a country it gives the country
     * alone.
     */
    @Nullable
    public static String getLocation(@Nullable Address address) {
        if (address == null) return null;
        String location = null;

        // Check and set city
        if (!TextUtils.isEmpty(address.getSubAdminArea())) {
            location = address.getSubAdminArea();
        } else if (!TextUtils.isEmpty(address.getLocality())) {
            location = address.getLocality();
        }

        // Check and append region
        if (!TextUtils.isEmpty(address.getAdminArea())) {
            if (!TextUtils.isEmpty(location)) {
                location += ", " + address.getAdminArea();
            } else {
                location = address.getAdminArea();
            }
        }

        // Check and append country
        if (!TextUtils.isEmpty(location)) {
            // The comma test means the country is only appended to a single-part label, so a label
            // already holding city and region stays at two parts.
            if (!location.contains(",") && !TextUtils.isEmpty(address.getCountryName())) {
                location += ", " + address.getCountryName();
            }
        } else {
            if (!TextUtils.isEmpty(address.getCountryName())) {
                location = address.getCountryName();
            }
        }

        return location;
    }

    /**
     * Cuts text to length characters plus "..." and appends end in bold through setPostfix; "Hello
     * world" with length 5 gives "Hello..." then a space and bold end. Text shorter than length
     * comes back whole without end, while text exactly length long still gets "..." and end.
     */
    public static SpannableStringBuilder collapseText(@Nullable CharSequence text, int length, String end) {
        if (text == null) return new SpannableStringBuilder("");

        if (text.length() < length) return new SpannableStringBuilder(text);

        String collapsed = text.toString().substring(0, length) + "...";

        return setPostfix(collapsed, end);
    }

    /**
     * start and end are character offsets into text; with INCLUSIVE_EXCLUSIVE, characters inserted
     * later at start are bolded too, and those inserted at end are not.
     */
    public static CharSequence bold(@NonNull CharSequence text, int start, int end) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);

        ssb.setSpan(
                new StyleSpan(Typeface.BOLD),
                start,
                end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );

        return ssb;
    }

    public static CharSequence bold(@NonNull CharSequence text) {
        return bold(text, 0, text.length());
    }

    /**
     * Colors the whole length of text in a new SpannableString.
     */
    public static Spannable color(@NonNull CharSequence text, @ColorInt int color) {
        Spannable spannable = new SpannableString(text);
        spannable.setSpan(
                new ForegroundColorSpan(color),
                0,
                text.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        return spannable;
    }

    /**
     * Joins text, a space and postfix, then bolds from the space to the end: "Read" with "more"
     * gives "Read more" with bold over indices 4 to 9. A null postfix counts as empty, and null or
     * empty text returns just the postfix, unbolded. Only text's plain string is kept, so spans
     * already on it are dropped.
     */
    public static SpannableStringBuilder setPostfix(CharSequence text, String postfix) {
        if (postfix == null) postfix = "";
        if (text == null || text.length() == 0) return new SpannableStringBuilder(postfix);

        SpannableStringBuilder ssb = new SpannableStringBuilder(text.toString().concat(" ").concat(postfix));

        ssb.setSpan(
                new StyleSpan(Typeface.BOLD),
                text.length(),
                text.length() + postfix.length() + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        return ssb;
    }

    /**
     * Characters start to end of text are replaced on screen by the drawable, so text must hold
     * placeholder characters at those offsets.
     */
    public static SpannableString getImageText(Context context, String text, @DrawableRes int resId, int start, int end) {
        SpannableString string = new SpannableString(text);
        string.setSpan(new ImageSpan(context, resId), start, end, 0);
        return string;
    }

    /**
     * Null and zero-size lists both count as empty.
     */
    public static boolean isEmpty(@Nullable List list) {
        return list == null || list.size() == 0;
    }

    /**
     * A call with no arguments passes a zero-length array, which counts as empty.
     */
    public static <T> boolean isEmpty(@Nullable T... args) {
        return args == null || args.length == 0;
    }

    /**
     * Null and whitespace-only text count as blank; trim() strips characters up to U+0020, so "
     * \t" is blank.
     */
    public static boolean isBlank(@Nullable CharSequence sequence) {
        if (sequence == null) {
            return true;
        }

        return sequence.toString().trim().length() == 0;
    }

    /**
     * Turns each run of two or more whitespace characters into one space, then trims the ends;
     * null becomes "". "  a \t\n b " becomes "a b", but a single tab between words stays a tab
     * because only runs of two or more are replaced.
     */
    public static String trim(@Nullable String sequence) {
        if (sequence == null) {
            return "";
        }
        return sequence.replaceAll("\\s\\s+", " ").trim();
    }

    /**
     * Unlike the List overload, whitespace-only strings also count as empty; getInitials,
     * parseColor and getErrorMessage rely on this overload.
     */
    public static boolean isEmpty(String sequence) {
        if (sequence == null) {
            return true;
        }

        return sequence.trim().length() == 0;
    }

    /**
     * Puts the currency text before the amount with no space and two decimals, so "$" and 5 give
     * "$5.00". DecimalFormat uses the default locale, so the decimal separator can be a comma.
     */
    public static String getPriceString(String currency, float value) {
        return currency + new DecimalFormat("0.00").format(value);
    }

    public static String getCurrencySymbol(String symbol) {
        if (TextUtils.isEmpty(symbol)) {
            return "";
        }

        // Expects an ISO 4217 currency code such as "GBP". Currency.getInstance throws
        // IllegalArgumentException for unknown codes, which give "" too.
        Currency currency;
        try {
            currency = Currency.getInstance(symbol);
        } catch (IllegalArgumentException e) {
            return "";
        }

        // getSymbol uses the default display locale, so one code can show as a bare symbol in one
        // locale and a prefixed form in another.
        return currency.getSymbol();
    }

    /**
     * Builds 0/1 flags and counts that describe an event for analytics; a null event gives null.
     * NumberInvited is written only when a next play exists, SquadSize only when the event has a
     * group, and ManagerHasPhoto only when the creator wrapper holds a user, so missing keys are
     * simply absent from the bundle.
     */
    public static Bundle createAnalyticsBundle(@Nullable Event event) {
        if (event == null) {
            return null;
        }
        Bundle bundle = new Bundle();

        EventWrapper wrap = new EventWrapper(event);
        Play play = wrap.getNextPlay();

        bundle.putInt("DescriptionSet", !TextUtils.isEmpty(wrap.event.getDescription()) ? 1 : 0);
        // Any non-zero price, negative included, counts as set.
        bundle.putInt("CostSet", wrap.event.getPrice() != 0f ? 1 : 0);
        bundle.putInt("MinMaxSet", wrap.event.getMinPlayers() > 0
                || wrap.event.getMaxPlayers() > 0 ? 1 : 0);

        if (play != null)
            bundle.putInt("NumberInvited", play.getPlayers().size());
        if (wrap.event.getGroup() != null)
            bundle.putInt("SquadSize", wrap.event.getGroup().getGroupMembers().size());

        UserWrapper user = new UserWrapper(wrap.event.getCreator());

        if (user.user != null) {
            String url = user.getAvatar();
            // The creator counts as having a photo only when the avatar URL contains the text
            // "avatar".
            if (TextUtils.isEmpty(url) || !url.contains("avatar")) {
                bundle.putInt("ManagerHasPhoto", 0);
            } else {
                bundle.putInt("ManagerHasPhoto", 1);
            }
        }

        return bundle;
    }

    public static LatLng toLatLng(Location location) {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    /**
     * String.format with the default locale uses that locale's digits, so the output may not be
     * ASCII digits in every locale.
     */
    public static String toString(int number) {
        return String.format(Locale.getDefault(), "%d", number);
    }

    public static String getInitials(@Nullable String name) {
        return Utils.getInitials(name, false);
    }

    /**
     * Null or blank names give "", and names starting with "+" or a digit give "#". A single word
     * gives its first letter upper-cased plus its second lower-cased, or only the first with
     * firstOnly, so "alpha" gives "Al" or "A"; a one-letter word is just capitalised. With several
     * words the first letters of the first and last words are used, so "alpha beta gamma" gives
     * "AG" and firstOnly has no effect.
     */
    public static String getInitials(@Nullable String name, boolean firstOnly) {
        if (name != null) name = name.trim();

        // Return a hash if name
        // starts with a number
        if (isEmpty(name)) {
            return "";
        } else if (name.startsWith("+") || Character.isDigit(name.charAt(0))) {
            return "#";
        }

        String[] parts = name.split(" ");
        if (parts.length == 1) {
            String split = parts[0];
            if (split.length() == 1) {
                return capitalise(parts[0]);
            } else if (firstOnly && split.length() > 1) {
                return "" + Character.toUpperCase(split.charAt(0));
            } else {
                return "" + Character.toUpperCase(split.charAt(0)) +
                        Character.toLowerCase(split.charAt(1));
            }
        } else {
            return "" + Character.toUpperCase(parts[0].charAt(0)) +
                    Character.toUpperCase(parts[parts.length - 1].charAt(0));
        }
    }

    /**
     * Passes map.getStyle() to the activation options, so it belongs after the map style has
     * loaded. It then shows the device location with the camera tracking it at zoom 15.
     */
    public static void addCurrentLocationMarker(@NotNull Activity activity, @NotNull MapboxMap map) {
        LocationComponentOptions options = LocationComponentOptions
                .builder(activity)
                .build();

        LocationComponentActivationOptions activationOptions = LocationComponentActivationOptions
                .builder(activity, map.getStyle())
                .locationComponentOptions(options)
                .build();

        LocationComponent component = map.getLocationComponent();

        component.activateLocationComponent(activationOptions);
        component.setLocationComponentEnabled(true);
        component.setCameraMode(CameraMode.TRACKING);
        component.setRenderMode(RenderMode.NORMAL);
        component.zoomWhileTracking(15f);
    }

    /**
     * With confirm set, shows a leave-the-app dialog whose YES button calls this method again with
     * confirm false, while NO just closes it. Without confirm, the url opens in whichever app
     * handles ACTION_VIEW.
     */
    public static void launchWebPage(Context context, final String url, boolean confirm) {
        if (confirm) {
            // Create a simple confirmation dialog
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setMessage("This link will take you out of the app. Are you sure you want to leave?")
                    .setPositiveButton("YES", (v, i) -> launchWebPage(context, url, false))
                    .setNegativeButton("NO", (v, i) -> {
                        // Do nothing
                    }).create();
            dialog.show();
        } else {
            // Create an implicit intent
            Intent browser = new Intent(Intent.ACTION_VIEW);
            browser.setData(Uri.parse(url));

            // Check for applications able to perform the request
            if (browser.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(browser);
            }
        }
    }

    /**
     * True only for http or https URLs that end with neither of the two default avatar file names.
     */
    public static boolean isNonDefaultAvatar(@Nullable String url) {
        return isValidUrl(url) && !TextUtils.isEmpty(url)
                && !url.endsWith("default_player.png")
                && !url.endsWith("avatar.json");
    }

    /**
     * Null or empty counts as a default image, as does any URL containing "default" anywhere.
     */
    public static boolean isDefaultImage(String url) {
        if (TextUtils.isEmpty(url)) return true;
        return url.contains("default");
    }

    public static boolean isValidUrl(@Nullable String url) {
        if (TextUtils.isEmpty(url)) return false;
        return url.startsWith("https://") || url.startsWith("http://");
    }

    /**
     * Buckets the time since date into a short label, testing days, then hours, then minutes. 30
     * days gives "over a month ago", 10 days "1 week ago", 3 hours "3 hours ago", 4 minutes "just
     * now"; null gives "".
     */
    @NonNull
    public static String getLastActive(@Nullable Date date) {
        if (date == null) return "";

        // Fetch now
        Date now = Time.now();

        // Fetch diffs
        long days = Time.diffInDays(date, now);
        long hours = Time.diffInHours(date, now);
        long mins = Time.diffInMinutes(date, now);

        // Return active difference
        if (days >= 28) {
            return "over a month ago";
        } else if (days >= 21) {
            return "3 weeks ago";
        } else if (days >= 14) {
            return "2 weeks ago";
        } else if (days >= 7) {
            return "1 week ago";
        } else if (days > 1) {
            return days + " days ago";
        } else if (days == 1) {
            return "a day ago";
        } else if (hours > 1) {
            return hours + " hours ago";
        } else if (hours == 1) {
            return "a hour ago";
        } else if (mins >= 5) {
            return mins + " mins ago";
        }

        return "just now";
    }

    /**
     * Fetches a play by id and answers with the Event that holds it. A successful response whose
     * first parsed event has no play with this id is reported as 404 with a null event. Failures
     * pass the server's own code through with a null event.
     */
    public static void getPlay(long id, EventCallback callback) {
        Api.Events.getPlay(id, new ServerResponse() {
            @Override
            public void onSuccess(int code, JSON json, Headers headers) {
                List<Event> events = Deserializer.parsePlays(json);
                if (Utils.isEmpty(events)) {
                    // An empty result is reported as a 404
                    callback.onResult(null, 404);
                } else {
                    Event event = events.get(0);
                    Play play = event.wrap().getPlay(id);
                    if (play != null) {
                        // On this path the code sent is 200, not the server's code.
                        callback.onResult(event, 200);
                    } else {
                        callback.onResult(null, 404);
                    }
                }
            }

            @Override
            public void onFailure(int code, JSON json, Headers headers) {
                callback.onResult(null, code);
            }
        });
    }

    /**
     * Passes the parsed event and the server's status code through unchanged; failures give a null
     * event with the server's code.
     */
    public static void getEvent(long id, EventCallback callback) {
        Api.Events.getEvent(id, new ServerResponse() {
            @Override
            public void onSuccess(int code, JSON json, Headers headers) {
                Event event = Event.parseJson(json);
                callback.onResult(event, code);
            }

            @Override
            public void onFailure(int code, JSON json, Headers headers) {
                callback.onResult(null, code);
            }
        });
    }

    /**
     * ACTION_SENDTO with a mailto Uri limits the choices to email apps and presets the subject.
     * When no such app exists, an alert explains this instead of calling startActivity, which
     * would throw.
     */
    public static void sendFeedback(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:feedback@mail.example"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");

        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(Intent.createChooser(intent, "Send Feedback"));
        } else {
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setMessage(context.getText(R.string.activity_profile_setting_no_email))
                    .setPositiveButton(context.getString(R.string.txt_ok), null)
                    .create();
            dialog.show();
        }
    }

    /**
     * Inflates with a null parent, so layout params set on the layout file's root are not applied
     * to the returned view.
     */
    public static View inflate(Context context, @LayoutRes int resId) {
        return LayoutInflater.from(context).inflate(resId, null);
    }

    /**
     * Stores only String, Integer or Long values; any other type, null included, yields an empty
     * Bundle.
     */
    public static Bundle bundle(String key, Object object) {
        Bundle args = new Bundle();

        if (object instanceof String) {
            args.putString(key, (String) object);
        } else if (object instanceof Integer) {
            args.putInt(key, (int) object);
        } else if (object instanceof Long) {
            args.putLong(key, (long) object);
        }

        return args;
    }

    /**
     * Hands text to BackgroundTask.runNow; the task's run builds the bitmap with the synchronous
     * overload, and done passes it on to callback. When the activity has stopped running by the
     * time run executes, the callback receives null.
     */
    public static void getQrCode(@NonNull final BaseActivity context, final String text, final int width, final int height, final ActionCallbackWithResult<Bitmap> callback) {
        BackgroundTask.init(true).runNow(context, text, new Task<String, Bitmap>() {
            @Override
            public Bitmap run(String tag) {
                if (context != null && context.isRunning()) {
                    // Only generate while the activity is still running
                    return Utils.getQrCode(text, width, height);
                }
                return null;
            }

            @Override
            public void done(Bitmap bitmap) {
                if (callback != null) {
                    callback.onActionComplete(bitmap);
                }
            }
        });
    }

    /**
     * Set modules are painted white and the rest transparent, so the code only shows against a
     * darker background. ZXing may return a matrix larger than width by height when the code needs
     * more pixels, which is why the bitmap takes the matrix size. Encoding errors return null.
     */
    @Nullable
    public static Bitmap getQrCode(String text, int width, int height) {
        QRCodeWriter writer = new QRCodeWriter();
        try {
            Map<EncodeHintType, Object> hintMap = new HashMap<>();
            // A margin of 0 removes the quiet zone, so the bitmap edges are the code's edges.
            hintMap.put(EncodeHintType.MARGIN, 0);
            BitMatrix matrix = writer.encode(text, BarcodeFormat.QR_CODE, width, height, hintMap);
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < w; x++) {
                for (int y = 0; y < h; y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.WHITE : Color.TRANSPARENT);
                }
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null container is ignored; the transition animates the layout changes made to container
     * right after this call.
     */
    public static void beginDelayedTransition(ViewGroup container, Transition transition) {
        if (container == null) return;
        // Call begin delayed transition
        TransitionManager.beginDelayedTransition(container, transition);
    }

    /**
     * Uses a 200 ms duration.
     */
    public static void beginDefaultTransition(ViewGroup container) {
        Utils.beginDefaultTransition(container, 200);
    }

    /**
     * AutoTransition fades out, moves and resizes, then fades in; duration is in milliseconds.
     */
    public static void beginDefaultTransition(ViewGroup container, int duration) {
        if (container == null) return;

        // Create a default transition
        Transition transition = new AutoTransition();
        transition.setDuration(duration);

        // Call begin delayed transition
        TransitionManager.beginDelayedTransition(container, transition);
    }

    /**
     * Passes mode and id as extras to JsonActivity.
     */
    public static void showJson(@NotNull Activity activity, long parcelableId, int mode) {
        Intent intent = new Intent(activity, JsonActivity.class);
        intent.putExtra("mode", mode);
        intent.putExtra("id", parcelableId);

        activity.startActivity(intent);
    }

    /**
     * Gives a new list each call, empty for a null or empty array; entries keep their order and
     * become their string form, with "" as the fallback.
     */
    public static List<String> parseStringJsonArray(JSONArray array) {
        List<String> list = new ArrayList<>();
        if (array == null || array.length() == 0) {
            return list;
        }
        int len = array.length();
        for (int i = 0; i < len; i++) {
            list.add(array.optString(i, ""));
        }
        return list;
    }

    /**
     * With validate set, zeros are dropped, and since optInt returns 0 for entries that aren't
     * numbers, those go too: [3, 0, "x", 5] gives [3, 5] with validate and [3, 0, 0, 5] without.
     */
    public static List<Integer> parseIntegerJsonArray(JSONArray array, boolean validate) {
        List<Integer> list = new ArrayList<>();
        if (array == null || array.length() == 0) {
            return list;
        }
        int len = array.length();
        for (int i = 0; i < len; i++) {
            int val = array.optInt(i);
            if (val != 0 || !validate) {
                list.add(val);
            }
        }
        return list;
    }

    /**
     * Long counterpart of parseIntegerJsonArray, with the same zero filtering.
     */
    public static List<Long> parseLongJsonArray(JSONArray array, boolean validate) {
        List<Long> list = new ArrayList<>();
        if (array == null || array.length() == 0) {
            return list;
        }
        int len = array.length();
        for (int i = 0; i < len; i++) {
            long val = array.optLong(i);
            if (val != 0 || !validate) {
                list.add(val);
            }
        }
        return list;
    }

    @Nullable
    public static File newFile(File parent, String filename) {
        return newFile(new File(parent, filename));
    }

    /**
     * Leaves file existing and empty by deleting any old copy and recreating it. Returns null if
     * delete or create fails or an IOException occurs; a missing parent directory makes
     * createNewFile throw IOException.
     */
    @Nullable
    public static File newFile(File file) {
        try {
            // Check and delete a previous copy
            if (file.exists()) {
                if (!file.delete()) {
                    return null;
                }
            }

            // Create a new copy
            if (!file.createNewFile()) {
                return null;
            }
        } catch (IOException e) {
            Logger.c(e);
            return null;
        }

        return file;
    }

    /**
     * The package Uri tells the system settings screen to open this app's details page.
     */
    public static void launchAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

        intent.setData(Uri.fromParts("package", context.getPackageName(), null));

        context.startActivity(intent);
    }

    /**
     * Empty and unparsable input both give defaultColor, logging only parse errors.
     * Color.parseColor accepts #RRGGBB, #AARRGGBB and some color names.
     */
    @ColorInt
    public static int parseColor(String color, @ColorInt int defaultColor) {
        try {
            if (!TextUtils.isEmpty(color)) {
                return Color.parseColor(color);
            }
        } catch (Exception exception) {
            Logger.ec(TAG, exception);
        }
        return defaultColor;
    }

    /**
     * Falls back to defaultColor on empty or unparsable input, or to black when defaultColor is
     * null. defaultColor is parsed outside any try, so a malformed default throws
     * IllegalArgumentException.
     */
    @ColorInt
    public static int parseColor(@Nullable String color, @Nullable String defaultColor) {
        if (isEmpty(color)) {
            return defaultColor != null ? Color.parseColor(defaultColor) : Color.BLACK;
        }
        @ColorInt int ret = Color.BLACK;
        try {
            ret = Color.parseColor(color);
        } catch (Exception exception) {
            Logger.ec(TAG, exception);
            if (defaultColor != null) {
                ret = Color.parseColor(defaultColor);
            }
        }
        return ret;
    }

    public static void launchMap(Activity activity, Location location) {
        // Double's toString always uses '.' as the decimal point, so the query holds "lat,lng"
        // whatever the default locale.
        final String loc = location.getLatitude() + "," + location.getLongitude();

        // @formatter:off
        final String uri = String.format(
                Locale.getDefault(),
                "https://www.google.com/maps/search/?api=1&query=%s",
                loc
        );
        // @formatter:on

        Intent maps = new Intent(activity, WebActivity.class);
        // The search page opens inside the in-app WebActivity rather than an external app.
        maps.putExtra("url", uri);
        maps.putExtra("title", activity.getString(R.string.txt_location));

        activity.startActivity(maps);
    }

    @ColorInt
    public static int brightness(@ColorInt int color) {
        // Weighted sum of red, green and blue giving 0 to 255; pure red gives about 54 and pure
        // green about 182, so green dominates perceived brightness.
        return (int) (0.2126f * Color.red(color) + 0.7152f * Color.green(color) + 0.0722f * Color.blue(color));
    }

    public static PendingIntent makeActivityPendingIntent(Context context, Intent intent, int requestCode, boolean mutable, int flags) {
        // From Android 12 (API 31) a PendingIntent must state its mutability, so one of the two
        // flags is OR-ed into flags there, while older versions get flags unchanged; mutable false
        // with FLAG_UPDATE_CURRENT gives FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE.
        int extra = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                mutable ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_IMMUTABLE : 0;

        return PendingIntent.getActivity(context, requestCode, intent, flags | extra);
    }

    /**
     * Broadcast counterpart of makeActivityPendingIntent, with the same mutability handling.
     */
    public static PendingIntent makeBroadcastPendingIntent(Context context, Intent intent, int requestCode, boolean mutable, int flags) {
        int extra = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                mutable ? PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_IMMUTABLE : 0;

        return PendingIntent.getBroadcast(context, requestCode, intent, flags | extra);
    }

    /**
     * Reads the message field of the Response object in the error body; a null body, a missing
     * Response object or a blank message all fall back to defaultMessage.
     */
    @Nullable
    public static String getErrorMessage(@Nullable JSON json, @Nullable String defaultMessage) {
        if (json == null) return defaultMessage;

        String message = null;
        JSON response = json.optJSONObject("Response");
        if (response != null) {
            message = response.getString("message");
        }

        return isEmpty(message) ? defaultMessage : message;
    }

    /**
     * Only null triggers the fallback, so valueOr(null, 5) gives 5 but valueOr(0, 5) gives 0.
     */
    public static <T> T valueOr(@Nullable T value, @Nullable T defaultValue) {
        return value == null ? defaultValue : value;
    }
}
