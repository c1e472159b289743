package com.ralrarix.feature.mileagemarket.ui.home

import androidx.compose.runtime.MutableState

/**
 * 마일리지 마켓 UI 이벤트 수집
 *
 * [MileageMarketHomeFragment.mileageMarketMainHomeViewModel]의 mileageMarketUiEvent를 구독하며,
 * 로딩 다이얼로그 표시/숨김 및 새로고침 상태 해제를 처리합니다.
 */
internal suspend fun MileageMarketHomeFragment.collectMileageMarketUiEvents(isRefresh: MutableState<Boolean>) {
    // Runs until the flow ends or the calling coroutine is cancelled.
    mileageMarketMainHomeViewModel.mileageMarketUiEvent.collect { uiEvent ->
        // 이벤트마다 기존 로딩 다이얼로그를 먼저 닫는다
        dismissCancelableLoadingDialog()
        when (uiEvent) {
            MileageMarketUiEvent.Loading -> {
                showCancelableLoadingDialog()
            }

            // The dialog was just dismissed above, so success only clears the refresh flag.
            MileageMarketUiEvent.SuccessRefresh -> {
                isRefresh.value = false
            }
        }
    }
}
