package com.syledex.mkseo.passorder.presentation.ui.store

/**
 * 모으기 가능 여부를 조회한다.
 */
private suspend fun PayResultActivity.fetchIsAbleCollectTogether(): Boolean {
    // Exceptions from the view model are not caught here.
    return viewModel.isAbleCollectTogether()
}
