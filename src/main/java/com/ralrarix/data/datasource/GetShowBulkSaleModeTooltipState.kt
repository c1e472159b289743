package com.ralrarix.data.datasource

import com.ralrarix.data.sharedpreference.SharedPrefModule

// 일괄 판매 모드 툴팁 노출 여부 반환
suspend fun getShowBulkSaleModeTooltipStateWork(): Boolean {
    // Returns the value last written by changeShowBulkSaleModeTooltipState.
    return SharedPrefModule.isShowMileageBulkSaleTooltip()
}
