/*
 * Holds one contact's gift-recipient data, serializable with kotlinx and passable through Android
 * Parcels. writeToParcel writes the six fields in a fixed order, and Creator.createFromParcel
 * reads them back in that same order, so both must change together.
 */
package com.ralrarix.domain.model.togethermileage

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ContactMileageGiftUserData(
    var identifier: String = "",
    var phone: String = "",
    var name: String = "",
    var passPointBenefit: Int = 0,
    var isRecommended: Boolean = false,
    var recommendSortIndex: Int = -1,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(identifier)
        dest.writeString(phone)
        dest.writeString(name)
        dest.writeInt(passPointBenefit)
        // The Boolean goes out as an int: true becomes 1, and reading treats any nonzero value as
        // true.
        dest.writeInt(if (isRecommended) 1 else 0)
        dest.writeInt(recommendSortIndex)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactMileageGiftUserData> = Creator()
    }

    class Creator : Parcelable.Creator<ContactMileageGiftUserData> {
        override fun createFromParcel(parcel: Parcel): ContactMileageGiftUserData {
            // Arguments are positional, matching the write order.
            return ContactMileageGiftUserData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<ContactMileageGiftUserData?> {
            return arrayOfNulls(size)
        }
    }
}
