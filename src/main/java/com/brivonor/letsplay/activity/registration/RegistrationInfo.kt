/*
 * Parses a JSON string of registration answers into a set of reasons, a who-for value and an
 * optional free-text reason, and toString writes the same three keys back out, so its output can
 * be passed to the constructor again. Missing or JSON-null keys fall back to the field defaults.
 */
package com.brivonor.letsplay.activity.registration

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.LinkedHashSet

class RegistrationInfo(val json: String) {

    /**
     * LinkedHashSet keeps reasons in the order they were read or added and drops repeats, so
     * ["a","a","b"] becomes two entries.
     */
    var reasons: MutableSet<String> = LinkedHashSet()
    var whoFor: String = RegistrationConstants.FOR_MYSELF
    var otherReason: String? = null

    val isForBoth: Boolean
        get() = whoFor == RegistrationConstants.FOR_BOTH

    val isForChild: Boolean
        get() = whoFor == RegistrationConstants.FOR_CHILD

    init {
        // An empty string skips parsing entirely and leaves the defaults: no reasons, FOR_MYSELF
        // and a null other reason.
        if (json.isNotEmpty()) {
            val content: JsonObject = Gson().fromJson(json, JsonObject::class.java)
            val jsonReasons = content["reasons"]
            val jsonWhoFor = content["who_for"]
            val jsonOtherReason = content["other_reason"]

            var reasons = JsonArray()
            if (jsonReasons != null && !jsonReasons.isJsonNull) {
                reasons = jsonReasons.asJsonArray
            }

            for (reason in reasons) {
                this.reasons.add(reason.asString)
            }

            // An absent or null who_for gives the same FOR_MYSELF value as the field default.
            whoFor = if (jsonWhoFor == null || jsonWhoFor.isJsonNull) {
                RegistrationConstants.FOR_MYSELF
            } else {
                jsonWhoFor.asString
            }

            otherReason = if (jsonOtherReason == null || jsonOtherReason.isJsonNull) {
                null
            } else {
                jsonOtherReason.asString
            }
        }
    }

    override fun toString(): String {
        val jsonObject: JsonObject = JsonObject()
        val jsonReasons = JsonArray()

        for (reason in reasons) {
            jsonReasons.add(reason)
        }

        jsonObject.add("reasons", jsonReasons)
        jsonObject.addProperty("who_for", whoFor)
        // A null otherReason is stored as a JSON null, which the constructor reads back as null.
        jsonObject.addProperty("other_reason", otherReason)

        return jsonObject.toString()
    }

}
