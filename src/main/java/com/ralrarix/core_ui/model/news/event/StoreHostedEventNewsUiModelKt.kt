/*
 * Converts a domain store news model into the UI model for a store-hosted event news item,
 * choosing the event conversion by the content's runtime type.
 */
@file:JvmName("StoreHostedEventNewsUiModelKt")

package com.ralrarix.core_ui.model.news.event

import com.ralrarix.core_ui.model.event.StoreHostedEventUiModel
import com.ralrarix.core_ui.model.event.toUiModel
import com.ralrarix.domain.model.event.storehosted.StoreHostedEventCouponModel
import com.ralrarix.domain.model.event.storehosted.StoreHostedEventDiscountModel
import com.ralrarix.domain.model.news.StoreNewsModel

fun StoreNewsModel.toUiModel(): StoreHostedEventNewsUiModel {
    // Coupon and discount events each use their own toUiModel overload; any other content, null
    // included, gives a null event.
    val storeHostedEvent: StoreHostedEventUiModel? = when (this.content) {
        is StoreHostedEventCouponModel -> (this.content as? StoreHostedEventCouponModel)?.toUiModel()
        is StoreHostedEventDiscountModel -> (this.content as? StoreHostedEventDiscountModel)?.toUiModel()
        else -> null
    }
    // shareCount and viewCount are carried over as sharedCount and showCount.
    return StoreHostedEventNewsUiModel(
        id = this.id,
        likeCount = this.likeCount,
        sharedCount = this.shareCount,
        showCount = this.viewCount,
        storeHostedEvent = storeHostedEvent,
        isLiked = this.isLiked
    )
}
