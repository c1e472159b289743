package com.ralrarix.data.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A store the user asked to hear about when it reopens (table `reopen`, used by RoomReopenDao).
 */
@Entity(tableName = "reopen")
data class ReopenHistoryEntity(
    @PrimaryKey val storeIdentifier: String,
    val date: String
)
