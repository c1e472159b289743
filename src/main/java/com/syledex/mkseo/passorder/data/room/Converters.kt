/*
 * Lets Room store Date fields as epoch-millisecond Long values, with null mapping to null both
 * ways.
 */
package com.syledex.mkseo.passorder.data.room

import androidx.room.TypeConverter
import java.util.Date

class Converters {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
