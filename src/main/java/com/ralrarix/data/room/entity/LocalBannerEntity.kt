package com.ralrarix.data.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A saved location (table `location`, read and written by RoomLocalDao). An id of 0 lets Room
 * assign a fresh one on insert.
 */
@Entity(tableName = "location")
data class LocalBannerEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val localNickName: String,
    val localName: String,
    val localAddress: String,
    val x: Double,
    val y: Double
)
