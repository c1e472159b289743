/*
 * Fetches the store's event info into the view model; any non-success result leaves the old value
 * in place.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing

import com.ralrarix.domain.util.ApiResult

internal suspend fun MenuSharingHomeViewModel.loadStoreEventInfo() {
  when (
    val result = eventRepository.getStoreEventInfo(storeIdentifier ?: "")
  ) {
    is ApiResult.Success -> {
      storeEventAllInfo = result.value
    }
    else -> {
      // no-op
    }
  }
}
