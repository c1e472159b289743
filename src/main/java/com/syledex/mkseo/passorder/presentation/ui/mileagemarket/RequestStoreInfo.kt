package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

/**
 * Suspends until the view model's getStoreInfo call returns.
 */
suspend fun MileagePostInfoActivity.requestStoreInfo(){
    mileagePostInfoViewModel.getStoreInfo("")
}
