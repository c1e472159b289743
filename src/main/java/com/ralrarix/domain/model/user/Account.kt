/*
 * Carries one user's account between Android components, as a Parcelable or through Java
 * serialization. writeToParcel writes the fields into a Parcel in a fixed order. The nested
 * Creator rebuilds an Account by reading them back in that same order, so the two lists must
 * change together.
 */
package com.ralrarix.domain.model.user

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Account(
    val email: String?,
    val status: Int,
    val date: String?,
    val identifier: String,
    val userIdentifier: String,
    val nickname: String,
    val signInType: Int?,
    val profileImage: String,
    var isAuthentication: Boolean,
    var isChecked: Boolean,
    var isSelected: Boolean,
    val loginId: String?
) : Parcelable, Serializable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(email)
        writeInt(status)
        writeString(date)
        writeString(identifier)
        writeString(userIdentifier)
        writeString(nickname)
        // Nullable signInType: a presence flag, then the value when present
        signInType?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
        writeString(profileImage)
        // Booleans are written as 1 or 0 and read back as true for any nonzero int.
        writeInt(if (isAuthentication) 1 else 0)
        writeInt(if (isChecked) 1 else 0)
        writeInt(if (isSelected) 1 else 0)
        writeString(loginId)
    }

    class Creator : Parcelable.Creator<Account> {
        /**
         * Reads strictly in write order. The identifier, userIdentifier, nickname and profileImage
         * reads use !!, so a null in any of those slots throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            Account(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Account>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Account> = Creator()
    }
}
