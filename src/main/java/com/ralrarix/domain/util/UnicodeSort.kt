/*
 * Compares two strings for sorting after uppercasing them and removing all whitespace. compare
 * walks both strings one position at a time and stops at the first difference: a difference in
 * character category (Korean, English, digit, ASCII symbol, other) decides first, and code point
 * order decides within a category.
 */
package com.ralrarix.domain.util

object UnicodeSort {

    /**
     * 공백과 대소문자를 무시하고 한글 -> 영문 -> 숫자 -> 특수문자 -> 기타 순으로 비교
     */
    fun compare(left: String, right: String): Int {

        val leftText = left.uppercase().filterNot { it.isWhitespace() }
        val rightText = right.uppercase().filterNot { it.isWhitespace() }

        val leftLength = leftText.length
        val rightLength = rightText.length
        val minLength = minOf(leftLength, rightLength)

        for (index in 0 until minLength) {

            val left = leftText[index]
            val right = rightText[index]
            val leftType = left.getType()
            val rightType = right.getType()

            if (leftType != rightType) {

                // The enum declaration order decides here: "가" against "A" gives KOREAN before
                // ENGLISH, so the result is negative whatever the code points are.
                return leftType compareTo rightType
            }

            val comparison = left compareTo right

            if (comparison != 0) {

                return comparison
            }
        }

        // If one string is a prefix of the other, the shorter one comes first: "ab" against "A B
        // C" becomes "AB" against "ABC" and returns 2 - 3 = -1.
        return leftLength - rightLength
    }

    /**
     * 문자 종류 (선언 순서가 우선 순위)
     */
    private fun Char.getType(): CharType {

        return when {
            isKorean() -> CharType.KOREAN
            isEnglish() -> CharType.ENGLISH
            isNumber() -> CharType.NUMBER
            isSpecial() -> CharType.SPECIAL
            else -> CharType.OTHER
        }
    }

    private fun Char.isNumber(): Boolean {

        return this in '0' until ':'
    }

    private fun Char.isKorean(): Boolean {

        // Both upper bounds are exclusive, so these ranges cover the Hangul compatibility jamo
        // from 'ㄱ' and the precomposed syllables from '가' through '힣'.
        return this in 'ㄱ' until 'ㅤ' || this in '가' until '힤'
    }

    private fun Char.isEnglish(): Boolean {

        return this in 'A' until '['
    }

    private fun Char.isSpecial(): Boolean {

        return this in '!' until '0' || this in ':' until 'A' || this in '[' until 'a' || this in '{' until '\u007F'
    }

    private enum class CharType {

        KOREAN, ENGLISH, NUMBER, SPECIAL, OTHER,
    }
}
