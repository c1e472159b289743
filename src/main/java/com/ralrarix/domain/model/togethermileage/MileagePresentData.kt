/*
 * An immutable value that pairs a present identifier with an integer status; equality compares
 * both fields.
 */
package com.ralrarix.domain.model.togethermileage

data class MileagePresentData constructor(
        val presentIdentifier: String,
        val status: Int
)
