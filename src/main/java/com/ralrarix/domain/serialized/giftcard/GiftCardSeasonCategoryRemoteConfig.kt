/*
 * Holds a gift card season category's title and icon image path, decoded with
 * kotlinx.serialization.
 */
package com.ralrarix.domain.serialized.giftcard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to empty strings, so input lacking either key still decodes.
 */
@Serializable
data class GiftCardSeasonCategoryRemoteConfig(
    /**
     * 타이틀
     */
    val title: String = "",

    /**
     * 아이콘 이미지 경로
     */
    @SerialName("image_path")
    val iconImagePath: String = "",
)
