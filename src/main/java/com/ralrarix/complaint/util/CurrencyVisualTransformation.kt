/*
 * Formats a field's digits-only text as money for display while the stored text stays as typed;
 * any other input is shown unchanged. The cursor mapping sends every offset to the end in both
 * directions, so raw and formatted lengths never need to match character by character.
 */
package com.ralrarix.complaint.util

import android.text.TextUtils
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.ralrarix.core.common.util.formatMoney

internal class CurrencyVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val trimmed: String = text.text.trim()
        // Blank text or any non-digit character falls back to identity, so only a plain whole
        // number reaches formatMoney.
        if (trimmed.isBlank() || !TextUtils.isDigitsOnly(trimmed)) {
            return TransformedText(text, OffsetMapping.Identity)
        }

        val formattedText: String = formatMoney(trimmed.toLong())
        return TransformedText(
            text = AnnotatedString(formattedText),
            // Every offset maps to the end of the text, keeping the cursor there.
            offsetMapping = object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int {
                    return formattedText.length
                }

                override fun transformedToOriginal(offset: Int): Int {
                    return trimmed.length
                }
            },
        )
    }
}
