/*
 * Recombines the stored year, month and day into a LocalDate.
 */
@file:JvmName("StoreVisitedDateEntityKt")

package com.ralrarix.data.room.entity.store

import java.time.LocalDate

val StoreVisitedDateEntity.date: LocalDate
    get() {
        return LocalDate.of(year, month, day)
    }
