/*
 * Maps server notification objects onto Notification instances field by field. The array form
 * parses every element in order and keeps the list length equal to the input's.
 */
package com.brivonor.letsplay.deserializer

import com.brivonor.letsplay.core.notification.Notification
import com.brivonor.letsplay.util.JSON
import com.brivonor.letsplay.util.Time
import org.json.JSONArray

class NotificationDeserializer : BaseDeserializer<Notification>() {
    override fun parse(json: JSON): Notification {
        val notification = Notification()
        // A missing id becomes 0 rather than failing.
        notification.id = json.getLong("id", 0L)
        notification.category = json.getString("category")
        notification.message = json.getString("message")
        notification.data = json.getString("data")
        // The pattern expects milliseconds and no zone suffix; a timestamp in another shape is
        // passed to Time.getTime as is, and the result depends on that helper.
        notification.createdAt =
            Time.getTime(json.getString("created_at"), "yyyy-MM-dd'T'HH:mm:ss.SSS")
        return notification
    }

    override fun parse(json: JSONArray): List<Notification> {
        val messages = mutableListOf<Notification>()
        // org.json's getJSONObject throws if an element is not an object, which stops the whole
        // list.
        for (i in 0 until json.length()) {
            messages.add(parse(JSON(json.getJSONObject(i))))
        }
        return messages
    }
}
