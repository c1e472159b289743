/*
 * Carries a refund's date, account holder, bank, account number and expected amount, and turns
 * them into a Parcel and back so the value can pass between Android components.
 */
package com.ralrarix.domain.model.giftcard

import android.os.Parcel
import android.os.Parcelable

data class GiftProductRefundResult(
        val refundDate : String = "yyyy.MM.dd HH:mm",
        val owner: String = "",
        val bankName: String = "",
        val accountNumber: String = "",
        val expectRefundPrice: Int = 0
) : Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        // Fields are written in constructor order, and createFromParcel reads them in that same
        // order, so both lists must change together.
        parcel.writeString(refundDate)
        parcel.writeString(owner)
        parcel.writeString(bankName)
        parcel.writeString(accountNumber)
        parcel.writeInt(expectRefundPrice)
    }

    override fun describeContents(): Int
    {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftProductRefundResult> {
        override fun createFromParcel(parcel: Parcel): GiftProductRefundResult {
            // Each string read is asserted non-null, so a parcel holding a null string makes this
            // throw instead of building the object.
            return GiftProductRefundResult(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GiftProductRefundResult?> {
            return arrayOfNulls(size)
        }
    }
}
