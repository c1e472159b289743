/*
 * Serializable pairing of a gift product identifier with its used amount, stored under the keys
 * identifier and use_amount.
 */
package com.ralrarix.domain.model.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UseOrderGiftProduct(
    @SerialName(value = "identifier") val identifier: String,
    @SerialName(value = "use_amount") val useAmount: Int
)
