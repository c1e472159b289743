package com.ralrarix.core.common.ga.prestore

object ReceiptReviewGA {

    //ac_event_type 이벤트타입
    const val touch_write_naver_review_info_btn = "touch_write_naver_review_info_btn" // 네이버 리뷰 작성하기 안내
    const val touch_write_naver_review_capture_btn = "touch_write_naver_review_capture_btn" // 계산서 인증하고 도장 받기' 버튼
    const val touch_complete_naver_review_btn = "touch_complete_naver_review_btn" // 네이버 리뷰 작성을 완료했습니다
    const val touch_write_naver_review_recapture_btn = "touch_write_naver_review_recapture_btn" // 계산서 다시 인증하기' 버튼

    //1_View Page Type
    const val view_write_naver_review = "view_write_naver_review" // '네이버 리뷰' 작성하기
    const val view_write_naver_review_confirm = "view_write_naver_review_confirm" // 계산서/영수증 인증
    const val view_write_naver_review_copy_guide = "view_write_naver_review_copy_guide" // '네이버 리뷰 작성하기 복사됨' 토스트

    //2. Content Title
    const val param_naver_place = "naver_place" // 진입이전
    const val param_callstore_detail = "callstore_detail" // 진입이전
    const val param_order_history = "order_history" // 진입이전
    const val param_deeplink = "deeplink" // 외부딥링크
    const val param_receipt_review_onboarding = "receipt_review_onboarding" // 인증성공


    //4. Event Title
    const val param_active = "active"
    const val param_inactive = "inactive"
    const val param_yes = "yes"
    const val param_no = "no"
    /**
     * The crawling results are Korean strings with an O/X suffix, unlike the English active/yes
     * values above.
     */
    const val param_crawling_success = "크롤링O"
    const val param_crawling_fail = "크롤링X"


    const val param_paper = "paper"

    /**
     * These two have no param_ prefix and sit outside the numbered groups.
     */
    const val write_receipt_review_complete_url = "write_receipt_review_complete_url"
    const val complete_write_receipt_review = "complete_write_receipt_review"

}
