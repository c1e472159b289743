/*
 * Holds the sharing-link payload decoded by kotlinx.serialization, mapping its snake_case JSON
 * keys onto properties, and turns it into the domain model through toModel.
 */
package com.ralrarix.data.entity.response.mileagemarket.sharing

import com.ralrarix.core.common.util.DateUtil
import com.ralrarix.domain.model.mileagemarket.GetCollectingMarketSharingLinkModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every key must be present for decoding to succeed, but usedDate may be a JSON null.
 */
@Serializable
data class GetCollectingMarketSharingLinkResponse(
    val identifier: String,
    @SerialName("passlink_identifier")
    val passlinkIdentifier: String,
    @SerialName("passlink_url")
    val passlinkUrl: String,
    @SerialName("origin_url")
    val originUrl: String,
    @SerialName("sharing_sales_post_identifier")
    val sharingSalesPostIdentifier: String,
    @SerialName("status")
    val linkStatus: String,
    @SerialName("expiration_date")
    val expirationDate: String,
    @SerialName("used_date")
    val usedDate: String?,
    @SerialName("created_date")
    val createdDate: String
) {
    /**
     * Arguments are passed by position, so their order must match the model's constructor; only
     * expirationDate goes through DateUtil with SPRING_SERVER_FORMAT.
     */
    fun toModel() = GetCollectingMarketSharingLinkModel(
        identifier,
        passlinkIdentifier,
        passlinkUrl,
        originUrl,
        sharingSalesPostIdentifier,
        linkStatus,
        DateUtil.toDateFromString(expirationDate, DateUtil.SPRING_SERVER_FORMAT),
        usedDate,
        createdDate
    )
}
