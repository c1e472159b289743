/*
 * Turns a flow of Password values into a flow of validation states. Each collect call starts a
 * fresh upstream collection wrapped in PasswordValidationCollector.
 */
package com.ralrarix.feature.auth.email.signup

import com.ralrarix.core_ui.model.auth.password.Password
import com.ralrarix.core_ui.model.auth.password.PasswordValidationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PasswordValidationFlow(private val upstream: Flow<Password>) : Flow<PasswordValidationState> {
    override suspend fun collect(collector: FlowCollector<PasswordValidationState>) {
        upstream.collect(PasswordValidationCollector(collector))
    }
}
