/*
 * Caches the store's menus on the view model; a failure leaves the cache unchanged.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing

internal suspend fun MenuSharingHomeViewModel.loadStoreMenus() {
  getStoreMenuWithStoreOpenStateUseCase(storeIdentifier ?: "")
    .onSuccess { _storeMenuList = it.storeMenus }
}
