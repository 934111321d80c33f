/*
 * Realm model of one device's registration details: app and OS version, model, type, locale,
 * timezone, token, environment and an enabled flag. The primary key id starts at 1 for every new
 * instance unless setId changes it. parseJson builds a list from the "devices" array through
 * ResponseParser. hasChanged decides whether the stored record differs from another one.
 */
package com.brivonor.letsplay.core;

import com.brivonor.letsplay.util.JSON;
import com.brivonor.letsplay.util.ResponseParser;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;

public class Device extends RealmObject {

    @PrimaryKey
    private long id;

    private String appVersion;
    private String osVersion;
    private String deviceModel;
    private String deviceType;
    private String locale;
    private String timezone;
    private String token;
    private String environment;
    private boolean enabled;

    /**
     * Defaulting the primary key to 1 means instances built without setId share the same key.
     */
    public Device() {
        id = 1;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public static ArrayList<Device> parseJson(JSON json) {
        return ResponseParser.getArray(Device.class, json, "devices");
    }

    /**
     * Compares only token, appVersion, osVersion, locale and timezone; model, type, environment,
     * enabled and id are ignored. These five fields must be non-null on this object, since equals
     * is called on them. A null value on otherDevice counts as a change. For example, if
     * everything matches except locale "en" versus "fr", the result is true.
     */
    public boolean hasChanged(Device otherDevice) {
        return !token.equals(otherDevice.getToken()) || !appVersion.equals(otherDevice.getAppVersion())
                || !osVersion.equals(otherDevice.getOsVersion()) || !locale.equals(otherDevice.getLocale())
                || !timezone.equals(otherDevice.getTimezone());
    }
}
