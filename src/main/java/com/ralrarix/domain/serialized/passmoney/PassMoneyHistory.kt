package com.ralrarix.domain.serialized.passmoney

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.enumset.passmoney.EnumPassMoneyStatus

/**
 * Represent the model of an History of passmoney either for charge or usage
 *
 * @property identifier -- The unique ID of history
 * @property description -- The description of the passmoney
 * @property passMoney -- The value of passmoney
 * @property totalPassMoney -- The value of all passmoney
 * @property usedPassMoney -- The value of used passmoney
 * @property date -- The formatted date in which the passmoney generated
 * @property expiryDate - The formatted date in which the passmoney will expire
 * @property status -- The status of passmoney
 * @property accountIdentifier - The identifier of the bank account
 * @property bankNumber - The bank account number
 * @property bankOwnerName - The name of the owner of bank account
 * @property bankName - The bank name
 * @property reward - The Reward
 * @property passmoneyChargeMethod -- The method of pay
 * @property passmoneyChargeCard -- The Information about the used card
 */
data class PassMoneyHistory(
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("passmoney")
    val passMoney: Int,
    @SerializedName("total_passmoney")
    val totalPassMoney: Int,
    @SerializedName("used_passmoney")
    val usedPassMoney: Int,
    @SerializedName("date")
    val date: String,
    @SerializedName("expiry_date")
    val expiryDate: String?,
    @SerializedName("status")
    val status: Int,
    @SerializedName("account_identifier")
    val accountIdentifier: String?,
    @SerializedName("account_number")
    val bankNumber: String?,
    @SerializedName("account_name")
    val bankOwnerName: String?,
    @SerializedName("bank")
    val bankName: String?,
    @SerializedName("reward")
    val reward: Int?,
    @SerializedName("passmoney_charge_method")
    val passmoneyChargeMethod: String,
    @SerializedName("passmoney_charge_card")
    val passmoneyChargeCard: PassmoneyChargeCardModel? = null
) : Parcelable {

    /**
     * Exact, case-sensitive match, so any other spelling counts as not a card charge. It sits
     * outside the constructor, so it is never parcelled and is left out of equals, copy and
     * toString. It is read from passmoneyChargeMethod on each call, so it also holds for an
     * instance that Gson builds without running the constructor.
     */
    val isCardCharge get() = passmoneyChargeMethod == "CARD"

    companion object CREATOR : Parcelable.Creator<PassMoneyHistory> {
        override fun createFromParcel(parcel: Parcel): PassMoneyHistory {
            // Reads follow writeToParcel's order. The !! reads hold the non-null constructor
            // fields, which are always written from non-null values.
            return PassMoneyHistory(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // A presence flag precedes the reward value
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readSerializable() as PassmoneyChargeCardModel?
            )
        }

        override fun newArray(size: Int): Array<PassMoneyHistory?> {
            return arrayOfNulls(size)
        }
    }

    fun getHistoryStatus(): EnumPassMoneyStatus {
        // -1 and -2 both mean a cancelled charge. Any code not listed here is treated the same as
        // 2 and reported as expired.
        return when (status) {
            1 -> EnumPassMoneyStatus.CHARGED
            2 -> EnumPassMoneyStatus.EXPIRED
            0 -> EnumPassMoneyStatus.USED
            -1, -2 -> EnumPassMoneyStatus.CHARGE_CANCELED
            -3 -> EnumPassMoneyStatus.USAGE_CANCELED
            -4 -> EnumPassMoneyStatus.CHARGE_FAILED
            -5 -> EnumPassMoneyStatus.REFUNDED
            else -> EnumPassMoneyStatus.EXPIRED
        }
    }

    /**
     * Only strings, ints and a serializable are written, so no file descriptors are included.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match createFromParcel exactly, because the parcel holds values only
     * and is read back by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(identifier)
        dest.writeString(description)
        dest.writeInt(passMoney)
        dest.writeInt(totalPassMoney)
        dest.writeInt(usedPassMoney)
        dest.writeString(date)
        dest.writeString(expiryDate)
        dest.writeInt(status)
        dest.writeString(accountIdentifier)
        dest.writeString(bankNumber)
        dest.writeString(bankOwnerName)
        dest.writeString(bankName)
        // A nullable Int has no parcel null, so a 0 or 1 flag goes first and the value follows
        // only when present.
        if (reward == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(reward)
        }
        dest.writeString(passmoneyChargeMethod)
        dest.writeSerializable(passmoneyChargeCard)
    }
}
