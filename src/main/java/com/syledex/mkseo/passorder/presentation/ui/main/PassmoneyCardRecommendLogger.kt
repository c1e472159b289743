package com.syledex.mkseo.passorder.presentation.ui.main

import com.ralrarix.core_ui.util.sendGAEvent

/**
 * 패스머니 카드 추천 GA 이벤트 로거
 * 
 * 추천 유형에 따라 GA 노출 이벤트를 전송하는 클래스입니다.
 */
internal class PassmoneyCardRecommendLogger {

    operator fun invoke(cardRecommend: ImPasserViewModel.PassmoneyCardRecommend) {
        // Only Transition and Register map to a view id, so any other recommendation sends no GA
        // event.
        val viewId = when (cardRecommend) {
            is ImPasserViewModel.PassmoneyCardRecommend.Transition -> "view_i_am_passor_passmoneycard_change"
            is ImPasserViewModel.PassmoneyCardRecommend.Register -> "view_i_am_passor_use_passmoneycard"
            else -> null
        }

        viewId?.let { sendGAEvent(it) }
    }
}
