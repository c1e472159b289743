/*
 * Wraps a text field value flow so each collector receives the local part of every typed email,
 * cut by EmailLocalPartCollector.
 */
package com.ralrarix.feature.auth.email.signup

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EmailLocalPartFlow(private val upstream: Flow<TextFieldValue>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(EmailLocalPartCollector(collector))
    }
}
