/*
 * Stores the local date and time of a store's news visit, to the minute, as separate integer
 * columns in a Room table keyed by store identifier. build stamps the current moment, and the date
 * extension rebuilds it.
 */
package com.ralrarix.data.room.entity.news

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime

@Entity(tableName = "store_news_visited_date")
data class StoreNewsVisitedDateEntity(
    @PrimaryKey @ColumnInfo(name = "store_identifier") val storeId: String,
    val year: Int,
    val month: Int,
    val day: Int,
    val hour: Int,
    val minute: Int
) {
    companion object {
        /**
         * Seconds and smaller units are dropped, so a clock reading of 10:15:59 is stored as hour
         * 10, minute 15.
         */
        fun build(storeId: String): StoreNewsVisitedDateEntity {
            LocalDateTime.now().let {
                return StoreNewsVisitedDateEntity(
                    storeId = storeId,
                    year = it.year,
                    month = it.monthValue,
                    day = it.dayOfMonth,
                    hour = it.hour,
                    minute = it.minute
                )
            }
        }
    }
}
