/*
 * Holds the outcome of Password.getPasswordState, which is either Success or one of five Fail
 * singletons that carry toast text.
 */
package com.ralrarix.core_ui.model.auth.password

sealed interface PasswordValidationState {

    object Success : PasswordValidationState

    /**
     * toastMessage defaults to signUpToastMessage, so the first two objects set both messages
     * while the last three leave signUpToastMessage null.
     */
    sealed class Fail(
        val signUpToastMessage: String? = null,
        val toastMessage: String? = signUpToastMessage
    ) : PasswordValidationState {
        object ContainsSpace :
            Fail(signUpToastMessage = "공백은 입력이 불가능합니다")

        object UnacceptedChar :
            Fail(signUpToastMessage = "사용이 불가능한 문자가 포함되어 있습니다")

        object NotEnoughLength : Fail(toastMessage = "8글자 이상으로 입력해 주세요")

        object NotCombinedCorrectly : Fail(
            toastMessage = "영문, 숫자, 특수문자를 1개 이상 포함시켜주세요",
        )

        object NotMatchesRegex : Fail(toastMessage = "비밀번호 형식이 맞지 않습니다")
    }
}
