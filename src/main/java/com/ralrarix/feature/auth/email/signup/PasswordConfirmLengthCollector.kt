/*
 * Emits, for each confirmation string, whether its length is at least PASSWORD_MIN_LENGTH; the
 * bound is inclusive.
 */
package com.ralrarix.feature.auth.email.signup

import com.ralrarix.core_ui.validation.EmailPasswordValidation
import kotlinx.coroutines.flow.FlowCollector

class PasswordConfirmLengthCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        downstream.emit(value.length >= EmailPasswordValidation.PASSWORD_MIN_LENGTH)
    }
}
