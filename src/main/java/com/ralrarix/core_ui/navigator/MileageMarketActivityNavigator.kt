package com.ralrarix.core_ui.navigator

import android.content.Intent

/**
 * Returns Intents for the mileage market screens; the caller starts them.
 */
interface MileageMarketActivityNavigator {

    /** 100원마켓 메인화면 이동 */
    fun navigateToMileageMarketHome(
        openAutoSale: Boolean = false, // 자동판매 등록 유도 cta 노출 여부 On:Off
    ): Intent

    /** 100원마켓 판매자 매장 시스템 홈 */
    fun navigateToMileagePostInfoActivity(): Intent

}
