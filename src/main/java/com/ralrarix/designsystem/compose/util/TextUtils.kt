/*
 * Builds an AnnotatedString in which chosen substrings of a text share one color and one font
 * weight, and the rest stays plain.
 */
package com.ralrarix.designsystem.compose.util

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight

fun makeMultipleStyledAnnotatedStr(
    fullText: String,
    textsToHighlight: List<String>,
    highlightColor: Color = Color.Unspecified,
    highlightFontWeight: FontWeight? = null
): AnnotatedString {
    val indexes = mutableListOf<Pair<Int, Int>>()
    textsToHighlight.forEach { targetText ->
        val index = fullText.indexOf(targetText)
        if (index != -1 && index + targetText.length <= fullText.length) {
            indexes.add(Pair(index, index + targetText.length))
        }
    }
    // Marks the end of the text already appended; it starts at 0 and moves to the end of each
    // highlight written.
    var lastIndex = 0

    return buildAnnotatedString {
        // Highlights are taken in their order in fullText; one that starts inside an earlier one
        // (a repeated word) is skipped. "Hello world" with ["world"] gives plain "Hello " then
        // styled "world".
        indexes.sortedBy { it.first }.forEach { pair ->
            val start = pair.first
            val end = pair.second
            if (start < lastIndex) return@forEach
            append(fullText.substring(lastIndex, start))

            val styleIndex = pushStyle(SpanStyle(color = highlightColor, fontWeight = highlightFontWeight))
            // The finally block pops the style even if appending throws, which keeps the builder's
            // style stack balanced.
            try {
                append(fullText.substring(start, end))
            } finally {
                pop(styleIndex)
            }
            lastIndex = end
        }
        // Appends the plain text after the last highlight. If nothing matched, the whole text is
        // appended plain.
        if (lastIndex != fullText.length) {
            append(fullText.substring(lastIndex, fullText.length))
        }
    }
}
