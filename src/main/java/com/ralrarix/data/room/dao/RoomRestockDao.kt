/*
 * Room access to the RoomRestock table that reads, inserts with replace-on-conflict, or clears all
 * rows.
 */
package com.ralrarix.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralrarix.domain.room.RoomRestock
import kotlinx.coroutines.flow.Flow

@Dao
interface RoomRestockDao {
    /**
     * Returns a Flow instead of suspending, and Room emits the full list again whenever the table
     * changes.
     */
    @Query("SELECT * FROM RoomRestock")
    fun loadAllRestockFood(): Flow<List<RoomRestock>>

    @Query("SELECT * FROM RoomRestock")
    fun loadAllRestockFoodInJava(): List<RoomRestock>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRestockFood(vararg restockFood: RoomRestock
    )

    @Query("DELETE FROM RoomRestock")
    suspend fun deleteAllData()

    @Query("DELETE FROM RoomRestock")
    fun deleteAllDataInJava()
}
