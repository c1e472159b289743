/*
 * Loads store info into live data; a thrown failure is only printed and nothing is posted.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing

internal suspend fun MenuSharingHomeViewModel.loadStoreInfo() {
  runCatching {
    storeUseCase.getStoreInfo(storeIdentifier ?: "", true)
  }.onSuccess {
    _storeInfo.postValue(it)
  }.onFailure { it.printStackTrace() }
}
