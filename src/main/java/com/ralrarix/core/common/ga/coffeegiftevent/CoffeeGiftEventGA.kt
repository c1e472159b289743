package com.ralrarix.core.common.ga.coffeegiftevent

/**
 * All values are const and inlined into each caller at compile time, so a change reaches only
 * recompiled modules, and a changed string is logged as a new value.
 */
object CoffeeGiftEventGA {
    // touch 활용한 GA
    const val PARAM_HOME_SEND_COFFEE_SNB = "home_send_coffee_snb" // 커피 보내기 (메인)
    const val PARAM_ORDER_COMPLETE = "order_complete" // 커피 보내기 (주문 완료)
    const val PARAM_MENU_LIST = "menu_list" // 커피 보내기 (메뉴 상세)
    const val PARAM_MY_COUPON_LIST = "my_coupon_list" // 커피 보내기 (마이 쿠폰 오프라인)
    const val PARAM_MY_POINT_STAMP_SEND_COFFEE_TOOLTIP =
        "my_point_stamp_send_coffee_tooltip" // 커피 보내기 (포인트/스탬프 툴팁)
    /**
     * Shares the (메인) comment with PARAM_HOME_SEND_COFFEE_SNB but logs a different value, so
     * choose by value, not by comment.
     */
    const val PARAM_MAIN = "main" // 커피 보내기 (메인)
    /**
     * This is a Korean label logged as written, not a snake_case key, so its spacing and trailing
     * O must match exactly.
     */
    const val PARAM_EXIT_USER_NOT_AGREE_MARKETING = "회원 마수동O" // 탈퇴유저 팝업
    /**
     * Spelled iampassor, while CommonGA.REF_I_AM_PASSER holds impassor, so the two strings are not
     * interchangeable.
     */
    const val PARAM_I_AM_PASSOR = "iampassor" // I am passor 화면

    // touch 활용 GA 파라미터2
    const val PARAM_SEND_COFFEE_OVERVIEW = "send_coffee_overview" // 커피 보내기 GA
    const val PARAM_SEND_COFFEE_OVERVIEW_ONBOARDING =
        "send_coffee_overview_onboarding" // 커피 보내기 (온보딩 팝업)
    /**
     * 공개/미공개 and the guest, 가입 전, 주문 전 and 커피 수령 전 values below are Korean labels sent as
     * parameter values, so keep them exact to the byte.
     */
    const val PARAM_OPEN = "공개" // 커피 보내기 GA - 커피 보내기 오픈 상태
    const val PARAM_NOT_OPEN = "미공개" // 커피 보내기 GA - 커피 보내기 비오픈 상태
    /**
     * Holds the same string as PARAM_SEND_COFFEE_USER_POPUP, so events logged with either constant
     * cannot be told apart.
     */
    const val PARAM_SEND_COFFEE_EXIT_USER_POPUP = "send_coffee_user_popup" // 커피 보내기 GA
    const val PARAM_GUEST_NOT_AGREE_MARKETING =
        "비회원 마수동X" // 커피 보내기 - 비회원 마케팅 동의X (마수동X)
    const val PARAM_GUEST_AGREE_MARKETING = "비회원 마수동O" // 커피 보내기 - 비회원 마케팅 동의O (마수동O)
    const val PARAM_NOT_SIGNED = "가입 전" // 커피 보내기
    const val PARAM_NOT_ORDERED = "주문 전" // 커피 보내기
    const val COMPLETE_SEND_COFFEE_OVERVIEW_RESEND_ALL =
        "complete_send_coffee_overview_resend_all" // 커피 보내기
    const val PARAM_NOT_RECEIVED = "커피 수령 전" // 커피 보내기 GA
    const val PARAM_SEND_COFFEE_USER_POPUP = "send_coffee_user_popup" // 커피 보내기 GA
    /**
     * The value says 100won while the constant name says 100_DEAL, so search reports by the value.
     */
    const val PARAM_BRAND_100_DEAL = "brand_100won_event" // 커피 보내기 (전브랜드 100원 이벤트)
    const val PARAM_STORE_100_DEAL = "store_100won_event"
    const val PARAM_LANDING = "landing" // 커피 보내기 - 랜딩
    /**
     * Same string as CommonGA.PARAM_NOTICE_AND_EVENT, so either constant logs identical data.
     */
    const val PARAM_NOTICE_AND_EVENT = "notice_and_event"

    /**
     * These three values differ only in the coupon word (100event, brand100event, o2o), so a typo
     * moves events into another value.
     */
    const val PARAM_SEND_COFFEE_CYCLE_POPUP_USE_100EVENT_COUPON =
        "send_coffee_cycle_popup_use_100event_coupon"
    const val PARAM_SEND_COFFEE_CYCLE_POPUP_USE_BRAND100EVENT_COUPON =
        "send_coffee_cycle_popup_use_brand100event_coupon"
    const val PARAM_SEND_COFFEE_CYCLE_POPUP_USE_O2O_COUPON = "send_coffee_cycle_popup_use_o2o_coupon"

    // VIEW SOURCE PATH 관련 GA
    const val SEND_COFFEE_LANDING_REFERRAL_KEY = "send_coffee_landing_referral"
    const val SEND_COFFEE_MISSION_REFERRAL_KEY = "send_coffee_mission_referral"
    // 커피 선물하기 팝업창
    const val PARAM_SEND_COFFEE_CYCLE_POPUP_CLOSE_GIFT_CARD_ORDER =
        "send_coffee_cycle_popup_1-1" // 답례형 - 커피 선물하기 팝업창_COZY
    /**
     * Suffixes such as 1-1, 1-2, 2, 3-1 and 4 carry no meaning in the value; only the constant
     * name and its comment tie each one to its popup.
     */
    const val PARAM_SEND_COFFEE_CYCLE_POPUP_CLOSE_GIFT_CARD_HOME =
        "send_coffee_cycle_popup_1-2" // 답례형 - 커피 선물하기 팝업창_HOME
    const val PARAM_SEND_COFFEE_CYCLE_POPUP_COMPLETE_NAVER_REVIEW =
        "send_coffee_cycle_popup_1-3" // 답례형 - 커피 선물하기 팝업창_COZY/HOME
    const val PARAM_SEND_COFFEE_CYCLE_POPUP_CLOSE_COUPON_ADD =
        "send_coffee_cycle_popup_1-4"
    const val PARAM_SEND_COFFEE_CYCLE_POPUP_COMPLETE_COLLECT_TOGETHER =
        "send_coffee_cycle_popup_4" // 답례형 - 커피 선물하기 팝업창_COFP
    /**
     * Differs from PARAM_SEND_COFFEE_CYCLE_POPUP_ORDER_100EVENT only by the word brand in the
     * value.
     */
    const val PARAM_SEND_COFFEE_CYCLE_POPUP_ORDER_BRAND100EVENT =
        "send_coffee_cycle_popup_order_brand100event" // 답례형 - 커피 선물하기 팝업창_HUNDT
    const val PARAM_SEND_COFFEE_CYCLE_POPUP_ORDER_100EVENT = "send_coffee_cycle_popup_order_100event" // 답례형 - 커피 선물하기 팝업창_CPAGR
    const val PARAM_SEND_COFFEE_CYCLE_POPUP_COMEBACK_EXIT_USER = "send_coffee_cycle_popup_2" // 어뷰저 - 커피 선물하기 팝업창
    const val PARAM_SEND_COFFEE_CYCLE_POPUP_ORDER1_NOT_COUPON_NOT_100EVENT = "send_coffee_cycle_popup_order1_not_coupon_not_100event" // 어뷰저(주문1회) - 커피 선물하기 팝업창_HASNC
    const val PARAM_SEND_COFFEE_CYCLE_POPUP_ORDER1_COUPON_NOT_100EVENT = "send_coffee_cycle_popup_order1_coupon_not_100event" // 어뷰저(주문1회, 쿠폰 보유) - 커피 선물하기 팝업창_HASBC
    const val PARAM_SEND_COFFEE_CYCLE_POPUP_ORDER2_NOT_100EVENT_COUPON = "send_coffee_cycle_popup_order2_not_100event_coupon" // 어뷰저(주문2회, 100원 이벤트 O, 쿠폰 X) - 커피 선물하기 팝업창_HASKC
    const val PARAM_SEND_COFFEE_CYCLE_POPUP_ORDER2_NOT_COUPON_NOT_100EVENT = "send_coffee_cycle_popup_order2_not_coupon_not_100event" // 어뷰저(주문2회, 쿠폰 X) - 커피 선물하기 팝업창_HASNP
    const val PARAM_SEND_COFFEE_CYCLE_POPUP_ORDER2_COUPON_NOT_100EVENT = "send_coffee_cycle_popup_order2_coupon_not_100event" // 어뷰저(주문2회, 100원 이벤트 O, 쿠폰O) - 커피 선물하기 팝업창_HASMC
    const val PARAM_SEND_COFFEE_CYCLE_POPUP_OVER_4TH_ORDER = "send_coffee_cycle_popup_3-1" // 부스터(주문4회) - 커피 선물하기 팝업창_COMO
    const val PARAM_SEND_COFFEE_CYCLE_POPUP_COFFEE_GIFT_PART3_DEPLOYMENT_WEEK = "send_coffee_cycle_popup_3-2" // 부스터(주문4회) - 커피 선물하기 팝업창_COBA
    const val VIEW_CLOSE_SELECT_SEND_COFFEE = "view_close_select_send_coffee" // 랜딩 GA
    const val VIEW_SELECT_SEND_COFFEE_SEND_ALL_SNB = "view_select_send_coffee_send_all_snb" // 랜딩 GA
    const val VIEW_SELECT_SEND_COFFEE_MISSION_COMPLETE =
        "view_select_send_coffee_mission_complete" // 미션 완료 GA
    const val TOUCH_SEND_COFFEE_ONBOARDING_CLOSE_OK =
        "touch_send_coffee_onboarding_close_ok" // 커피 보내기 (온보딩 팝업)
    const val PARAM_SEND_COFFEE_SNACKBAR = "send_coffee_snackbar"
    const val PARAM_MY_POINT_STAMP_SEND_COFFEE_FLOATING_BTN =
        "my_point_stamp_send_coffee_floating_btn"
    const val PARAM_MY_COUPON_LIST_SEND_COFFEE_FLOATING_BTN =
        "my_coupon_list_send_coffee_floating_btn"
    const val PARAM_ORDER_COMPLETE_SEND_COFFEE_FLOATING_BTN =
        "order_complete_send_coffee_floating_btn"
    const val PARAM_MY_COUPON_LIST_SEND_COFFEE_COUPON_BTN = "my_coupon_list_send_coffee_coupon_btn"

    const val VIEW_SEND_COFFEE_NOTICE = "view_send_coffee_notice" // 커피 보내기 GA

    /**
     * Each TOUCH_ value in this group is touch_ plus the matching PARAM_ value, e.g. touch_ +
     * my_coupon_list_send_coffee_floating_btn; keep both in step when renaming either.
     */
    const val TOUCH_MY_POINT_STAMP_SEND_COFFEE_FLOATING_BTN =
        "touch_my_point_stamp_send_coffee_floating_btn" // 포인트 & 스탬프
    const val TOUCH_ORDER_COMPLETE_SEND_COFFEE_FLOATING_BTN =
        "touch_order_complete_send_coffee_floating_btn" // 주문 완료
    const val TOUCH_MY_COUPON_LIST_SEND_COFFEE_COUPON_BTN =
        "touch_my_coupon_list_send_coffee_coupon_btn" // 마이 쿠폰 목록 - 쿠폰함 [랜딩]
    const val TOUCH_MY_COUPON_LIST_SEND_COFFEE_FLOATING_BTN =
        "touch_my_coupon_list_send_coffee_floating_btn" // 마이 쿠폰 목록 - Floating Button

    const val TOUCH_MY_POINT_STAMP_SEND_COFFEE_TOOLTIP =
        "touch_my_point_stamp_send_coffee_tooltip" // 커피 보내기 GA - (포인트/스탬프 툴팁)

    const val TOUCH_HOME_SEND_COFFEE_SNB = "touch_home_send_coffee_snb" // 커피 보내기 GA

    const val VIEW_SELECT_SEND_COFFEE = "view_select_send_coffee" // 커피 보내기 (메인) 이벤트 화면
    const val VIEW_SEARCH_SELECT_SEND_COFFEE =
        "view_search_select_send_coffee" // 커피 보내기 (메인) 검색 이벤트 화면

    const val TOUCH_SELECT_SEND_COFFEE_SEND_ALL_BTN =
        "touch_select_send_coffee_send_all_btn" // 커피 보내기 (메인/전단 100원) -모두 보내기

    const val TOUCH_SELECT_SEND_COFFEE_SEND_ALL_SNB =
        "touch_select_send_coffee_send_all_snb" // 커피 보내기 (메인/전단 100원) [랜딩]

    const val TOUCH_SELECT_SEND_COFFEE_WRITE_MSG_BTN =
        "touch_select_send_coffee_write_msg_btn" // 커피 보내기 (메인/전단 100원)
    const val VIEW_WRITE_SEND_COFFEE_MSG =
        "view_write_send_coffee_msg" // 커피 보내기 (메인/전단 100원 [메시지 작성 화면]
    const val TOUCH_WRITE_SEND_COFFEE_MSG_ADD_BTN =
        "touch_write_send_coffee_msg_add_btn" // 커피 보내기 (메인/전단 100원 [메시지 작성 화면]
    const val TOUCH_WRITE_SEND_COFFEE_MSG_BACK_BTN =
        "touch_write_send_coffee_msg_back_btn" // 커피 보내기 (메인/전단 100원 [메시지 작성 화면]
    const val TOUCH_WRITE_SEND_COFFEE_MSG_SEND_BTN =
        "touch_write_send_coffee_msg_send_btn" // 커피 보내기 (메인/전단 100원 [메시지 작성 화면]
    const val TOUCH_CLOSE_SELECT_SEND_COFFEE_NO_BTN =
        "touch_close_select_send_coffee_no_btn" // 커피 보내기 (메인) 이벤트 팝업
    const val TOUCH_CLOSE_SELECT_SEND_COFFEE_OK_BTN =
        "touch_close_select_send_coffee_ok_btn" // 커피 보내기 (메인) 이벤트 팝업
    const val VIEW_SELECT_SEND_COFFEE_TIME_POPUP =
        "view_select_send_coffee_time_popup" // 커피 보내기 (메인) [시간제한 팝업]
    const val TOUCH_SELECT_SEND_COFFEE_CLOSE_BTN =
        "touch_select_send_coffee_close_btn" // 커피 보내기 (메인) [시간제한 팝업]
    const val VIEW_SEND_COFFEE_ONBOARDING =
        "view_send_coffee_onboarding" // 커피 보내기 - 온보딩
    const val TOUCH_SEND_COFFEE_ONBOARDING_CLOSE_NO =
        "touch_send_coffee_onboarding_close_no" // 커피 보내기 (온보딩 팝업)
    const val VIEW_SEND_COFFEE_ONBOARDING_CLOSE_BTS =
        "view_send_coffee_onboarding_close_bts" // 커피 보내기 (온보딩 팝업)
    /**
     * This is PARAM_SEND_COFFEE_OVERVIEW with a view_ prefix, and the two are logged as separate
     * values.
     */
    const val VIEW_SEND_COFFEE_OVERVIEW = "view_send_coffee_overview"
    const val TOUCH_SEND_COFFEE_OVERVIEW_COUPON_BTN =
        "touch_send_coffee_overview_coupon_btn" // 커피 보내기 GA
    const val TOUCH_SEND_COFFEE_OVERVIEW_SEND_BTN =
        "touch_send_coffee_overview_send_btn" // 커피 보내기 GA
    const val TOUCH_SEND_COFFEE_OVERVIEW_RESEND_BTN =
        "touch_send_coffee_overview_resend_btn"

    const val VIEW_SELECT_SEND_COFFEE_TUTORIAL =
        "view_select_send_coffee_tutorial" // 커피 보내기 (메인/전단 100원) [튜토리얼 화면]

    const val VIEW_SEND_COFFEE_CYCLE_POPUP = "view_send_coffee_cycle_popup" // 커피 선물하기 GA

    const val TOUCH_SEND_COFFEE_CYCLE_POPUP_SEND_BTN = "touch_send_coffee_cycle_popup_send_btn" // 커피 선물하기 GA

    const val TOUCH_LANDING_SEND_COFFEE_BUTTON = "touch_landing_send_coffee_button"

    const val TOUCH_I_AM_PASSOR_LIST_SEND_COFFEE =
        "touch_i_am_passor_list_send_coffee" // 커피 선물하기 GA

    const val VIEW_SEND_COFFEE_GUEST_POPUP = "view_send_coffee_guest_popup" // 커피 선물하기 GA

    const val TOUCH_SEND_COFFEE_GUEST_POPUP_OK_BTN =
        "touch_send_coffee_guest_popup_ok_btn" // 커피 선물하기 GA

    const val TOUCH_MENU_LIST_100WON_MENU_SHARE_BTN =
        "touch_menu_list_100won_menu_share_btn" // 커피 선물하기 GA
}
