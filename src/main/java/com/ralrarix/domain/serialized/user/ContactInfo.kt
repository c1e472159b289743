/*
 * Carries one contact between Android components through a Parcel. writeToParcel writes the id,
 * name, phone number, selection flag and user type name in that order, and createFromParcel reads
 * them back in the same order.
 */
package com.ralrarix.domain.serialized.user

import android.os.Parcel
import android.os.Parcelable
import com.ralrarix.domain.enumset.user.UserType

data class ContactInfo(
    val id: String,
    val name: String,
    var phoneNumber: String,
    var isSelected: Boolean,
    var userType: UserType = UserType.NON_USER
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ContactInfo> {
        override fun createFromParcel(parcel: Parcel): ContactInfo {
            // The read order must match writeToParcel exactly. A null string fails on the !!
            // check, and an unknown user type name makes valueOf throw.
            return ContactInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                UserType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ContactInfo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(phoneNumber)
        // The Boolean is stored as an Int, 1 or 0, and is read back as true for any nonzero value.
        dest.writeInt(if (isSelected) {
            1
        } else {
            0
        })
        dest.writeString(userType.name)
    }


}
