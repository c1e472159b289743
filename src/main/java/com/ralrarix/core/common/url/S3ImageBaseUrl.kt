/*
 * Holds the image host default and event image paths relative to it, written without a leading
 * slash; defaultProfile shows how a path is joined through getDerivedUrl. ORIGINAL is a separate
 * storage address. The const paths are inlined into callers at compile time, so callers must be
 * rebuilt before a changed path takes effect.
 */
package com.ralrarix.core.common.url

/*
 * Image 파일을 포함하는 base url
 */
object S3ImageBaseUrl : BaseUrl() {
    /**
     * Unlike default, this is a const and is not reached through getDerivedUrl or toString.
     */
    const val ORIGINAL = "https://static-bucket.storage.example/"

    /**
     * getDerivedUrl trims this trailing slash, so joined paths get no double slash.
     */
    override val default: String = "https://static.media.example/"

    //region CallOrder Banner
    const val CALL_ORDER_BANNER_PATH = "advance-store/banner/callordereventBanner_375.png"
    const val CALL_ORDER_BANNER_BACKGROUND_COLOR = ""
    //endregion

    //region 콜오더 네이버 리뷰 이벤트
    const val NAVER_REVIEW_BANNER_PATH = "advance-store/banner/landing-horizontalBanner-new.png"
    const val NAVER_REVIEW_BANNER_BACKGROUND_COLOR = ""

    const val NAVER_REVIEW_MAIN_BANNER_PATH = "advance-store/banner/landing-listBanner-receipt-review.png"
    const val NAVER_REVIEW_MAP_BANNER_PATH = "map-banner/call-order-event-new.png"
    const val NAVER_REVIEW_SUCCESS_GIF_PATH = "advance-store/animation/Win400.png"
    //endregion

    //region 콜오더 리뷰 이벤트
    const val STORE_RECEIPT_REVIEW_EVENT_BRONZE_GIF_PATH = "advance-store/animation/bronzeCoin160.gif"
    /**
     * The bronze, silver and gold coin animations share one folder and size suffix.
     */
    const val STORE_RECEIPT_REVIEW_EVENT_SILVER_GIF_PATH = "advance-store/animation/silverCoin160.gif"
    const val STORE_RECEIPT_REVIEW_EVENT_GOLD_GIF_PATH = "advance-store/animation/goldCoin160.gif"
    //endregion

    //region 커피 선물 이벤트
    const val COFFEE_GIFT_EVENT_FLOATING_ICON_APNG_PATH = "send-coffee-event/animations/coffee_gift_floating_animated_icon.png"
    /**
     * Constants named APNG point to .png files, so only the constant name marks them as animated.
     */
    const val COFFEE_GIFT_EVENT_PROMOTION_APNG_PATH = "send-coffee-event/animations/complete_order_share_popup.png"
    const val COFFEE_GIFT_EVENT_FIRST_MISSION_COMPLETE_APNG_PATH = "send-coffee-event/animations/complete_first_mission_popup.png"
    const val COFFEE_GIFT_EVENT_SECOND_MISSION_COMPLETE_APNG_PATH = "send-coffee-event/animations/complete_second_mission_popup.png"
    const val COFFEE_GIFT_EVENT_THIRD_MISSION_COMPLETE_APNG_PATH = "send-coffee-event/animations/complete_third_mission_popup.png"

    const val COFFEE_GIFT_EVENT_PERSONAL_POPUP_CASE2_APNG_PATH = "send-coffee-event/animations/coffee_gift_personal_popup_case2_img.png"
    const val COFFEE_GIFT_EVENT_PERSONAL_POPUP_CASE3_APNG_PATH = "send-coffee-event/animations/coffee_gift_personal_popup_case3.png"
    const val COFFEE_GIFT_EVENT_PERSONAL_POPUP_CASE4_APNG_PATH = "send-coffee-event/animations/coffee_gift_personal_popup_case4.png"

    const val COFFEE_GIFT_EVENT_EXIT_USER_POPUP_GIF_PATH = "send-coffee-event/animations/exit_user_popup.gif"
    //endregion

    //region 같이주문 AHA 모멘트 이미지
    const val ORDER_TOGETHER_MAIN = "group-order/animations/page_top.png"
    /**
     * All of these sit under group-order/animations; the numbered order_info files map to screens
     * only through these constant names.
     */
    const val ORDER_TOGETHER_MAIN_FLOATING = "group-order/animations/app_main_introduction_floating.png"
    const val ORDER_TOGETHER_ENTRY = "group-order/animations/store_detail_menu_list.png"
    const val ORDER_TOGETHER_START_HOST = "group-order/animations/start_page_for_host.png"
    const val ORDER_TOGETHER_START_MEMBER = "group-order/animations/start_page_with_login_and_app.png"
    const val ORDER_TOGETHER_AHA_FIRST = "group-order/animations/order_info_2.png"
    const val ORDER_TOGETHER_AHA_FIRST_DIALOG = "group-order/animations/order_info_3.png"
    const val ORDER_TOGETHER_EXIT_PASSER = "group-order/animations/order_info_4.png"
    const val ORDER_TOGETHER_EXIT_PASSER_DIALOG = "group-order/animations/order_info_5.png"
    const val ORDER_TOGETHER_AHA_DISCOUNT = "group-order/animations/order_info_7.png"
    const val ORDER_TOGETHER_AHA_DISCOUNT_DIALOG = "group-order/animations/order_info_8.png"
    //endregion

    //region 이벤트 기본 프로필
    const val defaultProfilePath = "default/profile.image"
    val defaultProfile = getDerivedUrl(defaultProfilePath)
    //endregion
}
