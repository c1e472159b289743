/*
 * Carries an optional bottom-sheet guide (flag, title, content, image path) that can be decoded
 * from JSON and passed between Android components as a Parcelable.
 */
package com.ralrarix.feature.mileagemarket.model.karrot

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a JSON object with missing keys still decodes, giving false or
 * null.
 */
@Parcelize
@Serializable
data class KarrotDependentGuide(
    @SerialName("need_to_show_bottom_sheet") val needToShowBottomSheet: Boolean = false,
    val title: String? = null,
    val content: String? = null,
    @SerialName("image_path") val imagePath: String? = null,
) : Parcelable
