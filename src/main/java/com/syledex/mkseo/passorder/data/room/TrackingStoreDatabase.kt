/*
 * Room database holding only the tracking table; Converters map its Date column and trackingDao
 * gives access to it.
 */
package com.syledex.mkseo.passorder.data.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.syledex.mkseo.passorder.data.dao.TrackingStoreDao

@Database(entities = [TrackingStoreInfo::class], version = 1)
@TypeConverters(Converters::class)
abstract class TrackingStoreDatabase : RoomDatabase() {
    abstract fun trackingDao(): TrackingStoreDao
}
