/*
 * Room queries over the SaveLocalData table that read all rows, insert with replace-on-conflict,
 * or delete all rows.
 */
package com.ralrarix.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralrarix.domain.room.SaveLocalData

@Dao
interface RoomLocalDao {
    @Query("SELECT * FROM SaveLocalData")
    suspend fun loadAllLocation(): Array<SaveLocalData>

    /**
     * Not suspend, so the query blocks the calling thread.
     */
    @Query("SELECT * FROM SaveLocalData")
    fun loadAllLocationInJava(): List<SaveLocalData>

    /**
     * REPLACE overwrites a row whose primary key already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUserList(vararg users: SaveLocalData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUser(user:SaveLocalData)

    @Query("DELETE FROM SaveLocalData")
    suspend fun deleteAllData()
}
