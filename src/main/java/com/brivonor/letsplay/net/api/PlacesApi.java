/*
 * Builds GET requests to public location services. postcodes.io handles postcodes near a point and
 * postcode lookups. The Google Maps Places and Geocoding web APIs handle nearby, text and place
 * searches and forward and reverse geocoding. Google URLs are assembled in a StringBuffer through
 * setParam, which appends key=value pairs joined by '&'. Each request is handed, with the caller's
 * ServerResponse, to Api.executeRequest.
 */
package com.brivonor.letsplay.net.api;

import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;

import com.brivonor.letsplay.App;
import com.brivonor.letsplay.R;
import com.brivonor.letsplay.map.PlaceQuery;
import com.brivonor.letsplay.net.ServerResponse;
import com.brivonor.letsplay.util.Logger;
import com.google.android.gms.maps.model.LatLng;

import okhttp3.Request;

public class PlacesApi {

  /**
   * Coordinates are concatenated into the query in Java's default double text, for example
   * lon=-0.1276&lat=51.5072, with no encoding.
   */
  public static void getPostcodes(Location location, ServerResponse response){
    double lon = location.getLongitude();
    double lat = location.getLatitude();
    Request request = new Request.Builder()
        .url("https://api.postcodes.io/postcodes?lon="+lon+"&lat="+lat)
        .get()
        .build();

    Api.executeRequest(request, response);
  }

  /**
   * The address text is appended to the path as is, without encoding.
   */
  public static void getLocationForPostcode(String address, ServerResponse response) {

    Request request = new Request.Builder()
        .url("https://api.postcodes.io/postcodes/" + address)
        .get()
        .build();

    Api.executeRequest(request, response);
  }

  /**
   * Adds each parameter only when it has a value: location when it is non-null, radius when it is
   * positive, and keyword when the text is non-empty. For example, radius 500 with "tennis club"
   * gives location, radius=500 and keyword=tennis+club. A negative radius is skipped like 0, but
   * it does not trigger rankby.
   */
  public static void nearby(Location location, String searchText, int radius,
                            ServerResponse response) {
    StringBuffer stringBuffer = new StringBuffer("https://maps.googleapis.com/maps/api/place/nearbysearch/json?");

    if (location != null){
      setParam(stringBuffer, "location", location.getLatitude() + "," + location.getLongitude());
    }

    if (radius > 0){
      setParam(stringBuffer, "radius", Integer.toString(radius));
    }

    if (!TextUtils.isEmpty(searchText)){
      // Spaces are replaced, each with '+'. Other reserved characters are percent-encoded.
      setParam(stringBuffer, "keyword", Uri.encode(searchText.trim(), " ").replaceAll(" ", "+"));
      // With search text and a radius of exactly 0, ranking by distance is requested instead of a
      // radius.
      if (radius == 0){
        setParam(stringBuffer, "rankby", "distance");
      }
    }

    // Logged before the API key is appended
    Logger.e("Places URL", stringBuffer.toString());

    // Must stay the last parameter: any setParam call after this one would be appended without a
    // separating '&'.
    setParam(stringBuffer, "key", App.getInstance().getString(R.string.google_api_key));

    Request request = new Request.Builder()
        .url(stringBuffer.toString())
        .get()
        .build();

    Api.executeRequest(request, response);
  }

  public static void getLocation(String address, ServerResponse response){
    StringBuffer stringBuffer = new StringBuffer("https://maps.googleapis.com/maps/api/geocode/json?");

    setParam(stringBuffer, "address", Uri.encode(address.trim(), " ").replaceAll(" ", "+"));
    // Limits results to the GB country code.
    setParam(stringBuffer, "components", "country:GB");

    Logger.e("Places URL", stringBuffer.toString());

    setParam(stringBuffer, "key", App.getInstance().getString(R.string.google_api_key));

    Request request = new Request.Builder()
        .url(stringBuffer.toString())
        .get()
        .build();

    Api.executeRequest(request, response);
  }

  public static void getAddress(LatLng location, ServerResponse response){
    StringBuffer stringBuffer = new StringBuffer("https://maps.googleapis.com/maps/api/geocode/json?");

    // latlng is "lat,lng" built with Double.toString, for example 51.5,-0.12, and the comma is
    // sent unencoded.
    setParam(stringBuffer, "latlng", Double.toString(location.latitude) + ","
          + Double.toString(location.longitude));

    Logger.e("Places URL", stringBuffer.toString());

    setParam(stringBuffer, "key", App.getInstance().getString(R.string.google_api_key));

    Request request = new Request.Builder()
        .url(stringBuffer.toString())
        .get()
        .build();

    Api.executeRequest(request, response);
  }

  /**
   * Unlike the other Google calls here, this one does not log the URL before adding the key.
   * fields limits each result to formatted address, name and geometry.
   */
  public static void getPlace(String place, ServerResponse response){
    StringBuffer stringBuffer = new StringBuffer("https://maps.googleapis.com/maps/api/place/findplacefromtext/json?");

    setParam(stringBuffer, "input", Uri.encode(place.trim(), " ").replaceAll(" ", "+"));
    setParam(stringBuffer, "fields", "formatted_address,name,geometry");
    setParam(stringBuffer, "inputtype", "textquery");
    setParam(stringBuffer, "key", App.getInstance().getString(R.string.google_api_key));

    Request request = new Request.Builder()
        .url(stringBuffer.toString())
        .get()
        .build();

    Api.executeRequest(request, response);
  }

  public static void textSearch(String place, ServerResponse response){
    StringBuffer stringBuffer = new StringBuffer("https://maps.googleapis.com/maps/api/place/textsearch/json?");

    // The trimmed text is encoded the same way as in nearby and getLocation before it becomes the
    // query.
    setParam(stringBuffer, "query", Uri.encode(place.trim(), " ").replaceAll(" ", "+"));

    Logger.e("Places URL", stringBuffer.toString());

    setParam(stringBuffer, "key", App.getInstance().getString(R.string.google_api_key));

    Request request = new Request.Builder()
        .url(stringBuffer.toString())
        .get()
        .build();

    Api.executeRequest(request, response);
  }

  public static void find(PlaceQuery query, ServerResponse response) {

    // query.url() is called twice, once for this log line and once to build the request.
    Logger.e("Url", query.url());

    Request request = new Request.Builder()
        .url(query.url())
        .get()
        .build();

    Api.executeRequest(request, response);
  }

  // The "key" parameter is always last, so no separator follows it
  private static void setParam(StringBuffer stringBuffer, String key, String value) {
    // Values are appended exactly as given, so callers must encode them first. A trailing '&' is
    // left for the next pair after every key except "key".
    stringBuffer.append(key).append("=").append(value)
        .append(key.equals("key") ? "" : "&");
  }


}
