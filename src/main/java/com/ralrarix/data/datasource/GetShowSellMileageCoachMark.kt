package com.ralrarix.data.datasource

import com.ralrarix.data.sharedpreference.SharedPrefModule

// 마일리지 판매 코치마크 보여주는지 여부 반환
suspend fun getShowSellMileageCoachMarkWork(): Boolean {
    // Returns the value last written by changeShowSellMileageCoachMarkState.
    return SharedPrefModule.isShowSellMileageCoachMark()
}
