/*
 * Review event activation state decoded by kotlinx.serialization from the activation_status and
 * promotion_status keys; missing keys fall back to 0 and INACTIVE.
 */
package com.ralrarix.data.entity.response.review

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseReviewEventActive(
    val identifier: String = "",
    @SerialName("activation_status")
    val receiptEventActivationStatus: Int = 0,
    @SerialName("promotion_status")
    val promotionStatus: String = "INACTIVE"
)
