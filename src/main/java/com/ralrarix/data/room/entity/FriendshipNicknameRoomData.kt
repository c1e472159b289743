/*
 * Room entity for friendship nickname pairs, keyed by all three columns.
 */
package com.ralrarix.data.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * One identifier may hold several nickname pairs, but an exact triple is stored once.
 */
@Entity(tableName = "friendship_nickname", primaryKeys = ["identifier", "my_nickname", "friend_nickname"])
data class FriendshipNicknameRoomData(
    @ColumnInfo("identifier") val identifier: String,
    @ColumnInfo("my_nickname") val myNickName: String,
    @ColumnInfo("friend_nickname") val friendNickName: String,
)
