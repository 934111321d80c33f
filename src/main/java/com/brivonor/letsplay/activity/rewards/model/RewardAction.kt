/*
 * Links an action name to its Reward and optional timestamps, as a Parcelable. The Reward's fields
 * are embedded directly in this parcel, and the dates go through Serializable, so null dates come
 * back as null.
 */
package com.brivonor.letsplay.activity.rewards.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class RewardAction(
        val action: String,
        val reward: Reward,
        val createdAt: Date?,
        val updatedAt: Date?
): Parcelable {
    companion object {
        @JvmField val CREATOR : Parcelable.Creator<RewardAction> = Creator()
    }

    class Creator : Parcelable.Creator<RewardAction> {
        override fun createFromParcel(parcel: Parcel): RewardAction {
            return RewardAction(
                    parcel.readString(),
                    Reward.CREATOR.createFromParcel(parcel),
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<RewardAction?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(action)
        // Writes the Reward fields with no type marker, so the reader has to know to call
        // Reward.CREATOR at this same point.
        reward.writeToParcel(parcel, flags)
        parcel.writeSerializable(createdAt)
        parcel.writeSerializable(updatedAt)
    }

}
