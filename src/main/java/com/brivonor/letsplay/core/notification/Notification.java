package com.brivonor.letsplay.core.notification;

import com.brivonor.letsplay.deserializer.NotificationDeserializer;
import com.brivonor.letsplay.uri.FapUri;
import com.brivonor.letsplay.util.JSON;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;
import java.util.List;

/**
 * Stored by Realm with id as the primary key, so each stored notification needs its own id.
 */
public class Notification extends RealmObject {

    @PrimaryKey
    private long id;

    private boolean hasViewed;

    /** The notification id. */
    private long sessionId;

    /** The notification message. */
    private String message;

    /** The notification message data. */
    private String data;

    /** The date the notification was created at. */
    private Date createdAt;

    /** The notification category. */
    private String category;

    //-----------------------------------------------------------------------------------------------------
    // Public Methods

    public Notification() {
        // A new notification starts unviewed; only setHasViewed changes this.
        hasViewed = false;
    }

    /**
     * Gets the internal id.
     *
     * @return The internal id.
     */
    public long getId() {
        return id;
    }

    /**
     * Sets the internal id.
     *
     * @param id The internal id.
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * Whether the user has viewed this notification.
     *
     * @return @{link true} if viewed, @{link false} otherwise.
     */
    public boolean isHasViewed() {
        return hasViewed;
    }

    /**
     * Sets viewed.
     *
     * @param hasViewed Whether the notification has been viewed.
     */
    public void setHasViewed(boolean hasViewed) {
        this.hasViewed = hasViewed;
    }

    /**
     * Gets the notification id.
     *
     * @return The notification id.
     */
    public long getSessionId() {
        return sessionId;
    }

    /**
     * Set the notifaction id.
     *
     * @param id The notification id.
     */
    public void setSessionId(long id) {
        this.sessionId = id;
    }

    /**
     * Gets the notification message to be displayed.
     *
     * @return The notification message.
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the notification message to be displayed.
     *
     * @param message The notification message.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Gets the notification message data.
     *
     * @return The notification message data.
     */
    public String getData() {
        return data;
    }

    /**
     * Sets the notification message data.
     *
     * @param data The notification message data.
     */
    public void setData(String data) {
        this.data = data;
    }

    /**
     * Gets the date the notification was created at.
     *
     * @return The date the notification was created at.
     */
    public Date getCreatedAt() {
        return createdAt;
    }

    /**
     * Sets the date the notification was created at.
     *
     * @param createdAt The date the notification was created at.
     */
    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Parses a list of notifications from a JSON array.
     *
     * @param json The JSON data.
     * @return The list of notifications.
     */
    public static List<Notification> parseJsonArray(JSON json) {
        NotificationDeserializer deserializer = new NotificationDeserializer();
        // Only the "notifications" array of the payload is read; turning its entries into
        // notifications is left to NotificationDeserializer.
        return deserializer.parse(json.getArray("notifications"));
    }

    /**
     * Gets the notification category.
     *
     * @return The notification category.
     */
    public String getCategory() {
        return category;
    }

    /**
     * Sets the notification category.
     *
     * @param category The notification category.
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Builds the URI from the "uri" entry of the message data.
     *
     * @return The notification URI.
     */
    public FapUri getUri( ){
        // data must hold a JSON string with a "uri" entry. It is parsed again on every call, and
        // message goes into the URI alongside it.
        return new FapUri(
                new JSON(data).getString(FapUri.URI),
                message
        );
    }

}
