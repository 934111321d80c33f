/*
 * Passes analytics calls on to three trackers built together from one Context: Branch, Google and
 * Facebook. The static helpers do nothing until init has set the shared core instance, because
 * each one checks for null and drops the call quietly. User ids go to all three trackers, events
 * go to Google and Branch, and screens and user properties go only to Google.
 */
package com.brivonor.letsplay.firebase;

import android.content.Context;
import android.os.Bundle;

import com.brivonor.letsplay.util.Preferences;

public class Analytics {
  public final BranchAnalytics branch;
  public final GoogleAnalytics google;
  public final FacebookAnalytics facebook;
  public static Analytics core;

  public Analytics(Context context) {
    branch = new BranchAnalytics(context);
    google = new GoogleAnalytics(context);
    facebook = new FacebookAnalytics(context);
  }

  public static void setId(long id) {
    if (core != null) core.setUserId(id);
  }

  public static void init(Context context) {
    core = new Analytics(context);
  }

  public void setUserId(long id) {
    branch.setUserId(id);
    google.setUserId(id);
    facebook.setUserId(id);
  }

  public void logScreen(String screenName, String screenRef) {
    google.logScreen(screenName, screenRef);
  }

  public void log(String category, String action, Long value) {
    // Google's four-argument log receives a null bundle here, while Branch uses its own
    // three-argument overload.
    google.log(category, action, value, null);
    branch.log(category, action, value);
  }

  public void log(String category, String action, Long value, Bundle bundle) {
    google.log(category, action, value, bundle);
    branch.log(category, action, value, bundle);
  }

  public void logProperties(Bundle bundle) {
    google.logUserProperties(bundle);
  }

  public static void logEvent(String category, String action, Long value) {
    if (null != core) core.log(category, action, value);
  }

  public static void logUserEvent(String action, Long value) {
    logEvent(Analytic.Category.USER, action, value);
  }

  public static void logShareEvent(String type) {
    // Reads the current user id from Preferences and sends it as the value, so type serves as the
    // action name, for example a string built by Analytic.Action.Share.
    final Long id = Long.valueOf(Preferences.getCurrentUserId());
    logEvent(Analytic.Category.SHARE, type, id);
  }

  public static void logEvent(String category, String action, Long value, Bundle bundle) {
    if (null != core) core.log(category, action, value, bundle);
  }

  public static void setCurrentScreen(String screenName, String screenRef) {
    if (null != core) core.logScreen(screenName, screenRef);
  }

  public static void logUserProperties(Bundle properties) {
    if (null != core) core.logProperties(properties);
  }
}
