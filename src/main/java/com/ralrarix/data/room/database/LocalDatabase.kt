/*
 * Central Room database grouping six entity tables: interest-store exposure, store and store-news
 * visit dates, restock and reopen history, and local banners. Each table has its own DAO accessor.
 * Callers get a DAO from the built instance rather than touching tables directly.
 */
package com.ralrarix.data.room.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.ralrarix.data.room.dao.RoomLocalDao
import com.ralrarix.data.room.dao.RoomReopenDao
import com.ralrarix.data.room.dao.RoomRestockDao
import com.ralrarix.data.room.dao.news.StoreNewsDao
import com.ralrarix.data.room.dao.store.ExposedStoreDao
import com.ralrarix.data.room.dao.store.StoreVisitedDateDao
import com.ralrarix.data.room.entity.LocalBannerEntity
import com.ralrarix.data.room.entity.ReopenHistoryEntity
import com.ralrarix.data.room.entity.RestockHistoryEntity
import com.ralrarix.data.room.entity.news.StoreNewsVisitedDateEntity
import com.ralrarix.data.room.entity.store.ExposedInterestStoreEntity
import com.ralrarix.data.room.entity.store.StoreVisitedDateEntity

/**
 * At version 13, any change to these entities needs a raised version and a migration or fallback
 * when the database is built, or Room refuses to open it.
 */
@Database(
    entities = [
        ExposedInterestStoreEntity::class,
        StoreVisitedDateEntity::class,
        StoreNewsVisitedDateEntity::class,
        RestockHistoryEntity::class,
        ReopenHistoryEntity::class,
        LocalBannerEntity::class,
    ],
    version = 13,
    exportSchema = false
)
abstract class LocalDatabase : RoomDatabase() {

    abstract fun exposedStoreDao(): ExposedStoreDao

    abstract fun storeVisitedDateDao(): StoreVisitedDateDao

    abstract fun storeNewsDao(): StoreNewsDao

    abstract fun restockDao(): RoomRestockDao

    abstract fun reopenDao(): RoomReopenDao

    abstract fun localDao(): RoomLocalDao
}
