/*
 * Holds an ad's image and target, and parse builds one from JSON or returns null for null input.
 */
package com.brivonor.letsplay.core.ad

import com.brivonor.letsplay.util.JSON

class Ad(
	val image: String,
	val target: String
) {

	companion object {
		fun parse(json: JSON?): Ad? {
			if (json == null) return null

			val image = json.getString("image")
			val target = json.getString("target")
			return Ad(image, target)
		}
	}
}
