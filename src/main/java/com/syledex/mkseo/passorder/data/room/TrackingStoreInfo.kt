package com.syledex.mkseo.passorder.data.room

import androidx.room.Entity
import java.util.Date

/**
 * The composite key allows one row per store and order pair.
 */
@Entity(
    tableName = "tracking_store_data",
    primaryKeys = ["storeIdentifier", "orderIdentifier"]
)
data class TrackingStoreInfo(
    val storeIdentifier: String,
    val orderIdentifier: String,
    val latitude: Double,
    val longitude: Double,
    val expiredTime: Date?
)
