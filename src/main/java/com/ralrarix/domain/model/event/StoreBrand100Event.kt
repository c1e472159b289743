/*
 * Holds a store's event state and its event menus, serializable with kotlinx and parcelable by
 * hand for Android. The writer puts the identifier, three flags, the menu count and then each menu
 * onto the parcel, and each Creator reads these fields back in that same order, so both sides must
 * change together.
 */
package com.ralrarix.domain.model.event

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class StoreBrand100Event(
    val menuEventIdentifier: String = "",
    val isAbleToParticipate: Boolean = true,
    val isParticipated: Boolean = false,
    val isBudgetExceeded: Boolean = false,
    val eventMenus: List<Brand100EventMenu> = emptyList(),
) : Parcelable {
    @Serializable
    data class Brand100EventMenu(
        val salesMenuIdentifier: String? = null,
        val originalPrice: Int = 0,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(salesMenuIdentifier)
            dest.writeInt(originalPrice)
        }

        class Creator : Parcelable.Creator<Brand100EventMenu> {
            override fun createFromParcel(parcel: Parcel): Brand100EventMenu {
                // Reads must follow the write order in writeToParcel: the nullable string first,
                // then the price.
                return Brand100EventMenu(
                    salesMenuIdentifier = parcel.readString(),
                    originalPrice = parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<Brand100EventMenu?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Brand100EventMenu> = Creator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(menuEventIdentifier)
        // Booleans are written as ints, 1 for true and 0 for false, and the reader treats any
        // nonzero value as true.
        dest.writeInt(if (isAbleToParticipate) 1 else 0)
        dest.writeInt(if (isParticipated) 1 else 0)
        dest.writeInt(if (isBudgetExceeded) 1 else 0)
        // The count comes before the menus so the reader knows how many to rebuild; for example,
        // two menus write 2 and then two string-and-int pairs.
        dest.writeInt(eventMenus.size)
        eventMenus.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<StoreBrand100Event> {
        override fun createFromParcel(parcel: Parcel): StoreBrand100Event {
            return StoreBrand100Event(
                menuEventIdentifier = parcel.readString()!!,
                isAbleToParticipate = parcel.readInt() != 0,
                isParticipated = parcel.readInt() != 0,
                isBudgetExceeded = parcel.readInt() != 0,
                eventMenus = List(parcel.readInt()) {
                    // Each menu is read from wherever the previous read left the parcel, so menus
                    // come back in their written order.
                    Brand100EventMenu.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<StoreBrand100Event?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreBrand100Event> = Creator()
    }
}
