/*
 * Gives composables the currency transformation, but plain text in preview tooling where
 * LocalInspectionMode is true; remember keeps one instance across recompositions.
 */
package com.ralrarix.complaint.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.input.VisualTransformation

@Composable
internal fun rememberCurrencyVisualTransformation(): VisualTransformation {
    val isInPreview: Boolean = LocalInspectionMode.current
    return remember {
        if (isInPreview) VisualTransformation.None else CurrencyVisualTransformation()
    }
}
