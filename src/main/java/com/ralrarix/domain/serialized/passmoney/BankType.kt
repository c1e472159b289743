/*
 * Describes a bank by code, name and media, filled by Gson and passed through Android Parcels.
 * writeToParcel and the Parcel constructor use the same field order: code, then name, then media.
 */
package com.ralrarix.domain.serialized.passmoney

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BankType(
    @SerializedName("code") val bankCode: String,
    @SerializedName("bank") val bankName: String?,
    @SerializedName("media") val bankMedia: String): Parcelable {
    /**
     * Only the name may be null when read back; a null code or media makes the !! throw
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankCode)
        parcel.writeString(bankName)
        parcel.writeString(bankMedia)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankType> {
        override fun createFromParcel(parcel: Parcel): BankType {
            return BankType(parcel)
        }

        override fun newArray(size: Int): Array<BankType?> {
            return arrayOfNulls(size)
        }
    }
}
