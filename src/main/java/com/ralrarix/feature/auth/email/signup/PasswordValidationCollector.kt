/*
 * Replaces each Password from upstream with the state its getPasswordState returns, so the flow
 * carries one validation state per password value.
 */
package com.ralrarix.feature.auth.email.signup

import com.ralrarix.core_ui.model.auth.password.Password
import com.ralrarix.core_ui.model.auth.password.PasswordValidationState
import kotlinx.coroutines.flow.FlowCollector

class PasswordValidationCollector(private val downstream: FlowCollector<PasswordValidationState>) : FlowCollector<Password> {
    override suspend fun emit(value: Password) {
        downstream.emit(
            value.getPasswordState(),
        )
    }
}
