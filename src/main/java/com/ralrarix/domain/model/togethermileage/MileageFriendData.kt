/*
 * Holds a friend's identifiers, name, image and a flag, and copies them to and from an Android
 * Parcel; writeToParcel and CREATOR.createFromParcel must keep the same field order.
 */
package com.ralrarix.domain.model.togethermileage

import android.os.Parcel
import android.os.Parcelable

data class MileageFriendData constructor(
        var identifier: String = "",
        var friendIdentifier: String = "",
        var friendName: String = "",
        var friendImage: String = "",
        var checkFriendShip: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.identifier)
        dest.writeString(this.friendIdentifier)
        dest.writeString(this.friendName)
        dest.writeString(this.friendImage)
        // The flag is stored as an int, 1 for true and 0 for false, and createFromParcel turns any
        // nonzero value back into true.
        dest.writeInt(if (this.checkFriendShip) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MileageFriendData> {
        override fun createFromParcel(parcel: Parcel): MileageFriendData {
            // Reads the four strings in the order writeToParcel wrote them, and the !! throws a
            // NullPointerException if any of them comes back null.
            return MileageFriendData(
                    identifier = parcel.readString()!!,
                    friendIdentifier = parcel.readString()!!,
                    friendName = parcel.readString()!!,
                    friendImage = parcel.readString()!!,
                    checkFriendShip = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MileageFriendData?> {
            return arrayOfNulls(size)
        }
    }
}
