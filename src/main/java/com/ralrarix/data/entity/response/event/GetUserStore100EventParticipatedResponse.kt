/*
 * Decodes a coupon issuance status string; with no default, an absent key makes decoding fail.
 */
package com.ralrarix.data.entity.response.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetUserStore100EventParticipatedResponse (
    @SerialName("coupon_issued_status")
    val couponIssuedStatus: String
)
