/*
 * Holds string constants used as analytics values for the call-store detail screen: a page type,
 * content types, content title names, event types with their parameters, and a home banner touch
 * event. These are only values; nothing here sends events.
 */
package com.ralrarix.core.common.ga.prestore

object PreStoreGA {

    //ac_page_type 페이지타입
    const val view_callstore_detail = "view_callstore_detail"

    //ac_content_type 콘텐츠타입
    const val param_list_order = "list_order"
    const val param_map_order = "map_order"

    // ac_contents_title_name 콘텐츠제목명
    const val param_naver_place = "naver_place"
    /**
     * Same string as ReceiptReviewGA.param_callstore_detail and
     * SubmissionGA.Param.callstore_detail, so these objects produce identical values.
     */
    const val param_callstore_detail = "callstore_detail"
    const val param_menu_list = "menu_list"

    //ac_event_type 이벤트타입
    const val touch_callstore_call_btn = "touch_callstore_call_btn"
    const val touch_callstore_menu_list_btn = "touch_callstore_menu_list_btn"
    const val touch_callstore_boss_inquiry = "touch_callstore_boss_inquiry"
    const val param_paper = "paper"
    const val param_no_phone_number = "no_phone_number"
    const val param_reviewed = "reviewed"


    //배너
    const val touch_home_naver_review_bnr = "touch_home_naver_review_bnr"


}
