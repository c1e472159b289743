package com.ralrarix.core_ui.model.auth.password

/**
 * Result of BasePassword.isInValidate; Validate carries an empty message.
 */
sealed class InValidatePasswordType(val message: String) {
    class IncludeInValidateString(message: String) : InValidatePasswordType(message)

    class IncludePersonalInfo(message: String) : InValidatePasswordType(message)

    object Validate : InValidatePasswordType("")
}
