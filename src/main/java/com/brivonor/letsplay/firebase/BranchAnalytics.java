/*
 * Sends events to Branch: each log call builds a BranchEvent named by the action, attaches the
 * category, the value and the bundle entries as string custom properties, then logs it with the
 * stored Context.
 */
package com.brivonor.letsplay.firebase;

import android.content.Context;
import android.os.Bundle;

import io.branch.referral.Branch;
import io.branch.referral.util.BranchEvent;

public class BranchAnalytics {
  private Context context;

  public BranchAnalytics(Context context) {
    this.context = context;
  }

  public void setUserId(long id) {
    Branch.getAutoInstance(context).setIdentity(Long.toString(id));
  }

  /**
   * A null value is left out, a null bundle entry is sent as an empty string so toString never
   * runs on null, and every other entry is sent as its toString text.
   */
  private void addValues(BranchEvent event, String category, Long value, Bundle values) {
    event.addCustomDataProperty("category", category);
    if (null != value) event.addCustomDataProperty("value", value.toString());
    if (null != values) {
      for (String key : values.keySet()) {
        Object val = values.get(key);
        val = (null == val) ? "" : val;
        event.addCustomDataProperty(key, val.toString());
      }
    }
  }

  public void log(String category, String action, Long value, Bundle values) {
    BranchEvent event = new BranchEvent(action);
    this.addValues(event, category, value, values);
    event.logEvent(this.context);
  }

  public void log(String category, String action, Long value) {
    this.log(category, action, value, null);
  }
}
