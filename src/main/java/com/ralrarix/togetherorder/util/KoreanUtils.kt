/*
 * Reduces each Hangul syllable in a target to its initial consonant, then checks whether the query
 * appears as a substring of those initials.
 */
package com.ralrarix.togetherorder.util

private const val CHOSEONG_UNIT = 588
private const val HANGUL_BEGIN_UNICODE = 44032
private const val HANGUL_END_UNICODE = 55203

object KoreanUtils {
    private val CHOSEONG = listOf(
        'ㄱ', 'ㄲ', 'ㄴ', 'ㄷ', 'ㄸ', 'ㄹ', 'ㅁ', 'ㅂ', 'ㅃ', 'ㅅ',
        'ㅆ', 'ㅇ', 'ㅈ', 'ㅉ', 'ㅊ', 'ㅋ', 'ㅌ', 'ㅍ', 'ㅎ',
    )

    private fun extractInitials(text: String): String {
        return text.map { char ->
            if (char in '가'..'힣') {
                val index =
                    (char.code - HANGUL_BEGIN_UNICODE) / CHOSEONG_UNIT
                CHOSEONG[index]
            } else {
                char
            }
        }.joinToString("")
    }

    fun isInitialMatch(query: String, target: String): Boolean {
        val initials = extractInitials(target)
        // Only the target is converted, so an empty query always matches and non-Hangul characters
        // must match literally.
        return initials.contains(query)
    }
}
