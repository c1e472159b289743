/*
 * Decodes a coupon download reply: an identifier and the event status nested under
 * issuance_eligibility, both defaulted when absent.
 */
package com.ralrarix.data.entity.response.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostDownloadO2OCouponResponse(

    val identifier: String = "",

    @SerialName("issuance_eligibility")
    val event: O2OEventStatusResponse = O2OEventStatusResponse()
)
