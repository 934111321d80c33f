/*
 * Tracks progress toward one condition that unlocks a reward, pairing current and required values
 * with display text and an action string. It parcels these six fields in a fixed order that
 * createFromParcel reads back in the same sequence.
 */
package com.brivonor.letsplay.activity.rewards.model

import android.os.Parcel
import android.os.Parcelable

data class RewardUnlockCondition(
    val completed: Boolean,
    val currentValue: Int,
    val requiredValue: Int,
    val description: String,
    val formattedProgress: String,
    val triggerAction: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // completed is written as 1 or 0 and read back as true for any non-zero value. It is
        // stored as given, not derived from currentValue and requiredValue.
        dest.writeInt(if (completed) 1 else 0)
        dest.writeInt(currentValue)
        dest.writeInt(requiredValue)
        dest.writeString(description)
        dest.writeString(formattedProgress)
        dest.writeString(triggerAction)
    }

    companion object CREATOR : Parcelable.Creator<RewardUnlockCondition> {
        override fun createFromParcel(parcel: Parcel): RewardUnlockCondition {
            return RewardUnlockCondition(
                parcel.readInt() != 0,  // Read as boolean
                parcel.readInt(),   // Read currentValue
                parcel.readInt(),   // Read requiredValue
                parcel.readString()!!,  // Read description
                parcel.readString()!!,  // Read formattedProgress
                parcel.readString()!!   // Read triggerAction
            )
        }

        override fun newArray(size: Int): Array<RewardUnlockCondition?> {
            return arrayOfNulls(size)
        }
    }
}
