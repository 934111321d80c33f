/*
 * Contract for adding, removing and checking membership of friend list items.
 */
package com.brivonor.letsplay.activity.friends.callback;

import com.brivonor.letsplay.activity.friends.list.FriendItem;

public interface FriendItemCallback {
    void add(FriendItem item);

    void remove(FriendItem item);

    boolean has(FriendItem item);
}
