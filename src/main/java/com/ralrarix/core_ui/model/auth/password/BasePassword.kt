package com.ralrarix.core_ui.model.auth.password

import com.ralrarix.core_ui.model.user.UserUiModel
import kotlin.reflect.KFunction

/**
 * A password and the rules it is checked against. Each subclass lists which of the checks below
 * apply: [validateForCharset] holds checks on the text alone, [validateForPersonalInfo] checks that
 * take the user. Every check returns true when the password breaks its rule.
 */
abstract class BasePassword(open val plain: String) {

    abstract val inValidateStringMessage: String

    abstract val includePersonalInfoMessage: String

    abstract val validateForCharset: List<KFunction<Boolean>>

    abstract val validateForPersonalInfo: List<KFunction<Boolean>>

    /**
     * Character rules are checked before personal information, so a password breaking both
     * reports the character rule.
     */
    @Suppress("UNCHECKED_CAST")
    fun isInValidate(user: UserUiModel): InValidatePasswordType = when {
        validateForCharset.any { (it as () -> Boolean).invoke() } ->
            InValidatePasswordType.IncludeInValidateString(inValidateStringMessage)

        validateForPersonalInfo.any { (it as (UserUiModel) -> Boolean).invoke(user) } ->
            InValidatePasswordType.IncludePersonalInfo(includePersonalInfoMessage)

        else -> InValidatePasswordType.Validate
    }

    /** 같은 숫자 3회 이상 또는 연속된 숫자 3자리 (예: 111, 123, 321) */
    fun checkNumber(): Boolean = plain.containsSameOrSequential(DIGITS)

    /** 같은 문자 3회 이상 또는 알파벳/자판 순서로 연속된 문자 3자리 (예: aaa, abc, asd) */
    fun checkCharset(): Boolean = plain.lowercase().containsSameOrSequential(*LETTER_SEQUENCES)

    /** 같은 특수문자 3회 이상 또는 자판 순서로 연속된 특수문자 3자리 (예: !!!, !@#) */
    fun checkSpecialCharset(): Boolean = plain.containsSameOrSequential(SPECIAL_CHARS)

    /** 생년월일(yyMMdd, MMdd) 포함 여부 */
    fun checkBirthday(user: UserUiModel): Boolean {
        val digits = user.birthday.filter { it.isDigit() }
        if (digits.length < 6) return false
        return plain.contains(digits.takeLast(6)) || plain.contains(digits.takeLast(4))
    }

    /** 전화번호 가운데 4자리, 끝 4자리 포함 여부 */
    fun checkIsIncludePhoneNumber(user: UserUiModel): Boolean {
        val digits = user.phoneNumber.filter { it.isDigit() }
        if (digits.length < 8) return false
        return plain.contains(digits.takeLast(4)) || plain.contains(digits.substring(digits.length - 8, digits.length - 4))
    }

    /** 이름을 영문 자판으로 입력한 문자열 포함 여부 (예: 홍길동 -> ghdrlfehd) */
    fun checkIsIncludeNameOnEnglish(user: UserUiModel): Boolean {
        val nameOnEnglish = user.name.filterNot { it.isWhitespace() }.map { it.toEnglishKeys() }.joinToString("")
        if (nameOnEnglish.length < 2) return false
        return plain.contains(nameOnEnglish, ignoreCase = true)
    }

    private fun String.containsSameOrSequential(vararg sequences: String): Boolean =
        windowed(3).any { part ->
            val inClass = part.all { c -> sequences.any { it.contains(c) } }
            inClass && (part.all { it == part[0] } ||
                sequences.any { it.contains(part) || it.reversed().contains(part) })
        }

    /**
     * A Hangul syllable becomes the keys typed for it on a two-set (두벌식) keyboard; anything else
     * stays as it is.
     */
    private fun Char.toEnglishKeys(): String {
        if (this !in '가'..'힣') return toString()
        val index = this - '가'
        return INITIAL_KEYS[index / (21 * 28)] + MEDIAL_KEYS[index % (21 * 28) / 28] + FINAL_KEYS[index % 28]
    }

    private companion object {
        const val DIGITS = "0123456789"
        const val SPECIAL_CHARS = "!@#$%^&*()"
        val LETTER_SEQUENCES = arrayOf("abcdefghijklmnopqrstuvwxyz", "qwertyuiop", "asdfghjkl", "zxcvbnm")

        val INITIAL_KEYS = listOf(
            "r", "R", "s", "e", "E", "f", "a", "q", "Q", "t", "T", "d", "w", "W", "c", "z", "x", "v", "g"
        )
        val MEDIAL_KEYS = listOf(
            "k", "o", "i", "O", "j", "p", "u", "P", "h", "hk", "ho", "hl", "y", "n", "nj", "np", "nl", "b", "m", "ml", "l"
        )
        val FINAL_KEYS = listOf(
            "", "r", "R", "rt", "s", "sw", "sg", "e", "f", "fr", "fa", "fq", "ft", "fx", "fv", "fg",
            "a", "q", "qt", "t", "T", "d", "w", "c", "z", "x", "v", "g"
        )
    }
}
