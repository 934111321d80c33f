/*
 * Reward record that can be passed between Android components as a Parcelable. writeToParcel
 * writes, and Creator.createFromParcel reads back, a long, an int and then four strings in a fixed
 * order.
 */
package com.brivonor.letsplay.activity.rewards.model

import android.os.Parcel
import android.os.Parcelable

data class Reward(
        val id: Long,
        val points: Int,
        val triggerAction: String,
        val name: String,
        val description: String?,
        val imageUrl: String?
): Parcelable {
    companion object {
        @JvmField val CREATOR : Parcelable.Creator<Reward> = Creator()
    }

    class Creator : Parcelable.Creator<Reward> {
        override fun createFromParcel(parcel: Parcel): Reward {
            // Arguments must be read in the order writeToParcel wrote them, because Parcel fields
            // have no names.
            return Reward(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Reward?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * RewardAction writes and reads these fields inline in its own parcel, so changing this order
     * changes that layout as well.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(points)
        parcel.writeString(triggerAction)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
    }

}
