package com.ralrarix.data.room.entity.store

import java.time.LocalDate

data class StoreVisitedDateEntity(
    val storeId: String,
    val year: Int,
    val month: Int,
    val day: Int
) {
    companion object {
        fun build(storeId: String): StoreVisitedDateEntity {
            // This is the current date in the system default time zone. Two visits to one store on
            // the same day build equal entities.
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
