/*
 * Declares store news operations: checking whether a store has news or unread news, marking news
 * as viewed, paging news, fetching share info, and liking or unliking.
 */
package com.ralrarix.domain.repository.news

import com.ralrarix.domain.model.news.StoreNewsModel
import com.ralrarix.domain.model.news.StoreNewsShareInfoModel

interface StoreNewsRepository {

    /**
     * Both tooltip flags are read-only, non-suspending properties; this interface offers no way to
     * set them.
     */
    val hasShownStoreNewsGuideInCRMInTooltip: Boolean
    val hasShownStoreNewsGuideTooltip: Boolean
    suspend fun checkIsStoreNewsInStore(storeId: String): Boolean

    suspend fun checkIsUnReadStoreNews(storeId: String): Boolean

    suspend fun viewStoreNews(storeId: String)

    /**
     * limit defaults to 10 when omitted. The cursor is a non-null String, so callers must always
     * supply one.
     */
    suspend fun getStoreNews(storeId: String, cursor: String, limit: Int = 10): List<StoreNewsModel>

    suspend fun getStoreNewsShareInfo(storeNewsId: String): StoreNewsShareInfoModel

    suspend fun likeStoreNews(storeNewsId: String)

    suspend fun unLikeStoreNews(storeNewsId: String)
}
