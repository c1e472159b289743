/*
 * Holds a review template's identifier and text, and lets Android pass it inside a Parcel by
 * writing and reading both strings.
 */
package com.ralrarix.domain.model.review

import android.os.Parcel
import android.os.Parcelable

data class ReviewCopyContent(
    val templateIdentifier: String,
    val templateContent: String
): Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them; a null string read from the
     * parcel throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(templateIdentifier)
        dest.writeString(templateContent)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReviewCopyContent> {
        override fun createFromParcel(parcel: Parcel): ReviewCopyContent = ReviewCopyContent(parcel)

        override fun newArray(size: Int): Array<ReviewCopyContent?> = arrayOfNulls(size)
    }
}
