package com.brivonor.letsplay.core.user;

import com.brivonor.letsplay.core.DataItem;

/**
 * One key/value contact detail of a user (e.g. "phone_number"), kept as a DataItem.
 */
public class ContactDetailItem extends DataItem {

    public ContactDetailItem() {
        super();
    }

    public ContactDetailItem(String key, String value) {
        super(key, value);
    }
}
