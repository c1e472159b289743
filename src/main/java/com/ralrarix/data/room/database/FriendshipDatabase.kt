/*
 * Room database with a single friendship nickname table, reached through one generated DAO.
 */
package com.ralrarix.data.room.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.ralrarix.data.room.dao.FriendshipNicknameRoomDao
import com.ralrarix.data.room.entity.FriendshipNicknameRoomData

/**
 * At version 1, and with exportSchema false no schema file is written.
 */
@Database(entities = [FriendshipNicknameRoomData::class], version = 1, exportSchema = false)
abstract class FriendshipDatabase : RoomDatabase() {

    abstract fun friendshipNicknameDao(): FriendshipNicknameRoomDao

}
