/*
 * Room access to per-store visit dates, in the same shape as the news variant: insert or
 * overwrite, look up one store, or empty the table.
 */
package com.ralrarix.data.room.dao.store

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.ralrarix.data.room.entity.store.StoreVisitedDateEntity

@Dao
interface StoreVisitedDateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addStoreVisitedDate(visitedDate: StoreVisitedDateEntity)

    /**
     * Returns null for a store with no row, including after a clear.
     */
    @Query("SELECT * FROM store_visited_date WHERE store_identifier = :storeId")
    suspend fun getVisitedDateById(storeId: String): StoreVisitedDateEntity?

    @Query("DELETE FROM store_visited_date")
    suspend fun clearStoreVisitedDate()
}
