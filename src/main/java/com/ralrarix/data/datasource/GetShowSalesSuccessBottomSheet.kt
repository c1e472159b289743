package com.ralrarix.data.datasource

import com.ralrarix.data.sharedpreference.SharedPrefModule

// 판매 등록 완료 바텀시트 보여주는지 여부 반환
suspend fun getShowSalesSuccessBottomSheetWork(): Boolean {
    // Reads the flag that disableSalesSuccessBottomSheet sets to false.
    return SharedPrefModule.isShowMileageSaleSuccessBottomSheet()
}
