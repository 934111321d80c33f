package com.brivonor.letsplay.ui.listener;

import java.util.Date;

/**
 * A callback for datetime selection callbacks.
 */
public interface DateTimeCallback {
    /**
     * Called when a DateTime has been selected.
     * @param dateTime A {@link Date} selected as a Date + Time.
     */
    void dateTimeReceived(Date dateTime);
}
