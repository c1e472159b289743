/*
 * Loads one product of a gift order by its order and product identifiers, then maps the data
 * source response to a domain model.
 */
package com.ralrarix.data.repository

import com.ralrarix.domain.model.giftcard.GiftOrderProductDetailData

private suspend fun GiftCardRepositoryImpl.getGiftOrderProductDetail(
    giftOrderIdentifier: String,
    giftOrderProductIdentifier: String,
): GiftOrderProductDetailData {
    return giftCardDataSource.getGiftOrderProductDetail(
        giftOrderIdentifier,
        giftOrderProductIdentifier
    ).toGiftOrderProductDetailData()
}
