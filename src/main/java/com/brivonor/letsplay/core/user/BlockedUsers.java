/*
 * Realm record, keyed by id, holding the blocked session ids; isBlocked is a membership test on
 * that list.
 */
package com.brivonor.letsplay.core.user;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The users the current user has blocked, stored under the current user's id.
 */
public class BlockedUsers extends RealmObject {

    @PrimaryKey
    private long id;
    private RealmList<Long> blockedSessionIds;

    public BlockedUsers() {
        this.blockedSessionIds = new RealmList<>();
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setBlockedSessionIds(RealmList<Long> blockedSessionIds) {
        this.blockedSessionIds = blockedSessionIds;
    }

    public boolean isBlocked(long userId) {
        // Boxes userId for contains and gives false when the list has been set to null.
        return blockedSessionIds != null && blockedSessionIds.contains(userId);
    }
}
