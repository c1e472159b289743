/*
 * Three states for opening 100-event stores: loading, one store's menu by identifier, or the store
 * list.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon

sealed interface Open100EventStoreUiState {
    data object Loading : Open100EventStoreUiState
    data class OpenStoreMenu(val storeIdentifier: String) : Open100EventStoreUiState
    data object Open100EventStores : Open100EventStoreUiState
}
