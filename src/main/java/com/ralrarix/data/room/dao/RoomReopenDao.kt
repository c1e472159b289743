/*
 * Room access to the RoomReopen table. It can read all rows, insert with replace-on-conflict, or
 * delete all rows. Each comes as a suspend method, and each except the suspend-only
 * loadAllReopenStore also has a blocking InJava twin.
 */
package com.ralrarix.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralrarix.domain.room.RoomReopen

@Dao
interface RoomReopenDao {
    @Query("SELECT * FROM RoomReopen")
    suspend fun loadAllReopenStore(): List<RoomReopen>

    @Query("SELECT * FROM RoomReopen")
    fun loadAllReopenInJava(): List<RoomReopen>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReopenStore(vararg reopenStore: RoomReopen
    )

    /**
     * Not suspend, so the insert blocks the calling thread.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertReopenStoreInJava(vararg reopenStore: RoomReopen
    )

    @Query("DELETE FROM RoomReopen")
    suspend fun deleteAllData()

    @Query("DELETE FROM RoomReopen")
    fun deleteAllDataInJava()
}
