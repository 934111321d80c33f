/*
 * Holds a user's postal address, passable between Android components as a Parcelable, and builds a
 * one-line display string from it.
 */
package com.brivonor.letsplay.core.user

import android.os.Parcelable
import com.brivonor.letsplay.util.StringJoiner
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class UserAddress(
	val id: Long,
	val fullName: String,
	val phoneNumber: String,
	val default: Boolean,
	val city: String,
	val country: String,
	val line1: String,
	val line2: String?,
	val line3: String?,
	val line4: String?,
	val postcode: String?,
	val region: String?,
	val additionalInfo: String?,
	val createdAt: Date?,
	val updatedAt: Date?
) : Parcelable {

	/**
	 * Joins the non-empty parts with ", " in the order line1, line2 to line4, postcode, city,
	 * region, country. For example, "1 High St", "Leeds" and "UK" with the rest null give "1 High
	 * St, Leeds, UK". line1 is added even when empty.
	 */
	val formattedAddress
		get() = mutableListOf<String>().apply {
			add(line1)
			if (!line2.isNullOrEmpty()) add(line2)
			if (!line3.isNullOrEmpty()) add(line3)
			if (!line4.isNullOrEmpty()) add(line4)
			if (!postcode.isNullOrEmpty()) add(postcode)
			if (city.isNotEmpty()) add(city)
			if (!region.isNullOrEmpty()) add(region)
			if (country.isNotEmpty()) add(country)
		}.fold(StringJoiner(", ")) { joiner, element ->
			joiner.add(element)
		}.toString()
}
