/*
 * Payment-password variant of Password with only the number and birthday checks and their matching
 * messages; it has no getPasswordState.
 */
package com.ralrarix.core_ui.model.auth.password

import kotlin.reflect.KFunction

data class PayPassword(override val plain: String): BasePassword(plain) {
    override val inValidateStringMessage: String =
        "비밀번호에 3회 이상 연속된 숫자나 같은 숫자를 사용할 수 없어요. (예: 111, 123 등)"

    override val includePersonalInfoMessage: String =
        "비밀번호에 생년월일 등 개인정보를 사용할 수 없어요."

    /**
     * It runs a single check, where Password runs three.
     */
    override val validateForCharset = listOf(
        ::checkNumber
    )

    override val validateForPersonalInfo: List<KFunction<Boolean>> = listOf(
        ::checkBirthday
    )
}
