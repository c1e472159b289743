/*
 * Wraps a single pass link URL string in an immutable value type.
 */
package com.ralrarix.domain.model.passlink

data class PassLinkUrl(
    val passLinkUrl: String
)
