/*
 * Room entity whose only column, a string map serialized to JSON, is also the primary key.
 */
package com.ralrarix.data.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import java.util.HashMap

@Entity(tableName = "friend_contact")
@TypeConverters(MapTypeConverter::class)
class FriendContactRoomData(@PrimaryKey val contact: HashMap<String, String>)
