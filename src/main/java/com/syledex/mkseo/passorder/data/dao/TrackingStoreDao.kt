/*
 * Room DAO for the tracking table. Suspend methods serve coroutine callers, while the plain
 * variants block the calling thread and are meant for Java code.
 */
package com.syledex.mkseo.passorder.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.syledex.mkseo.passorder.data.room.TrackingStoreInfo

@Dao
interface TrackingStoreDao {
    @Query("SELECT * FROM tracking")
    suspend fun loadAllTrackingStores(): List<TrackingStoreInfo>

    @Query("SELECT * FROM tracking")
    fun loadAllTrackingStoresFromJava(): List<TrackingStoreInfo>

    /**
     * Uses Room's default conflict strategy, so inserting a duplicate primary key throws.
     */
    @Insert
    suspend fun insertTrackingStore(trackingStore: TrackingStoreInfo)

    @Delete
    suspend fun deleteTrackingStore(vararg trackingStores: TrackingStoreInfo)

    /**
     * Rows are matched by primary key, and any passed row that is not stored is ignored.
     */
    @Delete
    fun deleteTrackingStoreInJava(vararg trackingStores: TrackingStoreInfo)

    @Query("DELETE FROM tracking")
    suspend fun deleteAllTrackingStore()
}
