/*
 * Holds an event's discount value and turns a list price into the event price. It parcels as a
 * single float, which the event model writes inline and reads back through CREATOR.
 */
package com.ralrarix.domain.serialized.event

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class StoreHostedEventDiscountedPriceModel(
    val discount: Float
) : Parcelable {

    // A discount below 1 is a rate (result rounded down to tens); otherwise it is the final price.
    fun apply(price: Int): Int {
        // The discount acts as the share paid, so 12345 with 0.8 gives 9876, and dropping the
        // units digit leaves 9870.
        if (discount < 1f) {
            val discountedPrice = (price * discount).toInt()
            return discountedPrice - discountedPrice % 10
        }

        // The price argument is unused in this branch, and the fraction is cut off, so 1500.7
        // yields 1500.
        return discount.toInt()
    }

    override fun describeContents(): Int = 0

    /**
     * Only the float is written, so CREATOR must read exactly one float back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with (dest) {
        writeFloat(discount)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoreHostedEventDiscountedPriceModel> {
            override fun createFromParcel(source: Parcel): StoreHostedEventDiscountedPriceModel {
                return StoreHostedEventDiscountedPriceModel(
                    source.readFloat()
                )
            }

            override fun newArray(size: Int): Array<StoreHostedEventDiscountedPriceModel?> {
                return arrayOfNulls<StoreHostedEventDiscountedPriceModel?>(size)
            }

        }
    }
}
