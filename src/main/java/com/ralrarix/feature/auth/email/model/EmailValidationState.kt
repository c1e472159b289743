/*
 * Models the outcome of checking an email: either success or one of four failures, each carrying
 * the user-facing message shown for it.
 */
package com.ralrarix.feature.auth.email.model

sealed interface EmailValidationState {
    object Success : EmailValidationState

    sealed class Fail(val message: String): EmailValidationState {
        object SpecialChar : Fail(message = "(-),(_),(.)를 제외한 특수문자는 입력 불가능합니다")
        object ContainsSpace : Fail(message = "공백은 입력이 불가능합니다")
        object Korean : Fail(message = "한글을 사용한 이메일은 사용할 수 없습니다")
        object NotEmailFormat : Fail(message = "이메일 형식이 올바르지 않습니다")
    }
}
