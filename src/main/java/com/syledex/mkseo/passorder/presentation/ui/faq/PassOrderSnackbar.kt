/*
 * Wraps a Material 3 Snackbar whose container and content colours are fixed rather than taken from
 * the theme. The message is shown as one Text styled with the design system's body2Regular
 * converted through toTextStyle().
 */
package com.syledex.mkseo.passorder.presentation.ui.faq

import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ralrarix.designsystem.compose.theme.body2Regular
import com.ralrarix.designsystem.compose.util.ext.toTextStyle

/**
 * The FAQ screen's snackbar: the message in white on black.
 */
@Composable
fun PassOrderSnackbar(message: String) {
    Snackbar(
        containerColor = Color.Black,
        contentColor = Color.White
    ) {
        Text(text = message, style = body2Regular.toTextStyle())
    }
}
