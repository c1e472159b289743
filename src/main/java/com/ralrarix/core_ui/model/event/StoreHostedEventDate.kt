/*
 * Holds an optional start and end for an event, shows them as a date range and checks whether a
 * timestamp falls within it.
 */
package com.ralrarix.core_ui.model.event

import com.ralrarix.core_ui.util.ext.format

import java.time.LocalDateTime

data class StoreHostedEventDate(
    val start: LocalDateTime?,
    val end: LocalDateTime?
) {
    override fun toString(): String = buildString {
        start?.let { append(it.toLocalDate().format()) }
        if (start != null && end != null)
            append(" ~ ")
        end?.let { append(it.toLocalDate().format()) }
    }

    val isEveryDay = end == null

    /**
     * Both bounds are inclusive, and a missing bound leaves that side open, so when both are null
     * every date is contained.
     */
    operator fun contains(date: LocalDateTime) = when {
        start != null && end != null -> date <= end && date >= start
        start != null -> date >= start
        end != null -> date <= end
        else -> true
    }
}
