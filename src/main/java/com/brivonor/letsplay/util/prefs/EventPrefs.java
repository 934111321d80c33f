/*
 * Stores and reads the default event type, gender and management type as single preference values
 * under the "app.events." prefix, through the shared Preferences helper. Each setter overwrites
 * its key, and the gender and management type getters fall back to a fixed default when the key is
 * unset.
 */
package com.brivonor.letsplay.util.prefs;

import com.brivonor.letsplay.util.Preferences;

public class EventPrefs {
    public static final String NAMESPACE = "app.events.";
    public static final String DEFAULT_EVENT_TYPE = NAMESPACE + "default_event_type";
    public static final String DEFAULT_EVENT_GENDER = NAMESPACE + "default_event_gender";
    public static final String DEFAULT_EVENT_MGMT_TYPE = NAMESPACE + "default_event_mgmt_type";


    public void setDefaultEventType(String eventType) {
        Preferences.add(DEFAULT_EVENT_TYPE, eventType);
    }

    public void setDefaultEventGender(String eventGender) {
        Preferences.add(DEFAULT_EVENT_GENDER, eventGender);
    }

    public void setDefaultEventMgmtType(int mgmtType) {
        Preferences.add(DEFAULT_EVENT_MGMT_TYPE, mgmtType);
    }

    /**
     * A value of -1 comes back when no management type has been saved.
     */
    public int getDefaultEventMgmtType() {
        return Preferences.getInt(DEFAULT_EVENT_MGMT_TYPE,
                -1);
    }

    public String getDefaultEventGender() {
        return Preferences.getString(DEFAULT_EVENT_GENDER, "mixed");
    }

    /**
     * No default is passed here, so an unset type yields whatever Preferences.getString returns
     * for a missing key.
     */
    public String getDefaultEventType() {
        return Preferences.getString(DEFAULT_EVENT_TYPE);
    }
}
