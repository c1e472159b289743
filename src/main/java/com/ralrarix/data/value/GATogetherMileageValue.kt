/*
 * Holds the string constants for the collect_x2 invite-card and thanks-card flows: screen views,
 * button touches, entry paths and parameter values. Every member is an inlined compile-time
 * String, so there is no state and no call order. Several values match strings declared in the
 * gift and permission constant objects.
 */
package com.ralrarix.data.value

object GATogetherMileageValue {
        /** thanks 카드 카카오 */
        const val param_kakao = "kakao"
        /** thanks 카드 링크 */
        const val param_link = "link"

    /**
     * "success" matches GAGiftProductValue.param_success.
     */
    const val param_success = "success"


        /** 배너 **/
        const val ref_impassor = "impassor"
        /**
         * "home_notice_banner" is also GAGiftProductValue.ref_home_notice_banner and
         * GA100Share.param_home_notice_banner.
         */
        const val ref_home_notice_banner = "home_notice_banner"
        const val ref_order_history = "order_history"

        /**
         * The param_ values drop their prefix. normal, collapsed, basic, expanded and recommended
         * appear only as strings, with no grouping in the code.
         */
        const val param_normal = "normal"

        const val param_collapsed = "collapsed"

    const val ref_collect_x2 = "collect_x2"
    const val ref_collect_x2_history = "collect_x2_history"
    const val ref_send_collect_x2 = "send_collect_x2"
    /**
     * param_on and param_off give "on" and "off".
     */
    const val param_on = "on"
    const val param_off = "off"
        const val param_basic = "basic"
        const val param_expanded = "expanded"
        const val param_recommended = "recommended"

    /**
     * "uncertain" matches GAGiftProductValue.param_uncertain.
     */
    const val param_uncertain = "uncertain"

    /** share_collect_x2 **/
    const val param_card = "card"
    const val param_contact = "contact"
        const val complete_share_collect_x2_link = "complete_share_collect_x2_link"

        const val touch_collect_x2_friend_result_kakao_btn = "touch_collect_x2_friend_result_kakao_btn"
        const val touch_collect_x2_friend_result_insta_btn = "touch_collect_x2_friend_result_insta_btn"

        const val view_collect_x2_resend = "view_collect_x2_resend"
        /**
         * "deeplink" matches both deeplink constants in GAGiftProductValue.
         */
        const val ref_deeplink = "deeplink"
        /**
         * "denied" and "granted" equal GAPermissionValue.PARAM_DENIED and PARAM_GRANTED.
         */
        const val param_denied = "denied"
        const val param_granted = "granted"
        const val ref_order_complete = "order_complete"
        const val view_write_collect_x2 = "view_write_collect_x2"
        const val view_write_collect_x2_friend_name = "view_write_collect_x2_friend_name"
        const val view_send_collect_x2_search = "view_send_collect_x2_search"
        const val view_send_collect_x2 = "view_send_collect_x2"
        const val view_collect_x2_thanks = "view_collect_x2_thanks"

        /**
         * The touch_write_collect_x2_ names build on the screen of view_write_collect_x2 and end
         * in the control touched.
         */
        const val touch_write_collect_x2_write_card_btn = "touch_write_collect_x2_write_card_btn"

        const val touch_write_collect_x2_close_btn = "touch_write_collect_x2_close_btn"
        const val touch_send_collect_x2_close_btn = "touch_send_collect_x2_close_btn"

        const val touch_write_collect_x2_card_item = "touch_write_collect_x2_card_item"
        const val touch_write_collect_x2_send_btn = "touch_write_collect_x2_send_btn"
        const val touch_write_collect_x2_card_msg_input = "touch_write_collect_x2_card_msg_input"
        const val touch_write_collect_x2_phone_public_btn = "touch_write_collect_x2_phone_public_btn"

        /**
         * Its ref_ counterpart is GAGiftProductValue.ref_collect_x2_friend_result.
         */
        const val view_collect_x2_friend_result = "view_collect_x2_friend_result"
       /** 초대 친구 목록 선택 */
        const val touch_send_collect_x2_friend_item = "touch_send_collect_x2_friend_item"

        const val touch_send_collect_x2_contact_btn = "touch_send_collect_x2_contact_btn"

        const val view_collect_x2 = "view_collect_x2"
        const val view_collect_x2_event = "view_collect_x2_event"
        const val touch_collect_x2_benefit_bnr = "touch_collect_x2_benefit_bnr"
        const val touch_collect_x2_event_share_btn = "touch_collect_x2_event_share_btn"
        /** 내 초대카드 보내기 (선물하기 홈의 카드영역) */
        const val touch_collect_x2_send_btn = "touch_collect_x2_send_btn"
        const val touch_collect_x2_thanks_btn = "touch_collect_x2_thanks_btn"
        const val touch_collect_x2_resend_btn = "touch_collect_x2_resend_btn"


        const val view_collect_x2_history = "view_collect_x2_history"
        /**
         * The kakao_re string differs from the kakao string only by the _re infix.
         */
        const val touch_send_collect_x2_kakao_btn = "touch_send_collect_x2_kakao_btn"
        const val touch_send_collect_x2_kakao_re_btn = "touch_send_collect_x2_kakao_re_btn"
        /** home_collect_x2 */
        const val ref_home_collect_x2_nudge = "home_collect_x2_nudge"

        /** 아이엠파슬 **/
        const val touch_i_am_passor_list_collect_x2 = "touch_i_am_passor_list_collect_x2"
        /**
         * This adds _event to the same stem as the string above, in the same way
         * view_collect_x2_event relates to view_collect_x2.
         */
        const val touch_i_am_passor_list_collect_x2_event = "touch_i_am_passor_list_collect_x2_event"

}
