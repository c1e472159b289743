package com.syledex.mkseo.passorder.presentation.ui.event.callorder

import com.ralrarix.domain.model.event.NearReceiptEventStoreGroup

/**
 * 주변 영수증 이벤트 매장 그룹 조회 UI 상태
 * [Nothing]: 아직 결과가 없는 상태
 */
sealed interface ReceiptEventStoreGroupUiState {
    data object Nothing : ReceiptEventStoreGroupUiState

    /**
     * An empty list still counts as Success, so it stays distinct from Nothing.
     */
    data class Success(val storeGroup: List<NearReceiptEventStoreGroup>) : ReceiptEventStoreGroupUiState

    data class Failure(val code: Int?) : ReceiptEventStoreGroupUiState
}
