/*
 * Converts a decoded share record into the domain model, keeping only the news id and URL.
 */
@file:JvmName("ResponseStoreNewsShareInfoKt")

package com.ralrarix.data.entity.response.news

import com.ralrarix.domain.model.news.StoreNewsShareInfoModel

fun ResponseStoreNewsShareInfo.toModel(): StoreNewsShareInfoModel {
    // The arguments are positional, so their order must match the model's constructor.
    return StoreNewsShareInfoModel(
        storeNewsId,
        url
    )
}
