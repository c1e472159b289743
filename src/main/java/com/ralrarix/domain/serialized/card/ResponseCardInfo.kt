/*
 * Card data decoded from JSON via kotlinx.serialization, with snake_case keys mapped by
 * SerialName, and passable between Android components as a Parcelable.
 */
package com.ralrarix.domain.serialized.card

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ResponseCardInfo(val identifier : String, @SerialName("customer_uid") val customerUid : String, val image : String, val name : String, @SerialName("kind") val billingCardKind : String, @SerialName("logo_image_url") val logoImgPath : String = "", @SerialName("hex_color_code") val hexColorCode : String = "", var isSelected : Boolean = false) : Parcelable {

    companion object {
        /**
         * Builds an entry whose only set value is shownName as the name; every other string field
         * is empty and isSelected stays false.
         */
        fun createCardInfoForSelection(shownName : String) = ResponseCardInfo("", "", "", shownName, "", "", "")
    }
}
