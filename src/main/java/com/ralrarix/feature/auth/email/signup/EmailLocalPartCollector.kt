/*
 * Forwards the text of each typed value to the downstream collector, but only the part before the
 * first "@", or the whole text when it has none.
 */
package com.ralrarix.feature.auth.email.signup

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.FlowCollector

class EmailLocalPartCollector(private val downstream: FlowCollector<String>) : FlowCollector<TextFieldValue> {
    override suspend fun emit(value: TextFieldValue) {
        downstream.emit(
            if (value.text.contains("@")) {
                // indexOf finds the first "@", so "a@b@c" yields "a" and "@x" yields an empty
                // string.
                value.text.substring(0, value.text.indexOf("@"))
            } else {
                value.text
            },
        )
    }
}
