/*
 * Immutable value pairing a code with an integer minimum price.
 */
package com.ralrarix.domain.model.complaint

data class MinPriceComplaintModel(
    val code: String,
    val minPrice: Int,
)
