/*
 * Holds a shared menu board group parsed from JSON by Gson, and passes it between Android
 * components as a Parcelable. writeToParcel writes the scalar fields in a fixed order, then a
 * member count, then each SharingMember's own parcel data. createFromParcel reads them back in
 * exactly that order, so any change to one side must be made on the other.
 */
package com.ralrarix.domain.serialized.sharingmenu

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MenuSharingBoard(
    @SerializedName("share_menuboard_group_identifier")
    val menuSharingIdentifier: String,
    @SerializedName("user_identifier")
    val userIdentifier: String,
    @SerializedName("store_identifier")
    val storeIdentifier: String,
    @SerializedName("store_name")
    val storeName: String,
    @SerializedName("created_date")
    val createdDate: String,
    @SerializedName("table_number")
    val tableNumber: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("order_identifier")
    val orderIdentifier: String?,
    @SerializedName("share_menuboard_list")
    val menuBoard: List<SharingMember>
) : Parcelable {
    /**
     * Returns 0 because the parcel carries only strings, ints and nested member data.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the parcel format: a reordered or added field shifts every
     * later read in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(menuSharingIdentifier)
        dest.writeString(userIdentifier)
        dest.writeString(storeIdentifier)
        dest.writeString(storeName)
        dest.writeString(createdDate)
        dest.writeInt(tableNumber)
        dest.writeInt(status)
        dest.writeString(orderIdentifier)
        // This size prefix tells the reader how many members follow; an empty list writes 0 and no
        // member data.
        dest.writeInt(menuBoard.size)
        menuBoard.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<MenuSharingBoard> {
        override fun createFromParcel(parcel: Parcel): MenuSharingBoard {
            // The !! throws if a null string is read back; the non-null properties ensure these
            // were written as non-null strings.
            val menuSharingIdentifier = parcel.readString()!!
            val userIdentifier = parcel.readString()!!
            val storeIdentifier = parcel.readString()!!
            val storeName = parcel.readString()!!
            val createdDate = parcel.readString()!!
            val tableNumber = parcel.readInt()
            val status = parcel.readInt()
            // orderIdentifier is nullable, so a null written here reads back as null, with no !!
            // check.
            val orderIdentifier = parcel.readString()
            val cartSize = parcel.readInt()
            val menuBoard = arrayListOf<SharingMember>()
            // Reads exactly cartSize members; for example, a prefix of 3 consumes three
            // SharingMember records before returning.
            for (i in 0 until cartSize) {
                menuBoard.add(SharingMember.CREATOR.createFromParcel(parcel))
            }
            return MenuSharingBoard(
                menuSharingIdentifier,
                userIdentifier,
                storeIdentifier,
                storeName,
                createdDate,
                tableNumber,
                status,
                orderIdentifier,
                menuBoard
            )
        }

        override fun newArray(size: Int): Array<MenuSharingBoard?> {
            return arrayOfNulls(size)
        }
    }
}
