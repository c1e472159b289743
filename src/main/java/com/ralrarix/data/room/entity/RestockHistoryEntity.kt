package com.ralrarix.data.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A menu item the user asked to hear about when it is restocked (table `restock`, used by
 * RoomRestockDao).
 */
@Entity(tableName = "restock")
data class RestockHistoryEntity(
    @PrimaryKey val foodIdentifier: String,
    val date: String
)
