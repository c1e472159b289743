/*
 * Gathers the string constants for the gift flows: screen views, button touches, entry paths and
 * parameter values. Names follow a prefix scheme: view_ and touch_ strings keep their prefix in
 * the value, while ref_ and param_ strings drop it. For example, ref_sent_gift_detail is
 * "sent_gift_detail" and view_sent_gift_detail is "view_sent_gift_detail". Nothing is computed, so
 * changing a value changes every caller that names the constant.
 */
package com.ralrarix.data.value

/**
 * Has only const val members, so it has no state and no call order. Each value is inlined as a
 * literal wherever it is referenced.
 */
object GAGiftProductValue {

    /** 선물보내기 **/
    const val view_send_gift = "view_send_gift"

    /** 선물하기 구매 **/
    const val complete_purchase_gift = "complete_purchase_gift"

    /** 보낸선물보기 **/
    const val complete_sent_gift_detail_send_link = "complete_sent_gift_detail_send_link"

    /** 장바구니 선물하기 **/
    const val view_cart_select_gift = "view_cart_select_gift"

    /** 홈 > 선물하기로 입장 **/
    const val touch_home_gift_btn = "touch_home_gift_btn"

    /** 선물하기 진입경로  */
    const val ref_home_gift = "home_gift"
    /**
     * Like every ref_ entry below, the value is the name without its ref_ prefix, so
     * "ref_gift_giftcard" yields "gift_giftcard".
     */
    const val ref_gift_giftcard = "gift_giftcard"
    /**
     * This is the same string as GA100Share.param_home_notice_banner and
     * GATogetherMileageValue.ref_home_notice_banner. From the value alone you cannot tell which of
     * the three constants produced it.
     */
    const val ref_home_notice_banner = "home_notice_banner"
    const val ref_home_notice_popup_banner = "home_notice_popup_banner"
    const val ref_bookmark_banner = "bookmark_banner"
    const val ref_order_history = "order_history"
    const val ref_notice_and_event = "notice_and_event"
    const val ref_complete_order_gift_banner = "complete_order_gift_banner"
    const val ref_my_coupon_gift_banner = "my_coupon_gift_banner"
    const val ref_my_notification_gift_banner = "my_notification_gift_banner"
    const val ref_my_pointstamp_gift_banner = "my_pointstamp_gift_banner"
    const val ref_gift = "gift"
    /**
     * The birthday paths end in _birthday_gift or _birthday_more. complete_order, my_coupon,
     * my_pointstamp and my_notification have both endings, while home, order_history and gift have
     * only _birthday_gift.
     */
    const val ref_home_birthday_gift = "home_birthday_gift"
    const val ref_complete_order_birthday_gift = "complete_order_birthday_gift"
    const val ref_complete_order_birthday_more = "complete_order_birthday_more"
    const val ref_order_history_birthday_gift = "order_history_birthday_gift"
    const val ref_gift_birthday_gift =  "gift_birthday_gift"
    const val ref_my_coupon_birthday_gift =  "my_coupon_birthday_gift"
    const val ref_my_coupon_birthday_more =  "my_coupon_birthday_more"
    const val ref_my_pointstamp_birthday_gift =  "my_pointstamp_birthday_gift"
    const val ref_my_pointstamp_birthday_more =  "my_pointstamp_birthday_more"
    const val ref_my_notification_birthday_gift =  "my_notification_birthday_gift"
    const val ref_my_notification_birthday_more =  "my_notification_birthday_more"

    /** 선물하기 HOME > 파슬(앱) 선물함 **/
    const val ref_giftbox = "giftbox"
    /**
     * send_gift and success_send_gift follow the giftbox path under the same heading. They still
     * use the ref_-stripped form.
     */
    const val ref_send_gift = "send_gift"
    const val ref_success_send_gift = "success_send_gift"

    /**
     * This holds "deeplink", the same value as ref_deeplink further down, so the two names produce
     * identical strings.
     */
    const val param_deeplink = "deeplink"

    /**
     * It carries no view_, touch_, ref_ or param_ prefix, and its value is exactly its name.
     */
    const val register_gift="register_gift"
    /** 상품보내기 변경 **/
    const val change_send_gift_product = "change_send_gift_product"
    /** 선물하기 구매 진입경로 **/
    const val ref_gift_recommend =  "gift_recommend"
    /**
     * This continues the recommend group begun by ref_gift_recommend. It mirrors the birthday
     * group: complete_order, my_coupon, my_notification and my_pointstamp each get a
     * _recommend_gift and a _recommend_more path.
     */
    const val ref_complete_order_recommend_gift =  "complete_order_recommend_gift"
    const val ref_complete_order_recommend_more =  "complete_order_recommend_more"
    const val ref_my_coupon_recommend_gift =  "my_coupon_recommend_gift"
    const val ref_my_coupon_recommend_more =  "my_coupon_recommend_more"
    const val ref_my_notification_recommend_gift =  "my_notification_recommend_gift"
    const val ref_my_notification_recommend_more =  "my_notification_recommend_more"
    const val ref_my_pointstamp_recommend_gift =  "my_pointstamp_recommend_gift"
    const val ref_my_pointstamp_recommend_more =  "my_pointstamp_recommend_more"

    /** 선물 추천받기 더보기 클릭 **/
    const val touch_gift_finding_friend_btn =  "touch_gift_finding_friend_btn"

    const val ref_sign_up ="sign_up"

    /**
     * Here the spelling is "iampassor", while ref_i_am_passor and touch_i_am_passor_list_gift
     * further down use "i_am_passor". A search on one spelling will not find the other.
     */
    const val ref_iampassor_gift ="iampassor_gift" // 파슬이
    const val ref_iampassor_snackbar ="iampassor_snackbar"
    /**
     * param_member, param_passorder and param_kakao are bare values whose string is the name minus
     * param_.
     */
    const val param_member ="member"
    const val param_passorder ="passorder"
    const val param_kakao ="kakao"

    /**
     * "uncertain" is also declared as GATogetherMileageValue.param_uncertain.
     */
    const val param_uncertain = "uncertain"
    /**
     * Each detail or tab screen has a view_ string with its prefix kept and a ref_ string without
     * it, as with sent_gift_detail and received_gift_detail.
     */
    const val view_sent_gift_detail = "view_sent_gift_detail"
    const val ref_sent_gift_detail ="sent_gift_detail"
    const val view_giftbox_send_tab ="view_giftbox_send_tab"
    const val view_giftbox_received_tab="view_giftbox_received_tab"
    const val ref_giftbox_sent = "giftbox_sent"
    const val view_gift = "view_gift"
    const val ref_gift_item_birthday_gift = "gift_item_birthday_gift"
    const val ref_giftbox_sent_gift_item = "giftbox_sent_gift_item"
    const val ref_giftbox_received_gift = "giftbox_received_gift"
    const val ref_giftbox_received_gift_item = "giftbox_received_gift_item"
    const val ref_giftbox_received = "giftbox_received"
    const val ref_received_gift_detail = "received_gift_detail"
    /**
     * The touch names build on the screen name of the matching view_ string and end in _btn. This
     * one belongs to view_received_gift_detail.
     */
    const val touch_received_gift_detail_rejection_btn = "touch_received_gift_detail_rejection_btn"
    const val view_send_thanks_card = "view_send_thanks_card"
    const val touch_send_gift_purchase_btn = "touch_send_gift_purchase_btn"


    const val ref_gift_snackbar = "gift_snackbar"

    const val view_gift_detail_thanks_card = "view_gift_detail_thanks_card"


    const val ref_gift_caffeine_gauge = "gift_caffeine_gauge"
    const val ref_gift_item = "gift_item"

    const val view_refund_request_gift ="view_refund_request_gift"
    const val view_received_gift_detail = "view_received_gift_detail"
    /**
     * This is the entry path recorded after a refund request, the counterpart of
     * view_refund_request_gift.
     */
    const val ref_gift_refund_request_complete = "gift_refund_request_complete"


    /**
     * "success" is also declared as GATogetherMileageValue.param_success.
     */
    const val param_success ="success"

    /** 연락처 인증 **/

    const val view_mobile_verification = "view_mobile_verification"
    /**
     * param_apple and param_input_serial_number are listed under the contact-verification heading.
     * Like every param_ entry, each value is the name without its prefix.
     */
    const val param_apple ="apple"
    const val param_input_serial_number ="input_serial_number"
    const val touch_gift_choose_friend = "touch_gift_choose_friend"

    /**
     * complete_ strings keep their prefix in the value, like view_ and touch_.
     */
    const val complete_mobile_verification = "complete_mobile_verification"

    const val view_purchase_gift = "view_purchase_gift"
    /**
     * This is the same "deeplink" string as param_deeplink, and
     * GATogetherMileageValue.ref_deeplink matches it too.
     */
    const val ref_deeplink = "deeplink"

    const val view_received_gift_balance_detail = "view_received_gift_balance_detail"

    /** 온보딩 **/
    const val ref_onboarding_page = "onboarding_page"

    /** 아이엠파슬 **/
    const val ref_i_am_passor = "i_am_passor"
    /**
     * This uses the same touch_i_am_passor_list_ stem as the two collect_x2 touches in
     * GATogetherMileageValue.
     */
    const val touch_i_am_passor_list_gift = "touch_i_am_passor_list_gift"

    const val ref_store_detail = "store_detail"
    /** 친구목록 진입 **/
    const val ref_collect_x2_thanks = "collect_x2_thanks"
    /**
     * Its view_ counterpart is GATogetherMileageValue.view_collect_x2_friend_result.
     */
    const val ref_collect_x2_friend_result = "collect_x2_friend_result"

    /** 연락처 다시 요청 **/
    const val view_contact_rerequest = "view_contact_rerequest"
    /** 연락처 다시 설정하러 가기 **/
    const val touch_contact_rerequest_setting_btn = "touch_contact_rerequest_setting_btn"

    /** 로그인 > 선물받았을때 첫번째 . 미입력 (자동) **/
    const val touch_gift_carousel_agreement_ok_btn = "touch_gift_carousel_agreement_ok_btn"
    /** 로그인 >연락처 동의 선물과 함께라면 / 주소록 친구 목록 받아보기 . 팝업 **/
    const val view_gift_carousel_popup_agreement = "view_want_gift_agreement"

    /** 로그인 . 선물과 함께 연락처 동의 한 단계 미루기 . 미입력 (자동) **/
    const val touch_gift_with_friend_agreement_btn = "touch_gift_with_friend_agreement_btn"
    /** 로그인 > 선물과 함께 연락처 동의 **/
    const val view_gift_with_friend_agreement = "view_gift_with_friend_agreement"


    /** 로그인 > 연락처 동의 선물과 함께라면 /  주소록 친구 목록 받아보기 **/
    const val view_want_gift_agreement = "view_want_gift_agreement"

    /** 로그인 . 주소록 친구 목록 받아보기 . 미입력 (자동) **/
    const val touch_gift_agreement_btn = "touch_gift_agreement_btn"
    /** 로그인 . 선물과 함께라면 주소록 친구 목록 받아보기 . 완료 버튼 (로그인 화면으로 이동) **/
    const val view_gift_agreement_page = "view_gift_agreement_page"

    /** 친구 설정 변경 **/
    const val touch_gift_friend_list_setting_patch_btn ="touch_gift_friend_list_setting_patch_btn"
    /** 액션 . 패시오n 설정 버튼 . 친구 설정 **/
    const val touch_gift_friend_list_passor_on_btn ="touch_gift_friend_list_passor_on_btn"

    /** 친구 리스트 **/
    const val view_gift_friend_list = "view_gift_friend_list"

    /** 선물하기 -> 기프트 카드 TAB **/
    const val touch_gift_giftcard_tab_btn = "touch_gift_giftcard_tab_btn"

    /** 선물하기 -> 기프트 카드 TAB -> 콜스토어toggle **/
    const val touch_home_callstore_toggle = "touch_home_callstore_toggle"

    /** 선물하기 -> 기프트 카드 TAB -> 친구생일 알려주기toggle **/
    const val touch_home_birthday_friend = "touch_home_birthday_friend"

    /** 탈퇴 안내 **/
    const val view_leave_notice = "view_leave_notice"
    /**
     * This is the withdraw-button touch on the screen named by view_leave_notice, built as that
     * screen name plus withdraw_btn.
     */
    const val touch_leave_notice_withdraw_btn = "touch_leave_notice_withdraw_btn"

}
