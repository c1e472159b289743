package com.ralrarix.data.datasource

import com.ralrarix.data.sharedpreference.SharedPrefModule

// 일괄 판매 모드 툴팁 노출 여부 저장
suspend fun changeShowBulkSaleModeTooltipStateWork(state: Boolean){
    // Persisted flag that getShowBulkSaleModeTooltipState reads back later.
    SharedPrefModule.setShowMileageBulkSaleTooltip(state)
}
