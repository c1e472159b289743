/*
 * Represents a bank account record that Gson fills from the JSON keys named in each
 * @SerializedName, and that Android can pass between components as a Parcelable. writeToParcel
 * writes the eleven fields in declaration order, and the Parcel constructor reads them back in
 * that same order, so the two must change together. Android rebuilds instances through CREATOR.
 */
package com.ralrarix.domain.serialized.passmoney

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BankAccount(
    @SerializedName("identifier") val identifier: String?,
    @SerializedName("bank") val name: String?,
    @SerializedName("account_number") val bankNumber: String?,
    @SerializedName("account_name") val bankOwnerName: String?,
    @SerializedName("created_date") val createdDate: String,
    @SerializedName("status") val status: String,
    @SerializedName("bank_code") val bankCode: String,
    @SerializedName("bank_media") val bankMedia: String?,
    @SerializedName("priority") val priority: Int,
    @SerializedName("pay_key") val payKey: String,
    @SerializedName("is_current_using_account") val currentUsing: Boolean
): Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel wrote them; each !! throws
     * NullPointerException if a non-null field comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeString(name)
        parcel.writeString(bankNumber)
        parcel.writeString(bankOwnerName)
        parcel.writeString(createdDate)
        parcel.writeString(status)
        parcel.writeString(bankCode)
        parcel.writeString(bankMedia)
        parcel.writeInt(priority)
        parcel.writeString(payKey)
        // The Boolean is stored as an Int, 1 for true and 0 for false, and the constructor treats
        // any nonzero value as true.
        parcel.writeInt(if (currentUsing) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR :
        Parcelable.Creator<BankAccount> {
        override fun createFromParcel(parcel: Parcel): BankAccount {
            return BankAccount(parcel)
        }

        override fun newArray(size: Int): Array<BankAccount?> {
            return arrayOfNulls(size)
        }
    }
}
