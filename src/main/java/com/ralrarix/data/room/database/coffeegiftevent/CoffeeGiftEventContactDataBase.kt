package com.ralrarix.data.room.database.coffeegiftevent

import androidx.room.Database
import androidx.room.RoomDatabase

import com.ralrarix.data.room.dao.coffeegiftevent.CoffeeGiftEventContactRoomDao
import com.ralrarix.data.room.entity.coffeegiftevent.CoffeeGiftEventContactRoomData

/**
 * Single-table database; changing the entity without raising the version makes Room fail to open
 * it.
 */
@Database(entities = [CoffeeGiftEventContactRoomData::class], version = 1, exportSchema = false)
abstract class CoffeeGiftEventContactDataBase : RoomDatabase() {

    abstract fun coffeePresentContactDao(): CoffeeGiftEventContactRoomDao

}
