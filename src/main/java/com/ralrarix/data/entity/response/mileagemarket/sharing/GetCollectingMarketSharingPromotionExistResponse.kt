/*
 * Decodes the "exists" flag of a promotion check, which stays null when the JSON sends null.
 */
package com.ralrarix.data.entity.response.mileagemarket.sharing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetCollectingMarketSharingPromotionExistResponse(
    @SerialName("exists")
    val isExist: Boolean?
)
