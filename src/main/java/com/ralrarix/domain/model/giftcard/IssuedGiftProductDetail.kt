/*
 * Describes one issued gift certificate: its serial, prices, balance, dates, extension flag and
 * status. It is made Parcelable by writing each field in constructor order and rebuilding the
 * object from that same sequence. The date fields default to the pattern text itself until real
 * values are supplied.
 */
package com.ralrarix.domain.model.giftcard

import android.os.Parcel
import android.os.Parcelable
import com.ralrarix.domain.enumset.giftcard.EnumGiftCardStatus

data class IssuedGiftProductDetail(
        val issuedCertificateIdentifier: String = "",
        val serialNumber: String = "",
        val initialPrice: Int = 0,
        val balance: Int = 0,
        val orderPrice: Int = 0,
        val expirationDate: String = "yyyy.MM.dd",
        val createdDate: String = "yyyy.MM.dd",
        val extinctionDate:String = "yyyy.MM.dd",
        val isAvailableExtendDate: Boolean = false,
        val status: EnumGiftCardStatus = EnumGiftCardStatus.NOT_REGISTER,
) :Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        parcel.writeString(issuedCertificateIdentifier)
        parcel.writeString(serialNumber)
        parcel.writeInt(initialPrice)
        parcel.writeInt(balance)
        parcel.writeInt(orderPrice)
        parcel.writeString(expirationDate)
        parcel.writeString(createdDate)
        parcel.writeString(extinctionDate)
        // The flag travels as an int, 1 for true and 0 for false, and createFromParcel treats any
        // nonzero value as true.
        parcel.writeInt(if(isAvailableExtendDate) 1 else 0)
        // The enum is stored by its constant name, so renaming a constant breaks reading parcels
        // written under the old name, because valueOf throws IllegalArgumentException on an
        // unknown name.
        parcel.writeString(status.name)
    }

    override fun describeContents(): Int
    {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IssuedGiftProductDetail> {
        override fun createFromParcel(parcel: Parcel): IssuedGiftProductDetail {
            return IssuedGiftProductDetail(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()!=0,
                    EnumGiftCardStatus.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<IssuedGiftProductDetail?> {
            return arrayOfNulls(size)
        }
    }
}
