package com.syledex.mkseo.passorder.presentation.ui.store

/**
 * 커피 선물 이벤트 팝업 표시 여부를 조회한다.
 */
private suspend fun PayResultActivity.fetchIsShowCoffeeGiftEventPopup(): Boolean {
    // The view model's answer is returned unchanged, with no caching.
    return viewModel.isShowCoffeeGiftEventPopup()
}
