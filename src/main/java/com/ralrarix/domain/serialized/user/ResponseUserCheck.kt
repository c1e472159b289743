/*
 * Holds the result of a user check, with fields filled by Gson from the identifier, segment and
 * phone JSON keys. It travels between Android components as a Parcelable, and getUserType turns
 * the numeric segment into a UserType.
 */
package com.ralrarix.domain.serialized.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.enumset.user.UserType

data class ResponseUserCheck(
    @SerializedName("identifier")
    val userUUID: String,
    @SerializedName("segment")
    val userSegment: Int,
    @SerializedName("phone")
    val phone: String
): Parcelable {

    /**
     * Fields are written as string, int, string, and createFromParcel must read them back in that
     * same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userUUID)
        dest.writeInt(userSegment)
        dest.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Segments 1 to 3 map to their own types, and any other value, such as 0, gives NON_USER.
     */
    fun getUserType(): UserType = when (userSegment) {
        1 -> UserType.ACTIVE
        2 -> UserType.HIGH_POSSIBILITY_BREAKAWAY
        3 -> UserType.HARDLY_ORDER_USER
        else -> UserType.NON_USER
    }

    class Creator : Parcelable.Creator<ResponseUserCheck> {

        /**
         * The !! throws a NullPointerException if a string read back from the parcel is null.
         */
        override fun createFromParcel(`in`: Parcel): ResponseUserCheck {
            return ResponseUserCheck(
                `in`.readString()!!,
                `in`.readInt(),
                `in`.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ResponseUserCheck?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ResponseUserCheck> = Creator()
    }
}
