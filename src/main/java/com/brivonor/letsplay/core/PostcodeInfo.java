/*
 * Holds a country, a NUTS code and name, and optional coordinates, all filled by parse from a JSON
 * response. isValid and the has* checks only look at whether the three strings are non-empty, and
 * location stays null unless the response carried a longitude.
 */
package com.brivonor.letsplay.core;

import android.location.Location;
import android.text.TextUtils;

import com.brivonor.letsplay.util.JSON;

import org.json.JSONArray;
import org.json.JSONObject;

public class PostcodeInfo {
	private String country;
	private String nutsCode;
	private String nutsName;
	private Location location;

	public String getNutsCode() {
		return nutsCode;
	}

	public void setNutsCode(String nutsCode) {
		this.nutsCode = nutsCode;
	}

	public String getNutsName() {
		return nutsName;
	}

	public void setNutsName(String nutsName) {
		this.nutsName = nutsName;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public boolean isValid() {
		return !TextUtils.isEmpty(country) || !TextUtils.isEmpty(nutsCode) || !TextUtils.isEmpty(nutsName);
	}

	public boolean hasCountry() {
		return !TextUtils.isEmpty(country);
	}

	public boolean hasNutsCode() {
		return !TextUtils.isEmpty(nutsCode);
	}

	public boolean hasNutsName() {
		return !TextUtils.isEmpty(nutsName);
	}

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	/**
	 * Accepts result either as an array, taking its first object, or as a single object; a null
	 * json or a data object without a codes object gives an empty info. Country and NUTS name come
	 * from data, the NUTS code from codes.nuts.
	 */
	public static PostcodeInfo parse(JSON json) {
		PostcodeInfo postcodeInfo = new PostcodeInfo();
		if (json == null) {
			return postcodeInfo;
		}

		JSONArray result = json.getArray("result");
		JSONObject data = null;
		if (result != null && result.length() > 0) {
			data = result.optJSONObject(0);
		}
		if (data == null) {
			JSON dataJson = json.optJSONObject("result");
			if (dataJson != null) {
				data = dataJson.getObject();
			}
		}

		JSONObject codes = null;
		if (data != null) {
			codes = data.optJSONObject("codes");
		}

		if (codes == null) {
			return postcodeInfo;
		}

		postcodeInfo.setCountry(data.optString("country"));
		postcodeInfo.setNutsName(data.optString("nuts"));
		postcodeInfo.setNutsCode(codes.optString("nuts"));
		// Coordinates are read only when longitude is present; a missing latitude then becomes NaN
		// through optDouble.
		if (data.has("longitude")) {
			Location location = new Location("");
			location.setLongitude(data.optDouble("longitude"));
			location.setLatitude(data.optDouble("latitude"));
			postcodeInfo.setLocation(location);
		}

		return postcodeInfo;
	}
}
