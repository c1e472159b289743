/*
 * Room access to per-store news visit dates: a row is written with replace-on-conflict, fetched by
 * store identifier, or all rows are deleted at once.
 */
package com.ralrarix.data.room.dao.news

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.ralrarix.data.room.entity.news.StoreNewsVisitedDateEntity

@Dao
interface StoreNewsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addStoreNewsVisitedDate(visitedDate: StoreNewsVisitedDateEntity)

    /**
     * Returns null when no row has that store identifier.
     */
    @Query("SELECT * FROM store_news_visited_date WHERE store_identifier = :storeId")
    suspend fun getStoreNewsVisitedDateById(storeId: String): StoreNewsVisitedDateEntity?

    @Query("DELETE FROM store_news_visited_date")
    suspend fun clearStoreNewsVisitedDate()
}
