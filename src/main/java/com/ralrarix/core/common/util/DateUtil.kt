/*
 * Converts between server date strings and Date or java.time values, reading results back as days
 * in Asia/Seoul. NORMAL_DATE_FORMAT, an RFC 1123-style pattern in UTC, is the default for Date
 * formatting and parsing. SPRING_SERVER_FORMAT handles UTC timestamps with six fractional digits.
 */
package com.ralrarix.core.common.util

import java.text.DateFormat
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateUtil {

    /**
     * The US locale keeps day and month names in English whatever the device language.
     */
    val NORMAL_DATE_FORMAT: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    val SPRING_SERVER_FORMAT = object : SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.KOREAN
    ) {
        // The pattern reads the whole fraction as milliseconds, so digits past the third are dropped before parsing.
        override fun parse(text: String, pos: ParsePosition): Date? {
            val head = text.substring(0, pos.index)
            val tail = text.substring(pos.index).replaceFirst(Regex("^([^.]*\\.\\d{3})\\d+"), "\$1")
            // For example, ".345678Z" becomes ".345Z", and the three dropped digits are added back
            // to pos.index so the position refers to the original text.
            return super.parse(head + tail, pos)?.also { pos.index += text.length - head.length - tail.length }
        }
    }.apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Null yields today in the device zone, unlike toLocalDate, which uses today in Seoul; a blank
     * string is not caught and throws from OffsetDateTime.parse.
     */
    fun toLocalDateFromString(date: String?): LocalDate =
        date?.let {
            OffsetDateTime.parse(it)
                .atZoneSameInstant(ZoneId.of("Asia/Seoul"))
                .toLocalDate()
        } ?: LocalDate.now()

    fun toLocalDate(date: String?, formatter: DateTimeFormatter = DateTimeFormatter.RFC_1123_DATE_TIME): LocalDate =
        date?.takeIf { it.isNotBlank() }?.let {
            // The English locale lets RFC 1123 day and month names parse on any device language.
            ZonedDateTime.parse(it, formatter.withLocale(Locale.ENGLISH))
                .withZoneSameInstant(ZoneId.of("Asia/Seoul"))
                .toLocalDate()
        } ?: LocalDate.now(ZoneId.of("Asia/Seoul"))


    fun toLocalDateTimeFromString(date: String?): LocalDateTime =
        date?.let {
            OffsetDateTime.parse(it)
                .atZoneSameInstant(ZoneId.of("Asia/Seoul"))
                .toLocalDateTime()
        } ?: LocalDateTime.now()

    fun toStringFromDate(date: Date, dateFormat: DateFormat = NORMAL_DATE_FORMAT): String =
        dateFormat.format(date)

    /**
     * Null input gives null; if the given format rejects the text, a plain yyyy-MM-dd parse is
     * tried, and null is returned when that fails too.
     */
    fun toDateFromString(date: String?, dateFormat: DateFormat = NORMAL_DATE_FORMAT): Date? =
        try {
            date?.let {
                dateFormat.parse(it)
            }
        } catch (e: ParseException) {
            try {
                date?.let {
                    SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it)
                }
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
        }
}

/**
 * Midnight of this day in Seoul, the zone in which DateUtil reads server dates back into days.
 */
fun LocalDate.toDate(): Date = Date.from(atStartOfDay(ZoneId.of("Asia/Seoul")).toInstant())
