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
