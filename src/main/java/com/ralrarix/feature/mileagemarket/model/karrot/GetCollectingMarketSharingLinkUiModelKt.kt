/*
 * Converts the domain sharing-link model into the UI model, copying the URL as is.
 */
package com.ralrarix.feature.mileagemarket.model.karrot

import com.ralrarix.core.common.util.DateUtil
import com.ralrarix.domain.model.mileagemarket.GetCollectingMarketSharingLinkModel

import java.text.SimpleDateFormat
import java.util.Locale

fun GetCollectingMarketSharingLinkModel.toUiModel() = GetCollectingMarketSharingLinkUiModel(
    passlinkUrl = this.passlinkUrl,
    expirationDate = this.expirationDate?.let {
        DateUtil.toStringFromDate(it, SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.KOREAN))
    }
)
