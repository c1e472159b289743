package com.ralrarix.domain.serialized.store

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON missing any key still decodes.
 */
@Serializable
data class Discount(
    val identifier: String? = null,
    val name: String? = null,
    val kind: Int? = null,
    var discount: Float? = null,
    val status: Int? = null,
    var price: Float? = null
): java.io.Serializable {
    // Fixed when the object is created; later changes to discount do not update it
    val isDiscount: Boolean = (discount ?: 0F) > 0F
}
