/*
 * Serves store news from StoreNewsDataSource and tracks when each store's news was last viewed.
 * viewStoreNews reports the view to the server and then saves a local visited date.
 * checkIsUnReadStoreNews compares the newest item's creation time with that date, so a store
 * counts as unread until viewStoreNews completes. Both tooltip flags are set on their first read.
 */
package com.ralrarix.data.repository.news

import com.ralrarix.core.common.util.DateUtil
import com.ralrarix.data.datasource.news.StoreNewsDataSource
import com.ralrarix.data.entity.response.news.toModel
import com.ralrarix.domain.model.news.StoreNewsModel
import com.ralrarix.domain.model.news.StoreNewsShareInfoModel
import com.ralrarix.domain.repository.news.StoreNewsRepository
import javax.inject.Inject

class StoreNewsRepositoryImpl @Inject constructor(
    private val storeNewsDataSource: StoreNewsDataSource
) : StoreNewsRepository {

    /**
     * Reading the flag marks the guide as shown, so it is reported unshown only once.
     */
    override val hasShownStoreNewsGuideInCRMInTooltip: Boolean
        get() = storeNewsDataSource.hashShownStoreNewsGuideInCRMInTooltip.also {
            // also returns the value read before the flag is set, so the first read gives false
            // and later reads give true.
            if (!it) storeNewsDataSource.setHasShownStoreNewsGuideInCRMTooltip()
        }

    override val hasShownStoreNewsGuideTooltip: Boolean
        get() = storeNewsDataSource.hasShownStoreNewsGuideTooltip.also {
            if (!it) storeNewsDataSource.setHasShowStoreNewsGuideTooltip()
        }

    override suspend fun checkIsStoreNewsInStore(storeId: String): Boolean {
        // limit = 1 fetches at most one item, and any item means the store has news.
        return storeNewsDataSource.getStoreNews(storeId, limit = 1).isNotEmpty()
    }

    /**
     * True when the store's newest news was written after the user last viewed the store's news,
     * or when the user never viewed it. False when the store has no news.
     */
    override suspend fun checkIsUnReadStoreNews(storeId: String): Boolean {
        val latestNews = storeNewsDataSource.getStoreNews(storeId, limit = 1).firstOrNull() ?: return false
        val visitedDate = storeNewsDataSource.getStoreNewsVisitedDateById(storeId) ?: return true
        // Example: news created at 10:00 after a 09:30 visit gives true; a visit at exactly 10:00
        // gives false, since isAfter is strict.
        return DateUtil.toLocalDateTimeFromString(latestNews.createdDate).isAfter(visitedDate)
    }

    override suspend fun viewStoreNews(storeId: String) {
        storeNewsDataSource.requestViewStoreNews(storeId)
        // Runs only after the server request returns; if that request throws, no date is saved and
        // the news stays unread.
        storeNewsDataSource.addStoreNewsVisitedDate(storeId)
    }

    override suspend fun getStoreNews(storeId: String, cursor: String, limit: Int): List<StoreNewsModel> {
        return storeNewsDataSource.getStoreNews(storeId, cursor, limit).map { it.toModel() }
    }

    override suspend fun getStoreNewsShareInfo(storeNewsId: String): StoreNewsShareInfoModel {
        return storeNewsDataSource.requestStoreNewsShareInfo(storeNewsId).toModel()
    }

    override suspend fun likeStoreNews(storeNewsId: String) {
        storeNewsDataSource.setLikeStoreNews(storeNewsId)
    }

    override suspend fun unLikeStoreNews(storeNewsId: String) {
        storeNewsDataSource.setUnLikeStoreNews(storeNewsId)
    }
}
