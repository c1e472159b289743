/*
 * Models a sign-in password: it wraps the raw string, delegates CharSequence and
 * Comparable<String> to it, and gives BasePassword the check functions and messages for
 * repeated-pattern and personal-info rules. getPasswordState separately grades the format using
 * EmailPasswordValidation.
 */
package com.ralrarix.core_ui.model.auth.password

import com.ralrarix.core_ui.validation.EmailPasswordValidation
import kotlin.reflect.KFunction

data class Password(override val plain: String): BasePassword(plain), CharSequence by plain, Comparable<String> by plain {

    override val inValidateStringMessage: String = "비밀번호에 3회 이상 연속되거나 같은 숫자나 문자를 사용할 수 없어요.(예: 111, 123, aaa, asd, !@# 등)"

    override val includePersonalInfoMessage: String = "비밀번호에 이름, 생년월일, 전화번호 등 개인정보를 사용할 수 없어요"

    /**
     * These are bound references, so each check reads this instance's plain value.
     */
    override val validateForCharset = listOf(
        ::checkNumber,
        ::checkCharset,
        ::checkSpecialCharset
    )

    override val validateForPersonalInfo: List<KFunction<Boolean>> = listOf(
        ::checkBirthday,
        ::checkIsIncludePhoneNumber,
        ::checkIsIncludeNameOnEnglish,
    )

    /**
     * These flags are computed once at construction, and plain is immutable, so they never go
     * stale.
     */
    val isOverMinLength: Boolean = plain.length >= EmailPasswordValidation.PASSWORD_MIN_LENGTH

    val isCharsCombination = EmailPasswordValidation.passwordCharsCombinationRegex.matches(plain)

    /**
     * Regex.matches must cover the whole string; a match on only a substring is not enough.
     */
    val isContainUnacceptableChar: Boolean = EmailPasswordValidation.passwordUnacceptedCharRegex.matches(plain)

    fun getPasswordState(): PasswordValidationState {
        // The first matching branch wins, so "ab c" returns ContainsSpace even though it is also
        // too short.
        return when {
            plain.contains(" ") -> PasswordValidationState.Fail.ContainsSpace
            isContainUnacceptableChar -> PasswordValidationState.Fail.UnacceptedChar
            !isOverMinLength -> PasswordValidationState.Fail.NotEnoughLength
            !isCharsCombination -> PasswordValidationState.Fail.NotCombinedCorrectly
            !EmailPasswordValidation.passwordRegex.matches(plain) -> PasswordValidationState.Fail.NotMatchesRegex
            else -> PasswordValidationState.Success
        }
    }

}
