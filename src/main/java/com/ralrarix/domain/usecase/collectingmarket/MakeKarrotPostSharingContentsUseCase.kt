/*
 * Builds the Korean share message for a mileage post from its seller name, store name, item text,
 * link expiry date and sharing link.
 */
package com.ralrarix.domain.usecase.collectingmarket

import com.ralrarix.domain.model.mileagemarket.MileagePostItem
import com.ralrarix.domain.serialized.store.ResponseStore

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MakeKarrotPostSharingContentsUseCase @Inject constructor() {
    /**
     * The item text comes from postItem.itemKind.karrotShareContent, given the sales quantity and
     * original price. trimIndent drops the blank first and last lines and strips the shared
     * leading indent. The three parts stay separated by blank lines: the sender sentence, the
     * expiry sentence and the link.
     */
    operator fun invoke(
        sharingLink: String,
        expirationDate: String?,
        postItem: MileagePostItem,
        storeInfo: ResponseStore
    ) = """
            ${postItem.salesUser.name}님이 ${storeInfo.name} ${postItem.itemKind.karrotShareContent(
        postItem.salesQuantity,
        postItem.originalPrice
    )}을/를 보냈어요.

            링크 유효기간:${expirationDate}까지 아래 링크를 눌러 적립을 받아주세요.

            ${sharingLink}
        """.trimIndent()
}
