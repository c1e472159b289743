package com.ralrarix.data.datasource

import com.ralrarix.data.sharedpreference.SharedPrefModule

// 판매 완료 바텀시트를 더 이상 보이지 않도록 설정
suspend fun disableSalesSuccessBottomSheetWork(){
    // This function only clears the flag, and getShowSalesSuccessBottomSheet reads it.
    SharedPrefModule.apply {
        setShowMileageSaleSuccessBottomSheet(false)
    }
}
