/*
 * Maps a JSON reply that carries one auto-sell setting identifier.
 */
package com.ralrarix.data.entity.response.mileagemarket.autosale

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If the key is absent, the identifier decodes as an empty string.
 */
@Serializable
data class PostAutoSaleResponse(
    @SerialName("auto_sell_setting_identifier")
    val autoSellSettingIdentifier: String = ""
)
