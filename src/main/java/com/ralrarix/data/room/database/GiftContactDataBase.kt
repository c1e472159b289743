/*
 * Room database for gift contacts alone, exposing its table through one generated DAO at schema
 * version 1.
 */
package com.ralrarix.data.room.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.ralrarix.data.room.dao.GiftContactRoomDao
import com.ralrarix.data.room.entity.GiftContactRoomData

@Database(entities = [GiftContactRoomData::class], version = 1, exportSchema = false)
abstract class GiftContactDataBase : RoomDatabase() {

    abstract fun giftContactDao(): GiftContactRoomDao

}
