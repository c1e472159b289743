/*
 * Fetches the sales mileage item count and passes it to the contents adapter; any non-success
 * result is ignored.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import com.ralrarix.domain.util.ApiResult

internal suspend fun StoreActivityKt.loadSalesMileageItemCount() {
    val ret = storeViewModel.getSalesMileageItemCount()
    (ret as? ApiResult.Success)?.let {
        contentsRcvAdapter.setSalesMileageCount(it.value)
    }
}
