/*
 * Serves store news by joining three sources: a Room table of when each store's news was last
 * visited, a remote news service, and shared-preference flags that remember whether two guide
 * tooltips were shown. The remote calls identify the user by the identifier in
 * SharedPrefModule.userInfo. Paging, liking and unliking stop without a request when that
 * identifier is null. The two tooltip flags are only ever set to true here, never reset.
 */
package com.ralrarix.data.datasource.news

import com.ralrarix.data.entity.response.news.ResponseStoreNewsShareInfo
import com.ralrarix.data.entity.response.news.StoreNewsBody
import com.ralrarix.data.room.dao.news.StoreNewsDao
import com.ralrarix.data.room.entity.news.StoreNewsVisitedDateEntity
import com.ralrarix.data.room.entity.news.date
import com.ralrarix.data.service.store.NewsService
import com.ralrarix.data.sharedpreference.SharedPrefModule
import java.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StoreNewsDataSource @Inject constructor(
    private val storeNewsDao: StoreNewsDao,
    private val storeNewsService: NewsService
) {

    suspend fun addStoreNewsVisitedDate(storeId: String) {
        storeNewsDao.addStoreNewsVisitedDate(StoreNewsVisitedDateEntity.build(storeId))
    }

    suspend fun getStoreNewsVisitedDateById(storeId: String): LocalDateTime? {
        // Yields null when the DAO holds no row for this store.
        return storeNewsDao.getStoreNewsVisitedDateById(storeId)?.date
    }

    suspend fun getStoreNews(storeId: String, cursor: String? = null, limit: Int = 10): List<StoreNewsBody> {
        // With no stored identifier, no request is sent and the caller gets an empty page.
        val myPhone = SharedPrefModule.userInfo.identifier ?: return emptyList()
        // A failed request is treated as an empty page
        val storeNews = try {
            storeNewsService.getStoreNews(storeId = storeId, userId = myPhone, cursor = cursor, limit = limit)
        } catch (e: Exception) {
            null
        }
        // Every item carries the page cursor for loading the next page
        return storeNews?.run { this.news.map { it.copy(cursor = this.cursor) } } ?: emptyList()
    }

    suspend fun setLikeStoreNews(storeNewsId: String) {
        // A missing identifier makes the like a silent no-op, and unliking below does the same.
        val myPhone = SharedPrefModule.userInfo.identifier ?: return
        storeNewsService.postLikeNews(storeNewsId, myPhone)
    }

    suspend fun setUnLikeStoreNews(storeNewsId: String) {
        val myPhone = SharedPrefModule.userInfo.identifier ?: return
        storeNewsService.deleteLikeNews(storeNewsId, myPhone)
    }

    suspend fun requestStoreNewsShareInfo(storeNewsId: String): ResponseStoreNewsShareInfo {
        return storeNewsService.getShareInfoStoreNews(storeNewsId, SharedPrefModule.userInfo.identifier!!)
    }

    /**
     * Reports the view to the server only and does not touch the local visited-date table.
     */
    suspend fun requestViewStoreNews(storeId: String) {
        storeNewsService.postViewStoreNews(storeId, SharedPrefModule.userInfo.identifier!!)
    }

    suspend fun clearViewStoreNews() {
        // Works on the local table only and makes no network call.
        storeNewsDao.clearStoreNewsVisitedDate()
    }

    /**
     * Read from shared preferences on every access, with no cached copy in this class.
     */
    val hasShownStoreNewsGuideTooltip: Boolean
        get() {
            return SharedPrefModule.getHasShownStoreNewsGuideTooltip()
        }

    /**
     * Writes only true, and nothing in this class sets the flag back to false.
     */
    fun setHasShowStoreNewsGuideTooltip() {
        SharedPrefModule.setHasShownStoreNewsGuideTooltip(true)
    }

    /**
     * Same pattern as the flag above but for a separate preference, with its own getter and
     * setter.
     */
    val hashShownStoreNewsGuideInCRMInTooltip: Boolean
        get() {
            return SharedPrefModule.getHasShownStoreNewsGuideByCrmTooltip()
        }

    fun setHasShownStoreNewsGuideInCRMTooltip() {
        SharedPrefModule.setHasShownStoreNewsGuideByCrmTooltip(true)
    }
}
