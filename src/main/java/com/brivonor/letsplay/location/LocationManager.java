/*
 * Obtains the device location for an activity or fragment through the fused location provider, and
 * geocodes between addresses and coordinates on a background task. A caller connects before asking
 * for a location; the connected activity, fragment and listener are shared fields that the
 * callbacks check, so results are dropped once the screen is finishing or detached.
 * getCurrentLocation checks permission, reuses a recent fix, verifies location settings, then
 * requests one high-accuracy fix that refreshes the cache. Settings-dialog outcomes return through
 * onActivityResult.
 */
package com.brivonor.letsplay.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Address;
import android.location.Geocoder;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.brivonor.letsplay.activity.BaseActivity;
import com.brivonor.letsplay.async.BackgroundTask;
import com.brivonor.letsplay.signal.LocationSignal;
import com.brivonor.letsplay.util.Logger;
import com.brivonor.letsplay.util.Permissions;
import com.brivonor.letsplay.util.Time;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocationManager {

    public static final String TAG = "LocationManager";
    /**
     * onActivityResult reacts only to this code, so the host must forward its result unchanged.
     */
    public static final int REQUEST_SETTINGS = 101;

    private Activity context;
    private Fragment fragment;

    private FusedLocationProviderClient client;

    private static final int LOCATION_EXPIRATION = 10000;

    /**
     * Last successful fix and when it was stored; getCurrentLocation serves it again while it is
     * under five minutes old.
     */
    private android.location.Location currentLocation;
    private Date currentLocationTimestamp;
    /**
     * Non-null while a fix request is in flight, so overlapping calls start no second request; the
     * result then goes to whatever listener is stored when it completes.
     */
    private Task<android.location.Location> locationTask;

    private LocationListener locationListener;
    /**
     * When true, a resolvable settings failure opens the system dialog at once; when false the
     * listener gets the exception through onEnableLocationServices and can call resolve later.
     */
    private boolean autoResolve = true;

    /**
     * The fragment is kept so resolution dialogs report to it and results are dropped once it is
     * detached.
     */
    public void connect(Fragment fragment) {
        this.fragment = fragment;
        connect(fragment.getActivity());
    }

    public void connect(Activity context) {
        this.context = context;
        // The client is created once and kept across reconnects until disconnect clears it.
        if (client == null) {
            client = LocationServices.getFusedLocationProviderClient(context);
        }
    }

    public boolean isConnected() {
        return client != null;
    }

    /**
     * With the client cleared, getLastKnownLocation and requestLocation return without work, and
     * pending callbacks find a null context and drop their result.
     */
    public void disconnect() {
        context = null;
        fragment = null;
        locationListener = null;
        client = null;
    }

    public void setAutoResolve(boolean autoResolve) {
        this.autoResolve = autoResolve;
    }

    /**
     * A null location is reported as not available.
     */
    private void returnResult(android.location.Location location, LocationListener listener) {
        if(context == null || context.isFinishing() || listener == null) return;
        if(fragment != null && !fragment.isAdded()) return;
        if(location == null) {
            listener.onLocationNotAvailable();
        } else {
            listener.onLocationReceived(location);
        }
    }

    /**
     * For an exception handed to onEnableLocationServices. The fragment path delivers the outcome
     * to the fragment's onActivityResult, otherwise to the activity's; if the intent cannot be
     * sent, the stored listener hears that location is unavailable.
     */
    public void resolve(@NonNull ResolvableApiException e) {
        try {
            if (fragment != null) {
                fragment.startIntentSenderForResult(e.getResolution().getIntentSender(), REQUEST_SETTINGS, null, 0, 0, 0, null);
            } else {
                e.startResolutionForResult(context, REQUEST_SETTINGS);
            }
        } catch (IntentSender.SendIntentException sendException) {
            Logger.e(this, sendException.getMessage());
            if (locationListener != null) {
                locationListener.onLocationNotAvailable();
            }
        }
    }

    /**
     * Reads the provider's cached last fix without permission or settings checks; a failed task is
     * logged and reported as a null location. When not connected it returns with no callback at
     * all.
     */
    @SuppressLint("MissingPermission")
    public void getLastKnownLocation(@NonNull final LastKnowLocationCallback callback) {
        if(client == null)
            return;

        Task<android.location.Location> lastLocationTask = client.getLastLocation();
        lastLocationTask.addOnCompleteListener(task -> {
            android.location.Location location;
            try {
                location = task.getResult();
            } catch (Exception e) {
                Logger.ec(LocationManager.this, e);
                location = null;
            }
            if(context == null || context.isFinishing() || callback == null)
                return;
            if(fragment != null) {
                if(fragment.isAdded())
                    callback.onLocationResult(location);
            } else {
                callback.onLocationResult(location);
            }
        });
    }

    /**
     * Steps run in order: permission, five-minute cache, settings check, fresh fix. The listener
     * is stored in a field before the permission check so the settings callbacks, requestLocation
     * and onActivityResult all use it.
     */
    @SuppressLint("MissingPermission")
    public void getCurrentLocation(final LocationListener callback) {
        if(context == null || context.isFinishing()) return;
        locationListener = callback;
        String accessFine = Manifest.permission.ACCESS_FINE_LOCATION;
        if (!Permissions.isGranted(context, accessFine)) {
            if (callback != null)
                callback.onLocationNotAvailable();
            return;
        }
        // Example: a fix stored 3 minutes ago is returned at once; one stored 6 minutes ago leads
        // to a new settings check and request.
        if(currentLocation != null && Time.diffInMinutes(currentLocationTimestamp, Time.now()) < 5) {
            returnResult(currentLocation, callback);
            return;
        }
        LocationRequest locationRequest = LocationRequest.create();
        // Settings are checked against a balanced-power request, while requestLocation then asks
        // for a high-accuracy fix.
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        LocationSettingsRequest.Builder locationSettings = new LocationSettingsRequest.Builder()
                .setAlwaysShow(true)
                .addLocationRequest(locationRequest);
        SettingsClient settingsClient = LocationServices.getSettingsClient(context);
        Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(locationSettings.build());
        // Uses the listener field, which a later getCurrentLocation call may already have
        // replaced.
        task.addOnSuccessListener(locationSettingsResponse -> {
            if (locationListener != null)
                locationListener.onLocating();
            requestLocation();
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                if (e instanceof ResolvableApiException) {
                    try {
                        ResolvableApiException apiException = (ResolvableApiException) e;
                        if(context == null || context.isFinishing())return;
                        // With autoResolve the dialog opens now and onActivityResult reruns the
                        // lookup on RESULT_OK; otherwise the listener passed to this call receives
                        // the exception.
                        if (autoResolve) {
                            if (fragment != null) {
                                fragment.startIntentSenderForResult(apiException.getResolution().getIntentSender(), REQUEST_SETTINGS, null, 0, 0, 0, null);
                            } else {
                                apiException.startResolutionForResult(context, REQUEST_SETTINGS);
                            }
                        } else {
                            callback.onEnableLocationServices(apiException);
                        }
                    } catch (IntentSender.SendIntentException sendException) {
                        Logger.e(this, e.getMessage());
                        callback.onLocationNotAvailable();
                    }
                } else {
                    // A failure that cannot be resolved through a dialog is reported as not
                    // available.
                    returnResult(null, callback);
                }
            }
        });
    }

    @SuppressLint("MissingPermission")
    private void requestLocation() {
        if(client == null)
            return;
        if(locationTask != null)
            return;
        locationTask = client.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null);
        locationTask.addOnCompleteListener(task -> {
            // a failed task has no result to read
            android.location.Location location = task.isSuccessful() ? task.getResult() : null;
            // Only successful tasks update the cache, and a successful null fix clears the cached
            // one, so the next call requests again.
            if(task.isSuccessful()) {
                currentLocation = location;
                currentLocationTimestamp = Time.now();
            }
            returnResult(location, locationListener);
            // Cleared after delivery so the next call starts a new request.
            locationTask = null;
        });
    }

    public interface ReverseGeocodeListener {
        void onResult(Address address);
    }

    /**
     * Looks up the single best address for the coordinates on a background task and passes it to
     * the listener in done. Null arrives when nothing matched, the lookup threw, or no geocoder is
     * present, in which case a LocationSignal carrying null is also posted on the default
     * EventBus.
     */
    public static void reverseGeocode(BaseActivity context, final double lat, final double lon, final ReverseGeocodeListener listener) {
        BackgroundTask background = BackgroundTask.init(true);
        background.runNow(context, new com.brivonor.letsplay.async.Task<Void, Address>() {

            @Override
            public Address run(Void aVoid) {
                Address current = null;
                try {
                    Geocoder gcd = new Geocoder(context);
                    if (!Geocoder.isPresent()) {
                        EventBus.getDefault().post(new LocationSignal(null));
                        return null;
                    }
                    List<Address> addresses = gcd.getFromLocation(lat, lon, 1);
                    if (addresses.size() > 0) {
                        current = addresses.get(0);
                        return current;
                    }
                    return null;
                }
                catch(IOException ex){
                    Logger.e(TAG, ex.toString());
                    return null;
                } catch (Exception ex) {
                    Logger.e(TAG, ex.getMessage());
                    return null;
                }
            }

            @Override
            public void done(Address address) {
                if(listener != null)
                    listener.onResult(address);

            }
        });
    }

    /**
     * A null location answers null at once on the calling thread, without background work.
     */
    public static void reverseGeocode(BaseActivity context, final android.location.Location loc, ReverseGeocodeListener listener) {
        if(loc == null) {
            if(listener != null)
                listener.onResult(null);
        } else {
            reverseGeocode(context, loc.getLatitude(), loc.getLongitude(), listener);
        }
    }

    public interface GeocodeListener {
        void onResult(Address result);
    }

    /**
     * Forward geocoding of free text to the first matching address, with the same null results and
     * EventBus signal as reverseGeocode; here only an IOException is turned into null.
     */
    public static void geocode(BaseActivity context, final String address, final GeocodeListener listener) {
        BackgroundTask.init(true).run(context, new com.brivonor.letsplay.async.Task<Void, Address>() {

            @Override
            public Address run(Void aVoid) {
                Address current = null;
                try {
                    Geocoder gcd = new Geocoder(context);
                    if (!Geocoder.isPresent()) {
                        EventBus.getDefault().post(new LocationSignal(null));
                        return null;
                    }
                    List<Address> addresses = gcd.getFromLocationName(address, 1);
                    if (addresses.size() > 0) {
                        current = addresses.get(0);
                        return current;
                    }
                    return null;
                }
                catch(IOException ex){
                    Logger.e(getClass(), ex.toString());
                    return null;
                }
            }

            @Override
            public void done(Address address) {
                if(listener != null)
                    listener.onResult(address);
            }
        });
    }

    /**
     * Receives null when the last-location task failed or the provider had no fix.
     */
    public interface LastKnowLocationCallback {
        void onLocationResult(android.location.Location location);
    }

    public interface LastKnowLocationListener {
        void onResult(android.location.Location result);
    }

    /**
     * In the code shown, onLocationEnabled(false) fires only when the settings dialog returns a
     * result other than RESULT_OK.
     */
    public interface LocationListener {

        void onEnableLocationServices(ResolvableApiException e);
        void onLocating();
        void onLocationEnabled(boolean enabled);
        void onLocationNotAvailable();
        void onLocationReceived(android.location.Location location);

    }

    /**
     * Only the not-available and received callbacks must be written; the others default to doing
     * nothing.
     */
    public abstract static class LocationAdapter implements LocationListener {

        public void onEnableLocationServices(ResolvableApiException e) { }
        public void onLocating() { }
        public void onLocationEnabled(boolean enabled) { }
        public abstract void onLocationNotAvailable();
        public abstract void onLocationReceived(android.location.Location location);
    }

    /**
     * The host forwards its activity result here. RESULT_OK reruns getCurrentLocation with the
     * stored listener, and any other result reports onLocationEnabled(false); after disconnect the
     * listener is null and the result is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == REQUEST_SETTINGS) {
            if(locationListener != null ) {
                if(resultCode == Activity.RESULT_OK) {
                    getCurrentLocation(locationListener);
                } else {
                    locationListener.onLocationEnabled(false);
                }
            }
        }
    }
}
