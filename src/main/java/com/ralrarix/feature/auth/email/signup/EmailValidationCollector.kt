/*
 * Maps each typed email to an EmailValidationState and passes it downstream. The rules run in a
 * fixed order, so only the first failing rule is reported.
 */
package com.ralrarix.feature.auth.email.signup

import androidx.compose.ui.text.input.TextFieldValue
import com.ralrarix.core_ui.validation.EmailPasswordValidation
import com.ralrarix.feature.auth.email.model.EmailValidationState
import kotlinx.coroutines.flow.FlowCollector

class EmailValidationCollector(private val downstream: FlowCollector<EmailValidationState>) : FlowCollector<TextFieldValue> {
    override suspend fun emit(value: TextFieldValue) {
        val validationState =
            when {
                // The order decides the result: "a b@c" reports ContainsSpace before any format
                // check. Each regex test uses matches, which must cover the whole text.
                value.text.contains(" ") -> EmailValidationState.Fail.ContainsSpace
                EmailPasswordValidation.containsSpecialCharRegex.matches(value.text) -> EmailValidationState.Fail.SpecialChar
                EmailPasswordValidation.containsKoreanRegex.matches(value.text) -> EmailValidationState.Fail.Korean
                !EmailPasswordValidation.emailRegex.matches(value.text) -> EmailValidationState.Fail.NotEmailFormat
                else -> EmailValidationState.Success
            }

        downstream.emit(validationState)
    }
}
