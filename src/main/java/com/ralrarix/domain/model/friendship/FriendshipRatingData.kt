/*
 * Carries one rating's image URLs, text and two status flags, and writes them into and reads them
 * back from an Android Parcel by hand.
 */
package com.ralrarix.domain.model.friendship

import android.os.Parcel
import android.os.Parcelable

data class FriendshipRatingData (
    val id: Int = 0,
    val imageUrl: String = "",
    val dimmedImageUrl: String = "",
    val title: String = "",
    val description: String = "",
    var isNowRating: Boolean = false,
    var isNextRating: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in createFromParcel; each Boolean is stored
     * as an int, 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(imageUrl)
        dest.writeString(dimmedImageUrl)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeInt(if(isNowRating) 1 else 0)
        dest.writeInt(if(isNextRating) 1 else 0)
    }

    class Creator : Parcelable.Creator<FriendshipRatingData> {
        /**
         * Reads fields in the order they were written, so any int other than 0 reads back as true,
         * and each !! throws if that string slot holds null.
         */
        override fun createFromParcel(parcel: Parcel): FriendshipRatingData {
            return FriendshipRatingData(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }
        override fun newArray(size: Int): Array<FriendshipRatingData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FriendshipRatingData> = Creator()
    }
}
