package com.ralrarix.data.datasource

import com.ralrarix.data.sharedpreference.SharedPrefModule

// 마일리지 판매 코치마크 노출 여부 저장
suspend fun changeShowSellMileageCoachMarkStateWork(show: Boolean) {
    // Persisted flag that getShowSellMileageCoachMark reads back later.
    SharedPrefModule.setShowSellMileageCoachMark(show)
}
