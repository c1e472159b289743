/*
 * Turns a text field value flow into a flow of email validation states, one state per value, by
 * collecting the upstream through EmailValidationCollector.
 */
package com.ralrarix.feature.auth.email.signup

import androidx.compose.ui.text.input.TextFieldValue
import com.ralrarix.feature.auth.email.model.EmailValidationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EmailValidationFlow(private val upstream: Flow<TextFieldValue>) : Flow<EmailValidationState> {
    override suspend fun collect(collector: FlowCollector<EmailValidationState>) {
        upstream.collect(EmailValidationCollector(collector))
    }
}
