/*
 * Reads child profiles from objects whose personal fields are nested under "user_profile" while
 * the id stays at the outer level. The array form calls the single-object parse for each element
 * and silently drops entries that have no profile.
 */
package com.brivonor.letsplay.deserializer

import com.brivonor.letsplay.core.user.UserChild
import com.brivonor.letsplay.util.JSON
import com.brivonor.letsplay.util.Time
import org.json.JSONArray

class UserChildDeserializer {
    companion object {
        fun parse(json: JSON): UserChild? {
            // Without a "user_profile" object there is no child, and null is returned.
            val userProfile = json.optJSONObject("user_profile") ?: return null

            val child = UserChild()
            child.id = json.getLong("id", 0L)
            child.name = userProfile.getStringOrDefault("name", "")
            child.avatarUrl = userProfile.getStringOrDefault("avatar_url", "")
            // An empty default leaves dob unset instead of handing an empty string to the date
            // parser.
            val dob = userProfile.getStringOrDefault("dob", "")
            if (dob!!.isNotEmpty()) {
                child.dob = Time.getTime(dob, "yyyy-MM-dd")
            }
            child.avatarUrl = userProfile.getStringOrDefault("avatar_url", "")
            return child
        }

        fun parse(array: JSONArray): List<UserChild> {
            val children = mutableListOf<UserChild>()
            if (array.length() == 0) return children

            for (i in 0 until array.length()) {
                val entry = JSON(array.optJSONObject(i))
                // Null results are skipped, so the list can be shorter than the input array.
                parse(entry)?.let {
                    children.add(it)
                }
            }
            return children
        }
    }
}
