/*
 * Declares the two parse forms each deserializer implements: one JSON object, or an array.
 */
package com.brivonor.letsplay.deserializer

import com.brivonor.letsplay.util.JSON
import org.json.JSONArray

abstract class BaseDeserializer<T> {
    abstract fun parse(json: JSON): T
    abstract fun parse(json: JSONArray): List<T>
}
