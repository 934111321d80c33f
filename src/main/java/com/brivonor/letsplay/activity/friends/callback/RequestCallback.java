/*
 * Receives the outcome when a friend request item is accepted or declined.
 */
package com.brivonor.letsplay.activity.friends.callback;

import com.brivonor.letsplay.activity.friends.list.RequestItem;

public interface RequestCallback {
    void onAccepted(RequestItem item);

    void onDeclined(RequestItem item);
}
