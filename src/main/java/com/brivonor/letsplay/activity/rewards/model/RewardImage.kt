/*
 * Holds one image of a reward, with a flag for the default image, and flattens it to and from an
 * Android Parcel. writeToParcel and createFromParcel must keep the same field order: flag,
 * description, name, position, url.
 */
package com.brivonor.letsplay.activity.rewards.model

import android.os.Parcel
import android.os.Parcelable

data class RewardImage(
    val default: Boolean = false,
    val description: String?,
    val name: String,
    val position: Int,
    val url: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is stored as an Int, 1 or 0, and the reader treats any non-zero value as
        // true.
        dest.writeInt(if (default) 1 else 0)
        dest.writeString(description)
        dest.writeString(name)
        dest.writeInt(position)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<RewardImage> {
        override fun createFromParcel(parcel: Parcel): RewardImage {
            return RewardImage(
                parcel.readInt() != 0, // Read as boolean
                parcel.readString(),   // Read description string
                parcel.readString()!!, // Read name string
                parcel.readInt(),      // Read position integer
                parcel.readString()!!  // Read URL string
            )
        }

        override fun newArray(size: Int): Array<RewardImage?> {
            return arrayOfNulls(size)
        }
    }
}
