package com.brivonor.letsplay.core.contact;

import com.brivonor.letsplay.core.play.Player;
import com.brivonor.letsplay.core.user.User;

/**
 * Points at a person by contact book item id, by user (session) id, or both; either may be null.
 * A link made from a User also carries that user.
 */
public class ContactLink {

    private Long contactId;
    private Long userId;
    private User user;

    public ContactLink() {
    }

    public ContactLink(Long contactId, Long userId) {
        this.contactId = contactId;
        this.userId = userId;
    }

    public ContactLink(User user) {
        this(null, user.getId());
        this.user = user;
    }

    public ContactLink(Player player) {
        this(player.getContactBookItemId(), player.getSessionId());
    }

    public Long getContactId() {
        return contactId;
    }

    public void setContactId(Long contactId) {
        this.contactId = contactId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public User getUser() {
        return user;
    }
}
