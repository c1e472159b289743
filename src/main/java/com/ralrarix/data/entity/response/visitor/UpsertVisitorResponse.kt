/*
 * Holds the visitor upsert reply, where the marketing_consent JSON field becomes
 * isMarketingAgreed.
 */
package com.ralrarix.data.entity.response.visitor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpsertVisitorResponse(
    @SerialName("marketing_consent")
    val isMarketingAgreed: Boolean
)
