/*
 * Packs a store's 100-events, its brand 100-events and a price-discount-menu flag into a Parcel,
 * and looks up single events by id. writeToParcel and CREATOR.createFromParcel work as a pair:
 * each list goes out as its size followed by its elements, then the flag as an int. Reading must
 * take these back in exactly that order.
 */
package com.ralrarix.domain.model.event

import android.os.Parcel
import android.os.Parcelable

data class StoreEventWrapper(
    val store100Events: List<Store100Event> = emptyList(),
    val brand100Events: List<StoreBrand100Event> = emptyList(),
    val storeContainsPriceDiscountEventMenu: Boolean = false
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size prefix tells createFromParcel how many elements to read, because the elements
        // are written back to back with nothing between them.
        dest.writeInt(store100Events.size)
        store100Events.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(brand100Events.size)
        brand100Events.forEach { it.writeToParcel(dest, flags) }
        // The flag is stored as 1 or 0, and reading treats any nonzero value as true.
        dest.writeInt(if (storeContainsPriceDiscountEventMenu) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<StoreEventWrapper> {
        override fun createFromParcel(parcel: Parcel): StoreEventWrapper {
            val storeEvents = mutableListOf<Store100Event>()
            val storeEventsSize = parcel.readInt()
            for (i in 0 until storeEventsSize) {
                storeEvents.add(Store100Event.CREATOR.createFromParcel(parcel))
            }

            val brandEvents = mutableListOf<StoreBrand100Event>()
            val brandEventsSize = parcel.readInt()
            for (i in 0 until brandEventsSize) {
                brandEvents.add(StoreBrand100Event.CREATOR.createFromParcel(parcel))
            }

            val storeContainsPriceDiscountEventMenu = parcel.readInt() != 0

            return StoreEventWrapper(
                store100Events = storeEvents,
                brand100Events = brandEvents,
                storeContainsPriceDiscountEventMenu = storeContainsPriceDiscountEventMenu
            )
        }

        override fun newArray(size: Int): Array<StoreEventWrapper?> {
            return arrayOfNulls(size)
        }
    }
}

fun StoreEventWrapper.getStore100EventOfMenu(eventId: String?): Store100Event? {
    // A null id returns null without scanning the list; if ids repeat, the first match wins.
    if (eventId == null) return null
    return store100Events.firstOrNull { it.eventIdentifier == eventId }
}

fun StoreEventWrapper.getBrand100EventOfMenu(eventId: String?): StoreBrand100Event? {
    // This matches on menuEventIdentifier, and unlike the store lookup it passes a null id
    // straight into the comparison.
    return brand100Events.firstOrNull { eventId == it.menuEventIdentifier }
}
