/*
 * Adapts a flow of confirmation strings into a flow of length checks, one Boolean per string, via
 * PasswordConfirmLengthCollector.
 */
package com.ralrarix.feature.auth.email.signup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PasswordConfirmLengthFlow(private val upstream: Flow<String>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(PasswordConfirmLengthCollector(collector))
    }
}
