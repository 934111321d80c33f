/*
 * Callbacks for cancelling or responding to a friend request shown as a FriendItem.
 */
package com.brivonor.letsplay.activity.friends.callback;

import com.brivonor.letsplay.activity.friends.list.FriendItem;

public interface FriendRequestCallback {
    void onCancel(FriendItem item);

    void onRespond(FriendItem item);
}
