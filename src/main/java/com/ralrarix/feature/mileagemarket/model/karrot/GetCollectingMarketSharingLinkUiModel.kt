/*
 * Exposes the private passlinkUrl only through sharingLink.
 */
package com.ralrarix.feature.mileagemarket.model.karrot

data class GetCollectingMarketSharingLinkUiModel(
    private val passlinkUrl: String,
    val expirationDate: String?
) {
    val sharingLink: String = passlinkUrl
}
