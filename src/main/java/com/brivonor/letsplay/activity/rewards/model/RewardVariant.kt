/*
 * Holds one variant of a reward offer and parcels it as name, id, then the nullable description.
 * RewardOffer writes a list of these after its images.
 */
package com.brivonor.letsplay.activity.rewards.model

import android.os.Parcel
import android.os.Parcelable

data class RewardVariant(
    val name: String,
    val id: Long,
    val description: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeLong(id)
        dest.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<RewardVariant> {
        override fun createFromParcel(parcel: Parcel): RewardVariant {
            // name is written non-null, so the !! holds for parcels made by writeToParcel, while
            // description may come back null.
            return RewardVariant(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RewardVariant?> {
            return arrayOfNulls(size)
        }
    }
}
