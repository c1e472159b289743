/*
 * Decides whether a birth date string belongs to someone who is at least 14 full years old today.
 * The input is tried against three formats in turn. The first format that parses is then compared
 * with the current local date by year, month and day.
 */
package com.ralrarix.domain.usecase.user

import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 서비스 이용 가능 연령을 확인해주는 UseCase.
 * */
@Singleton
class ServiceAvailableAgeCheckUseCase @Inject constructor() {
    private val ageLimit = 14

    /**
     * Parsers are tried in order and return null instead of throwing, so the first format that
     * fits wins; the third keeps the date as written in its own zone.
     */
    private val dateParsers:
            List<(String) -> LocalDate?> =
        listOf(
            { birth ->
                val formatter = DateTimeFormatter.ofPattern("yyyyMMdd")
                tryParseLocalDate(birth, formatter)
            },
            { birth ->
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                tryParseLocalDate(birth, formatter)
            },
            { birth ->
                val formatter = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH)
                tryParseZonedDate(birth, formatter)
            }
        )

    private fun tryParseLocalDate(
        birth: String,
        formatter: DateTimeFormatter,
    ): LocalDate? {
        return try {
            LocalDate.parse(birth, formatter)
        } catch (_: Exception) {
            null
        }
    }

    private fun tryParseZonedDate(
        birth: String,
        formatter: DateTimeFormatter,
    ): LocalDate? {
        return try {
            ZonedDateTime.parse(birth, formatter).toLocalDate()
        } catch (_: Exception) {
            null
        }
    }

    operator fun invoke(birth: String): Boolean {
        val trimmedBirth = birth.trim()

        val parsedDate = dateParsers.firstNotNullOfOrNull { parser ->
            parser(trimmedBirth)
        }

        // Input that matches none of the formats throws IllegalArgumentException rather than
        // returning false.
        requireNotNull(parsedDate) {
            "Invalid date format: $trimmedBirth"
        }

        val today = LocalDate.now()

        // yearDiff >= 14 면 만 14세 이상에 해당함
        // 회원의 생일이 지났음에도 만 14세 이상인지 판별 : yearDiff >= 14
        // 회원의 생일이 오지 않았더라도 만 14세 이상인지 판별 : yearDiff > 14
        val yearDiff = today.year - parsedDate.year
        // Once this year's birthday has come, yearDiff must be at least 14, and before it, at
        // least 15; someone whose birthday is tomorrow has yearDiff 14 against 15, so is under
        // age.
        val isUnderAge =
            yearDiff <
                    if (today.monthValue > parsedDate.monthValue ||
                        (today.monthValue == parsedDate.monthValue &&
                                today.dayOfMonth >= parsedDate.dayOfMonth)
                    ) {
                        ageLimit
                    } else {
                        ageLimit+1
                    }

        return !isUnderAge
    }
}
