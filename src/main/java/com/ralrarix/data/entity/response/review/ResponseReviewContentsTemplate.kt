/*
 * Holds a review template decoded by kotlinx.serialization and maps it to the domain copy-content
 * model.
 */
package com.ralrarix.data.entity.response.review

import com.ralrarix.domain.model.review.ReviewCopyContent
import kotlinx.serialization.Serializable

@Serializable
data class ResponseReviewContentsTemplate(
    val identifier: String = "",
    val content: String = "",
    val type: String = "",
) {
    /**
     * Copies identifier and content only; type is dropped, and absent fields arrive as empty
     * strings.
     */
    fun toReviewCopyContent() =
        ReviewCopyContent(templateIdentifier = identifier, templateContent = content)
}
