package com.brivonor.letsplay.core.user;

import com.brivonor.letsplay.core.DataItem;

/**
 * One key/value profile entry of a user (e.g. "name", "dob", "skill-sport3"), kept as a DataItem.
 */
public class ProfileDataItem extends DataItem {

    public ProfileDataItem() {
        super();
    }

    public ProfileDataItem(String key, String value) {
        super(key, value);
    }

    public ProfileDataItem(String key, int value) {
        super(key, value);
    }
}
