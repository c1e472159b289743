/*
 * Room table listing store identifiers; the identifier is the only column and the primary key, so
 * each store appears once.
 */
package com.ralrarix.data.room.entity.store

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "exposed_interest_store")
data class ExposedInterestStoreEntity(
    @PrimaryKey @ColumnInfo(name = "store_identifier") val storeId: String
)
