package com.ralrarix.feature.mileagemarket.ui.home

/**
 * 마일리지 마켓 홈 새로고침 이벤트: Loading when a refresh starts, SuccessRefresh once every part of
 * it has finished.
 */
sealed interface MileageMarketUiEvent {
    data object Loading : MileageMarketUiEvent
    data object SuccessRefresh : MileageMarketUiEvent
}
