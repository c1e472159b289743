/*
 * Wraps a single validation code as a string.
 */
package com.ralrarix.domain.model.user

data class Verification(
    val validationCode: String
)
