/*
 * Carries one charge record for display and passes it through a Parcel in a hand-written format.
 * writeToParcel and createFromParcel must keep the same field order. The nullable status and card
 * are each preceded by a 0/1 flag, the booleans are written as ints, and both dates travel as
 * Serializable objects.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.model

import android.os.Parcel
import android.os.Parcelable
import com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.type.PassmoneyChargeRefundStatusType
import java.time.LocalDate
import java.time.LocalDateTime

data class PassmoneyChargeUiModel(
    val identifier: String,
    val chargePrice: Int,
    val chargeDate: LocalDate,
    val balance: Int,
    val remainPrice: Int,
    val usedPrice: Int,
    val status: PassmoneyChargeRefundStatusType?,
    val isRefundable: Boolean,
    val isCardCharge: Boolean,
    val card: PassmoneyChargeCardUiModel?,
    val refundableDate: LocalDateTime?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeInt(chargePrice)
        parcel.writeSerializable(chargeDate)
        parcel.writeInt(balance)
        parcel.writeInt(remainPrice)
        parcel.writeInt(usedPrice)
        // A flag of 0 means no status follows. A flag of 1 means the enum name follows, and the
        // reader restores it with valueOf, so the writer and the enum must agree on names.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(status.name)
        }
        parcel.writeInt(if (isRefundable) 1 else 0)
        parcel.writeInt(if (isCardCharge) 1 else 0)
        if (card == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The card's three strings are written inline right after the flag. The reader calls
            // the card's CREATOR at that same position.
            card.writeToParcel(parcel, flags)
        }
        // This is written even when null. readSerializable then returns null, which the cast to
        // LocalDateTime? accepts.
        parcel.writeSerializable(refundableDate)
    }

    companion object CREATOR : Parcelable.Creator<PassmoneyChargeUiModel> {
        override fun createFromParcel(parcel: Parcel): PassmoneyChargeUiModel {
            return PassmoneyChargeUiModel(
                identifier = parcel.readString()!!,
                chargePrice = parcel.readInt(),
                chargeDate = parcel.readSerializable() as LocalDate,
                balance = parcel.readInt(),
                remainPrice = parcel.readInt(),
                usedPrice = parcel.readInt(),
                status = run {
                    val hasStatus = parcel.readInt()
                    if (hasStatus == 0) null else PassmoneyChargeRefundStatusType.valueOf(parcel.readString()!!)
                },
                isRefundable = parcel.readInt() != 0,
                isCardCharge = parcel.readInt() != 0,
                card = run {
                    val hasCard = parcel.readInt()
                    if (hasCard == 0) null else PassmoneyChargeCardUiModel.CREATOR.createFromParcel(parcel)
                },
                refundableDate = parcel.readSerializable() as LocalDateTime?
            )
        }

        override fun newArray(size: Int): Array<PassmoneyChargeUiModel?> {
            return arrayOfNulls(size)
        }
    }

}
