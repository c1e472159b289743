/*
 * Records the local calendar date of a store visit for each store identifier as three integer
 * columns. The day field is stored in a column named date; build stamps today's date.
 */
package com.ralrarix.data.room.entity.store

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDate

@Entity(tableName = "store_visited_date")
data class StoreVisitedDateEntity(
    @PrimaryKey @ColumnInfo(name = "store_identifier") val storeId: String,
    val year: Int,
    val month: Int,
    @ColumnInfo(name = "date") val day: Int
) {
    companion object {
        /**
         * LocalDate.now reads the system default time zone, so the stored day follows device-local
         * time.
         */
        fun build(storeId: String): StoreVisitedDateEntity {
            LocalDate.now().let {
                return StoreVisitedDateEntity(
                    storeId = storeId,
                    year = it.year,
                    month = it.monthValue,
                    day = it.dayOfMonth
                )
            }
        }
    }
}
