/*
 * Holds one sharing-link record; expirationDate is a nullable Date, while usedDate and createdDate
 * stay raw strings.
 */
package com.ralrarix.domain.model.mileagemarket

import java.util.Date

data class GetCollectingMarketSharingLinkModel(
	val identifier: String,
	val passlinkIdentifier: String,
	val passlinkUrl: String,
	val originUrl: String,
	val sharingSalesPostIdentifier: String,
	val linkStatus: String,
	val expirationDate: Date?,
	val usedDate: String?,
	val createdDate: String,
)
