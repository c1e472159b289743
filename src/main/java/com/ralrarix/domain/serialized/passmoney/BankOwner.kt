/*
 * Wraps one account holder name from the JSON key account_name and makes it Parcelable.
 * writeToParcel writes its single string, and the Parcel constructor reads it back, throwing
 * NullPointerException if the value read is null.
 */
package com.ralrarix.domain.serialized.passmoney

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BankOwner(
    @SerializedName("account_name") val bankOwner: String): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankOwner)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankOwner> {
        override fun createFromParcel(parcel: Parcel): BankOwner {
            return BankOwner(parcel)
        }

        override fun newArray(size: Int): Array<BankOwner?> {
            return arrayOfNulls(size)
        }
    }
}
