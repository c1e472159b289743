/*
 * Fetches the mileage market usage status and stores it on the contents adapter; a non-success
 * result leaves the adapter's current value unchanged.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import com.ralrarix.domain.model.mileagemarket.MileageMarketUsageStatusTemplate
import com.ralrarix.domain.util.ApiResult

internal suspend fun StoreActivityKt.loadMileageMarketUsageStatusInfo() {
    val ret = storeViewModel.getMileageMarketUsageStatusInfo()
    (ret as? ApiResult.Success<MileageMarketUsageStatusTemplate>)?.let {
        contentsRcvAdapter.mileageMarketUsageStatusTemplate = it.value
    }
}
