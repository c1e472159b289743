/*
 * Holds the code, name and number of a charge card and makes them Parcelable by hand.
 * writeToParcel writes the three nullable strings in a fixed order, and createFromParcel reads
 * them back in that same order, so the two must change together.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.model

import android.os.Parcel
import android.os.Parcelable

data class PassmoneyChargeCardUiModel(
    val cardCode: String?,
    val cardName: String?,
    val cardNumber: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardCode)
        parcel.writeString(cardName)
        parcel.writeString(cardNumber)
    }

    /**
     * The companion object is named CREATOR so that the Parcelable machinery finds it as the
     * creator field.
     */
    companion object CREATOR : Parcelable.Creator<PassmoneyChargeCardUiModel> {
        override fun createFromParcel(parcel: Parcel): PassmoneyChargeCardUiModel {
            return PassmoneyChargeCardUiModel(
                cardCode = parcel.readString(),
                cardName = parcel.readString(),
                cardNumber = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PassmoneyChargeCardUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
