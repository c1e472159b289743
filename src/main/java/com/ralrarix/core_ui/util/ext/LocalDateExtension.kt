/*
 * Date helpers: a first-of-month test and Korean-locale formatting that yields an empty string on
 * failure.
 */
package com.ralrarix.core_ui.util.ext

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

private const val BASE_LOCAL_DATE_FORMAT = "yyyy년 MM월 dd일"


fun LocalDate.isFirstDay(): Boolean {
    return dayOfMonth == 1
}

fun LocalDate.format(
    formatter: String = BASE_LOCAL_DATE_FORMAT,
    locale: Locale = Locale.KOREA,
): String {
    // The inner call takes a DateTimeFormatter, so it resolves to the java.time member rather than
    // recursing; a bad pattern throws and returns "".
    return try {
        format(
            DateTimeFormatter
                .ofPattern(formatter)
                .withLocale(locale)
        )
    } catch (e: Exception) {
        ""
    }
}
