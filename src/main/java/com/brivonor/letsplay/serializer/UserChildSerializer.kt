/*
 * Writes a UserChild as JSON with its profile fields nested under "user_profile". The id is not
 * written.
 */
package com.brivonor.letsplay.serializer

import com.brivonor.letsplay.core.user.UserChild
import com.brivonor.letsplay.util.Time
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class UserChildSerializer : JsonSerializer<UserChild?> {
    /**
     * Null fields are left out, and a null child still produces an object holding an empty
     * user_profile.
     */
    override fun serialize(src: UserChild?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        val root = JsonObject()

        val userProfile = JsonObject().apply {
            src?.name?.let {
                addProperty("name", it)
            }

            src?.dob?.let {
                // The birth date is written day first, as dd-MM-yyyy.
                addProperty("dob", Time.format(it, "dd-MM-yyyy"))
            }

            src?.avatarUrl?.let {
                addProperty("avatar_url", it)
            }
        }

        root.add("user_profile", userProfile)
        return root
    }
}
