package com.syledex.mkseo.passorder.domain.usecase

/**
 * Joins the reasons into one text, with a blank line between each reason.
 */

internal class PostInquiryContents(
    private val reason: List<String>
) {
    fun build() = buildString {
        reason.forEachIndexed { idx, text ->
            append(text)
            // No separator follows the last reason, so an empty list gives an empty string.
            if (idx < reason.size -1) {
                append("\n")
                append("\n")
            }
        }
    }
}
