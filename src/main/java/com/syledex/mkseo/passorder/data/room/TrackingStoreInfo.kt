package com.syledex.mkseo.passorder.data.room

import androidx.room.Entity
import java.util.Date

/**
 * The key is the store alone, so there is at most one row per store.
 */
@Entity(
    tableName = "tracking",
    primaryKeys = ["storeIdentifier"]
)
data class TrackingStoreInfo(
    val storeIdentifier: String,
    val orderIdentifier: String,
    val latitude: Double,
    val longitude: Double,
    val expiredTime: Date?
)
