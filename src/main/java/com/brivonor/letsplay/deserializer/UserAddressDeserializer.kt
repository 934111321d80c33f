/*
 * Turns a response holding a user's saved addresses into UserAddress values. The public parse
 * looks up the "data" array inside the given object and hands each entry to the private mapper,
 * keeping the server's order.
 */
package com.brivonor.letsplay.deserializer

import com.brivonor.letsplay.core.user.UserAddress
import com.brivonor.letsplay.util.JSON
import com.brivonor.letsplay.util.Time

object UserAddressDeserializer {
    fun parse(json: JSON): List<UserAddress> {
        val addresses = mutableListOf<UserAddress>()
        // The input is the wrapping response object, not the array itself.
        val array = json.getArrayFromObject("data")
        // Both a missing "data" array and an empty one give an empty list rather than an error.
        if (array == null || array.length() == 0) {
            return addresses
        }

        for (i in 0 until array.length()) {
            val entry = array.getJSONObject(i)
            val address = parseAddress(entry)
            addresses.add(address)
        }
        return addresses
    }

    /**
     * Builds one address; a missing id becomes 0 and a missing "default" flag becomes false. Both
     * timestamps use the same millisecond pattern that notifications use.
     */
    private fun parseAddress(json: JSON): UserAddress {
        return UserAddress(
            id = json.getLong("id", 0L),
            fullName = json.getString("full_name"),
            phoneNumber = json.getString("phone_number"),
            default = json.getBoolean("default", false),
            city = json.getString("city"),
            country = json.getString("country"),
            line1 = json.getString("line_1"),
            line2 = json.getString("line_2"),
            line3 = json.getString("line_3"),
            line4 = json.getString("line_4"),
            postcode = json.getString("postcode"),
            region = json.getString("region"),
            additionalInfo = json.getString("additional_info"),
            createdAt = Time.getTime(
                json.getString("created_at"),
                "yyyy-MM-dd'T'HH:mm:ss.SSS"
            ),
            updatedAt = Time.getTime(
                json.getString("updated_at"),
                "yyyy-MM-dd'T'HH:mm:ss.SSS"
            )
        )
    }
}
