/*
 * Formats with a caller pattern and locale, Korean by default, returning an empty string if the
 * pattern is invalid or formatting fails.
 */
package com.ralrarix.core_ui.util.ext

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

fun LocalDateTime.format(formatter: String, locale: Locale = Locale.KOREA): String {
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
