package com.ralrarix.core_ui.util.ext

import kotlin.text.Regex

/**
 * Default 는 지정한 길이만큼 String 을 자릅니다. (맨 뒤에는 ... 붙음 )
 */
fun String.ellipsize(maxLength: Int): String {
    // maxLength must be 0 or more. The result is maxLength + 3 characters long.
    if (this.length > maxLength) {
        return substring(0, maxLength) + "..."
    }
    return this
}

// 숫자가 아닌 문자를 찾아내는 pattern
private val EXCEPT_NUMBER_REGEX = Regex("[^\\d]")

/**
 * 단가 등을 String 으로 표시해 놓았을 때, Pattern 을 이용하여 숫자들만 빼낸다.
 * .toLong() 을 이용하여 Long 값으로 String 을 Parsing 해 놓는다.
 * @return 0 ~ 현실 세계 KRW 물가  / 실패 혹은 NaN -1L
 */
fun String?.parseStringFormatToInt(): Long {
    if (this == null) return -1L

    return try {
        // Every non-digit is dropped, so "-1,200원" gives 1200 and "1.5" gives 15. No digits, or
        // more than Long can hold, gives -1.
        EXCEPT_NUMBER_REGEX.replace(this.toString(), "")
            .toLong()
    } catch (exception: Exception) {
        exception.printStackTrace()
        -1L
    }
}
