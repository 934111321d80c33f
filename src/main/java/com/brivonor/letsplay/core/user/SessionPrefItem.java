package com.brivonor.letsplay.core.user;

import com.brivonor.letsplay.core.DataItem;

/**
 * One key/value session preference of a user (e.g. "schedule_status"), kept as a DataItem.
 */
public class SessionPrefItem extends DataItem {

    public SessionPrefItem() {
        super();
    }

    public SessionPrefItem(String key, String value) {
        super(key, value);
    }

    public SessionPrefItem(String key, boolean value) {
        super(key, value);
    }

    public SessionPrefItem(String key, int value) {
        super(key, value);
    }
}
