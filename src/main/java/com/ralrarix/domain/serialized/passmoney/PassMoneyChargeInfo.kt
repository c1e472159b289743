/*
 * Describes one charge record that Gson fills from JSON keys, and flattens it into an Android
 * Parcel and back. writeToParcel writes the fields in declaration order, and createFromParcel
 * reads them in that same order, so both must change together whenever a field is added, removed
 * or reordered. Nullable strings pass through writeString as null, while the nullable Boolean gets
 * its own presence-flag encoding.
 */
package com.ralrarix.domain.serialized.passmoney

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PassMoneyChargeInfo(
        @SerializedName("identifier")
        val identifier:String,
        @SerializedName("base_passmoney")
        val basePassMoney:Int,
        @SerializedName("charge_passmoney")
        val chargePassMoney:Int,
        @SerializedName("date")
        val date:String,
        @SerializedName("modified_date")
        val modifiedDate:String?,
        @SerializedName("account_identifier")
        val bankIdentifier:String,
        @SerializedName("account_number")
        val bankNumber:String,
        @SerializedName("account_name")
        val bankOwnerName:String,
        @SerializedName("bank")
        val bankName:String?,
        @SerializedName("is_charge_success")
        val success:Boolean?,
        @SerializedName("charge_fail_reason")
        val failMsg:String?,
        @SerializedName("count_success_charge")
        val countSuccessCharge:Int,
        @SerializedName("card_code")
        val cardCode:String?,
        @SerializedName("card_name")
        val cardName:String?,
        @SerializedName("card_number")
        val cardNumber:String?
) : Parcelable {

        /**
         * The order of these writes is the parcel format; any mismatch with createFromParcel
         * shifts every later read onto the wrong field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(identifier)
                parcel.writeInt(basePassMoney)
                parcel.writeInt(chargePassMoney)
                parcel.writeString(date)
                parcel.writeString(modifiedDate)
                parcel.writeString(bankIdentifier)
                parcel.writeString(bankNumber)
                parcel.writeString(bankOwnerName)
                parcel.writeString(bankName)
                // nullable Boolean: presence flag, then the value if present
                val success = this.success
                // Example: null writes [0], true writes [1, 1] and false writes [1, 0], so a
                // missing value takes one int and a present one takes two.
                if (success == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (success) 1 else 0)
                }
                parcel.writeString(failMsg)
                parcel.writeInt(countSuccessCharge)
                parcel.writeString(cardCode)
                parcel.writeString(cardName)
                parcel.writeString(cardNumber)
        }

        /**
         * Only strings and ints are written and no file descriptors, so no content flags are
         * reported.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * It is named CREATOR so that the Android Parcelable machinery finds it as the class's
         * static CREATOR field.
         */
        companion object CREATOR : Parcelable.Creator<PassMoneyChargeInfo> {
                /**
                 * Non-null properties are asserted with !!, so a parcel holding null in one of
                 * those slots throws NullPointerException. The Boolean read takes the flag first
                 * and reads the value only when the flag is nonzero.
                 */
                override fun createFromParcel(parcel: Parcel): PassMoneyChargeInfo {
                        return PassMoneyChargeInfo(
                                parcel.readString()!!,
                                parcel.readInt(),
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readString(),
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                                parcel.readString(),
                                parcel.readInt(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString())
                }

                /**
                 * Returns an array of the requested size with every slot null, for the framework
                 * to fill.
                 */
                override fun newArray(size: Int): Array<PassMoneyChargeInfo?> {
                        return arrayOfNulls(size)
                }
        }
}
