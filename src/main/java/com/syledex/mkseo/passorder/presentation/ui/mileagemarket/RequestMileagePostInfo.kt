package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

/**
 * Suspends until the view model's getMileagePostInfo call returns.
 */
suspend fun MileagePostInfoActivity.requestMileagePostInfo(){
    mileagePostInfoViewModel.getMileagePostInfo("")
}
