/*
 * Describes a store-hosted discount event together with its price rule, declared for
 * kotlinx.serialization and parcelled by hand. Writing puts the id, the name and then the nested
 * price model's float into one parcel, and reading must take them back in exactly that order.
 */
package com.ralrarix.domain.serialized.event

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class StoreHostedDiscountEventModel(
    val eventId: String,
    val name: String,
    val discountedPrice: StoreHostedEventDiscountedPriceModel
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with (dest) {
        writeString(eventId)
        writeString(name)
        discountedPrice.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoreHostedDiscountEventModel> {
            // Reads in write order; either !! throws if a string came back null.
            override fun createFromParcel(source: Parcel) = StoreHostedDiscountEventModel(
                source.readString()!!,
                source.readString()!!,
                StoreHostedEventDiscountedPriceModel.CREATOR.createFromParcel(source)
            )
            override fun newArray(size: Int) = arrayOfNulls<StoreHostedDiscountEventModel>(size)
        }
    }
}
