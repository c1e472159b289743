/*
 * Serializable banner data for the market home screen. Each field maps to a snake_case JSON key
 * and defaults to empty.
 */
package com.ralrarix.domain.model.mileagemarket

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MileageMarketHomeBannerInfo(
    @SerialName("notice_identifier")
    val noticeIdentifier: String = "",

    @SerialName("image_path")
    val imagePath: String = "",

    @SerialName("background_color")
    val backgroundColor: String = ""
)
