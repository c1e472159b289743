/*
 * Rebuilds a LocalDateTime from the stored columns, with seconds set to zero.
 */
@file:JvmName("StoreNewsVisitedDateEntityKt")

package com.ralrarix.data.room.entity.news

import java.time.LocalDateTime

val StoreNewsVisitedDateEntity.date: LocalDateTime
    get() {
        return LocalDateTime.of(year, month, day, hour, minute)
    }
