/*
 * Carries a gift card's identifier, image URL and message through an Android Parcel: writeToParcel
 * writes the three strings, and CREATOR reads them back in the same order.
 */
package com.ralrarix.domain.model.giftcard

import android.os.Parcel
import android.os.Parcelable

data class UserGiftCard(
    val identifier: String,
    val imageUrl: String,
    val message: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match the read order in createFromParcel, or values land in the wrong
        // fields.
        parcel.writeString(identifier)
        parcel.writeString(imageUrl)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserGiftCard> {
        override fun createFromParcel(parcel: Parcel): UserGiftCard {
            // Each !! throws if the parcel yields null for a field.
            return UserGiftCard(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserGiftCard?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserGiftCard> = Creator()
    }
}
