/*
 * Request body with an optional list of type strings, null by default.
 */
package com.ralrarix.data.entity.request.review

import kotlinx.serialization.Serializable

@Serializable
data class PostTemplateCopyRequest(
    val types: List<String>? = null,
)
