package com.ralrarix.core.common.ga.prestore

/**
 * Constant values for the call-order event. The Korean values are the literal strings themselves,
 * not display labels.
 */
object CallOrderEventGA {

    //ac_event_type 이벤트타입
    const val touch_call_order_event_action_btn = "touch_call_order_event_action_btn"

    const val param_registration_progress = "등록중" // 이벤트타입 등록중
    const val param_registration_complete = "등록완료" // 이벤트타입 등록완료
    const val param_registration_end = "종료"

    //액션 버튼 유형
    const val param_registration_progress_complete_coupon = "등록중-쿠폰수집완료"

    //4_Share_Event
    const val param_naver_review_event_total_benefits = "naver_review_event_total_benefits" // 이벤트 안내 페이지: 혜택 안내
    const val param_naver_review_event_near_stores = "naver_review_event_near_stores" // 이벤트 안내 페이지: 내 주변 혜택

}
