package com.ralrarix.data.value

/**
 * Only the present_points popup and nudge strings live here; other gift strings are in
 * GAGiftProductValue.
 */
object GAGiftValue {

    /** 선물하기 . 파슬이에게도 선물해봐요 팝업 . 노출 **/
    const val view_present_points_close_popup ="view_present_points_close_popup"


    /** 선물하기 . 파슬이에게도 선물해 보기 그닥 기분이 좋진않네요 **/
    const val touch_present_points_close_popup_skip_btn ="touch_present_points_close_popup_skip_btn"

    /** 선물하기 . 파슬이에게도 선물해 보기 안녕, 파슬이! **/
    const val touch_present_points_close_popup_send_btn ="touch_present_points_close_popup_send_btn"

    /** 선물하기 . 홈 선물하기 페이지 상단 선물본함 아이콘 버튼 아래 **/
    const val view_home_present_points_nudge ="view_home_present_points_nudge"
}
