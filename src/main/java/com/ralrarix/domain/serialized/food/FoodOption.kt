/*
 * Describes one food option that can be serialized with kotlinx and Java serialization, and
 * derives its option code and whether its quantity is unlimited.
 */
package com.ralrarix.domain.serialized.food

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FoodOption(
    val identifier: String,
    val code: String,
    val name: String,
    val price: Int,
    val priority: Int,
    // -1 means the quantity is unlimited
    var quantity: Int = -1,
    @SerialName("quantity_group_identifier") val quantityGroupIdentifier: String? = null,
    var isSelected: Boolean = false,
    var disposableKind: Int? = null,
    var usedQuantity: Int = 0
) : java.io.Serializable {
    val optionCode: String get() {
        // A null or blank group identifier falls back to the option's own identifier.
        return if (quantityGroupIdentifier.isNullOrBlank()) identifier else quantityGroupIdentifier
    }

    val isInfiniteQuantity: Boolean get() {
        // Only the exact value -1 counts as unlimited; other negative values do not.
        return quantity == -1
    }
}
