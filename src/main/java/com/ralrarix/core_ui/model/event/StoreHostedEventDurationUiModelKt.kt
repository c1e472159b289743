/*
 * Builds display texts for an event duration from its date range and daily window; each getter
 * yields an empty string when its part is missing.
 */
package com.ralrarix.core_ui.model.event

import com.ralrarix.core.common.model.store.schedule.TimeUnit
import com.ralrarix.core_ui.util.ext.format

import java.time.LocalDateTime

/**
 * The start date gets a trailing tilde so it reads as the left half of a range.
 */
val StoreHostedEventDurationUiModel.startDateText: String
    get() {
        return date.start?.let {
            it.toLocalDate().format() + "~"
        } ?: ""
    }

val StoreHostedEventDurationUiModel.durationDateText: String
    get() {
        return date.toString()
    }

val StoreHostedEventDurationUiModel.endDateText: String
    get() {
        return date.end?.let {
            it.toLocalDate().format() + "까지"
        } ?: ""
    }

/**
 * Shows start and end joined by a tilde after a fixed prefix; all-day events get empty text.
 */
val StoreHostedEventDurationUiModel.durationTimeText: String
    get() {
        return time?.let {
            val start = it.start
            val end = it.end
            "매일 $start~$end"
        } ?: ""
    }

/**
 * Sample duration from now to twelve days later with a 9:30 to 12:00 daily window.
 */
val TEST_STORE_HOSTED_EVENT_DURATION = StoreHostedEventDurationUiModel(
    date = StoreHostedEventDate(
        start = LocalDateTime.now(),
        end = LocalDateTime.now().plusDays(12)
    ),
    time = StoreHostedEventTime(
        start = TimeUnit(9, 30),
        end = TimeUnit(12, 0)
    )
)
