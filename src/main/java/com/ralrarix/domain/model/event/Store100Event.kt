/*
 * Holds one event's participation state and price, serializable through kotlinx.serialization and
 * passable between Android components as a Parcelable. writeToParcel and Creator must keep the
 * same field order: identifier, two flags stored as ints, then price.
 */
package com.ralrarix.domain.model.event

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Store100Event(
    val eventIdentifier: String = "",
    val isAbleToParticipate: Boolean = true,
    val isParticipated: Boolean = false,
    val eventMenuOriginalPrice: Int = 0
) : Parcelable {
    class Creator : Parcelable.Creator<Store100Event> {
        override fun createFromParcel(parcel: Parcel): Store100Event {
            // Reads back in write order, and any nonzero int becomes true.
            return Store100Event(
                eventIdentifier = parcel.readString()!!,
                isAbleToParticipate = parcel.readInt() != 0,
                isParticipated = parcel.readInt() != 0,
                eventMenuOriginalPrice = parcel.readInt()
            )
        }
        override fun newArray(size: Int): Array<Store100Event?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Store100Event> = Creator()
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eventIdentifier)
        dest.writeInt(if (isAbleToParticipate) 1 else 0)
        dest.writeInt(if (isParticipated) 1 else 0)
        dest.writeInt(eventMenuOriginalPrice)
    }
}
