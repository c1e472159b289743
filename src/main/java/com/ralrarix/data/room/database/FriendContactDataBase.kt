/*
 * Room database holding only friend contact rows, whose map-valued primary key is turned into JSON
 * text by the MapTypeConverter registered on the class.
 */
package com.ralrarix.data.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.ralrarix.data.room.dao.FriendContactRoomDao
import com.ralrarix.data.room.entity.FriendContactRoomData
import com.ralrarix.data.room.entity.MapTypeConverter

@Database(entities = [FriendContactRoomData::class], version = 1, exportSchema = false)
@TypeConverters(MapTypeConverter::class)
abstract class FriendContactDataBase : RoomDatabase() {

    /**
     * Room generates the body of this accessor.
     */
    abstract fun friendContactDao(): FriendContactRoomDao

}
