/*
 * Exposes an EventQuery to whoever holds this callback, through one getter.
 */
package com.brivonor.letsplay.activity.search.callback;

import com.brivonor.letsplay.core.search.EventQuery;

public interface FindEventCallback {
    EventQuery getQuery();
}
