/*
 * Defines the events a bulk sale screen emits: a failure message, loading, and completion.
 */
package com.ralrarix.feature.mileagemarket.ui.sale.bulksale

sealed interface BulkSaleUIEvent {
    data class ShowFailMsg(val msg: String = "") : BulkSaleUIEvent
    object Loading: BulkSaleUIEvent
    object OpenCompletePage: BulkSaleUIEvent
}
