package com.ralrarix.data.room.database.coffeegiftevent

import androidx.room.Database
import androidx.room.RoomDatabase

import com.ralrarix.data.room.dao.coffeegiftevent.CoffeeGiftEventContactRoomDao
import com.ralrarix.data.room.entity.coffeegiftevent.CoffeeGiftEventNormalContactEntity
import com.ralrarix.data.room.entity.coffeegiftevent.CoffeeGiftEventNotRecommendContactEntity
import com.ralrarix.data.room.entity.coffeegiftevent.CoffeeGiftEventRecommendContactEntity

/**
 * Three tables of the same contact shape; changing an entity without raising the version makes
 * Room fail to open it.
 */
@Database(
    entities = [
        CoffeeGiftEventRecommendContactEntity::class,
        CoffeeGiftEventNormalContactEntity::class,
        CoffeeGiftEventNotRecommendContactEntity::class,
    ],
    version = 1,
    exportSchema = false
)
abstract class CoffeeGiftEventContactDataBase : RoomDatabase() {

    abstract fun coffeePresentContactDao(): CoffeeGiftEventContactRoomDao

}
