/*
 * Describes a searchable gift product and lets Android pass it between components by flattening
 * its fields into a Parcel and rebuilding them through the CREATOR field.
 */
package com.ralrarix.domain.model.giftcard

import android.os.Parcel
import android.os.Parcelable

data class SearchGiftProduct(
    val identifier: String,
    val name: String,
    val price: Int,
    val thumbnailImage: String,
    val detailImage: String,
    val initialValidDaysAfterIssued: Int,
    val recommendationPhrase: String,
    val isMainProductOfProductGroup: Boolean,
    val availableStoreUsageGuide: String,
    var isSelected: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes fields in declared order; createFromParcel must read them back in exactly this order,
     * or values shift into the wrong fields. Booleans go out as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(identifier)
        dest.writeString(name)
        dest.writeInt(price)
        dest.writeString(thumbnailImage)
        dest.writeString(detailImage)
        dest.writeInt(initialValidDaysAfterIssued)
        dest.writeString(recommendationPhrase)
        dest.writeInt(if (isMainProductOfProductGroup) 1 else 0)
        dest.writeString(availableStoreUsageGuide)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    class Creator : Parcelable.Creator<SearchGiftProduct> {
        /**
         * Any nonzero int reads back as true; a null string where text is expected throws at the
         * !! assertion.
         */
        override fun createFromParcel(parcel: Parcel): SearchGiftProduct =
            SearchGiftProduct(
                identifier = parcel.readString()!!,
                name = parcel.readString()!!,
                price = parcel.readInt(),
                thumbnailImage = parcel.readString()!!,
                detailImage = parcel.readString()!!,
                initialValidDaysAfterIssued = parcel.readInt(),
                recommendationPhrase = parcel.readString()!!,
                isMainProductOfProductGroup = parcel.readInt() != 0,
                availableStoreUsageGuide = parcel.readString()!!,
                isSelected = parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<SearchGiftProduct?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchGiftProduct> = Creator()
    }
}
