package com.ralrarix.core.common.util

import java.text.DecimalFormat
import java.text.NumberFormat
import kotlin.math.pow

/**
 * Counts over maxDigits shrink: four digits to thousands with "천+", longer ones to ten-thousands
 * with "만+", truncated; 12345 with maxDigits 4 gives "1만+".
 */
fun getSummarizedCountText(count: Int, maxDigits: Int): String {
    val countDigits = count.toString().length
    return if (countDigits > maxDigits) {
        val scale = if (countDigits == 4) 3 else 4
        val unit = if (countDigits == 4) "천+" else "만+"
        val summarizedCount = (count / 10.0.pow(scale)).toInt()
        "${formatMoney(summarizedCount)}${unit}"
    } else {
        formatMoney(count)
    }
}

fun formatMoney(value: Int?): String {
    // Null formats as "0".
    if (value == null) return "0"
    return DecimalFormat("###,###").format(value)
}

fun formatMoney(value: Long?): String {
    if (value == null) return "0"
    return NumberFormat.getInstance().format(value)
}

private val CHO_SUNG = listOf(
    'ㄱ', 'ㄲ', 'ㄴ', 'ㄷ', 'ㄸ', 'ㄹ', 'ㅁ', 'ㅂ', 'ㅃ', 'ㅅ',
    'ㅆ', 'ㅇ', 'ㅈ', 'ㅉ', 'ㅊ', 'ㅋ', 'ㅌ', 'ㅍ', 'ㅎ',
)

/**
 * True when the query occurs in this text with each Hangul syllable replaced by its initial
 * consonant, e.g. "ㅎㄱ" in "홍길동"; other characters stand for themselves.
 */
fun String.containsChoSung(query: String): Boolean =
    map { if (it in '가'..'힣') CHO_SUNG[(it.code - '가'.code) / 588] else it }
        .joinToString("")
        .contains(query)
