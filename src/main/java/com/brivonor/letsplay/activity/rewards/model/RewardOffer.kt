/*
 * Describes a reward offer with its price, shipping flag, images and variants, and parcels it by
 * calling each RewardImage and RewardVariant's own writeToParcel and CREATOR. Each list is written
 * as a count followed by that many entries, so the reader knows how many nested records to read
 * before the next field. defaultImageUrl is not parcelled and is recomputed from images whenever
 * an instance is built.
 */
package com.brivonor.letsplay.activity.rewards.model

import android.os.Parcel
import android.os.Parcelable

data class RewardOffer(
    val description: String?,
    val id: Long,
    val name: String,
    val price: Int,
    val requiresShipping: Boolean,
    val images: List<RewardImage> = emptyList(),
    val variants: List<RewardVariant> = emptyList()
) : Parcelable {
    var defaultImageUrl: String? = null

    init {
        // The property is declared outside the constructor, so equals, hashCode and copy ignore
        // it. find takes the first image with default set, or leaves null when there is none.
        defaultImageUrl = images.find { it.default }?.url
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeInt(price)
        dest.writeInt(if (requiresShipping) 1 else 0)

        // Write list sizes first
        dest.writeInt(images.size)
        images.forEach { it.writeToParcel(dest, flags) }

        dest.writeInt(variants.size)
        variants.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<RewardOffer> {
        override fun createFromParcel(parcel: Parcel): RewardOffer {
            val description = parcel.readString()
            val id = parcel.readLong()
            val name = parcel.readString()!!
            val price = parcel.readInt()
            val requiresShipping = parcel.readInt() != 0

            // Create lists explicitly
            val imageCount = parcel.readInt()
            // imageCount sizes the list before it is filled, and a count that does not match what
            // was written would misread every later field.
            val imagesList = ArrayList<RewardImage>(imageCount)
            repeat(imageCount) {
                imagesList.add(RewardImage.CREATOR.createFromParcel(parcel))
            }

            val variantCount = parcel.readInt()
            val variantsList = ArrayList<RewardVariant>(variantCount)
            repeat(variantCount) {
                variantsList.add(RewardVariant.CREATOR.createFromParcel(parcel))
            }

            return RewardOffer(
                description,
                id,
                name,
                price,
                requiresShipping,
                imagesList,
                variantsList
            )
        }

        override fun newArray(size: Int): Array<RewardOffer?> {
            return arrayOfNulls(size)
        }
    }
}
