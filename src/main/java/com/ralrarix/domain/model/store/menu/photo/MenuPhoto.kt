/*
 * Makes a menu photo and its nested submitter record passable through Android Parcels by
 * hand-written serialization. The outer writer emits six strings and then has the nested record
 * write itself into the same parcel. The outer reader reads back in that same order, so any field
 * change must be mirrored on both sides.
 */
package com.ralrarix.domain.model.store.menu.photo

import android.os.Parcel
import android.os.Parcelable

data class MenuPhoto(
    val id: String,
    val advanceStoreId: String,
    val imagePath: String,
    val submitterType: String,
    val activeState: String,
    val createdDate: String,
    val user: User
) : Parcelable {
    data class User(
        val id: String?,
        val nickname: String,
        val profileImagePath: String
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                writeString(id)
                writeString(nickname)
                writeString(profileImagePath)
            }
        }

        companion object CREATOR : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Reads in write order; only id may be null, and a null nickname or profile path
                // throws at the !! check.
                User(readString(), readString()!!, readString()!!)
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(id)
            writeString(advanceStoreId)
            writeString(imagePath)
            writeString(submitterType)
            writeString(activeState)
            writeString(createdDate)
            // The user is written inline rather than as a separate Parcelable, so reading must
            // call User.createFromParcel at this exact position.
            user.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MenuPhoto> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Each !! assumes its string was written non-null.
            MenuPhoto(
                readString()!!, readString()!!, readString()!!, readString()!!, readString()!!, readString()!!, User.createFromParcel(this)
            )
        }

        override fun newArray(size: Int): Array<MenuPhoto?> {
            return arrayOfNulls(size)
        }
    }
}
