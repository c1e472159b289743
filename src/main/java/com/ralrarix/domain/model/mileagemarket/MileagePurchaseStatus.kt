/*
 * Represents a purchase outcome as either success or a failure carrying a message.
 */
package com.ralrarix.domain.model.mileagemarket

sealed interface MileagePurchaseStatus {
    object Success : MileagePurchaseStatus
    data class Fail(val msg: String) : MileagePurchaseStatus
}
