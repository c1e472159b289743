/*
 * Room access to exposed interest stores, which callers add one at a time, read back in full, and
 * clear together.
 */
package com.ralrarix.data.room.dao.store

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.ralrarix.data.room.entity.store.ExposedInterestStoreEntity

@Dao
interface ExposedStoreDao {

    /**
     * A row that clashes on the primary key overwrites the stored one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addExposedInterestStore(store: ExposedInterestStoreEntity)

    @Query("SELECT * FROM exposed_interest_store")
    suspend fun getAllExposedInterestStore(): List<ExposedInterestStoreEntity>

    @Query("DELETE FROM exposed_interest_store")
    suspend fun deleteAllExposedInterestStore()
}
