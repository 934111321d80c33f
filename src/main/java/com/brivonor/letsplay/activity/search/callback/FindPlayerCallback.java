/*
 * Exposes a PlayerQuery to whoever holds this callback, through one getter.
 */
package com.brivonor.letsplay.activity.search.callback;

import com.brivonor.letsplay.core.search.PlayerQuery;

public interface FindPlayerCallback {
    PlayerQuery getQuery();
}
