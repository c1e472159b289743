/*
 * Holds the string constants for the 100-won share and event flows. Each member is a compile-time
 * String that Kotlin inlines at every use, so there is no state or logic here. The param_ and
 * touch_ strings sit alongside the parameter_type and parameter_value key names and the type_
 * strings declared with them.
 */
package com.ralrarix.data.value

object GA100Share {
    const val param_share_100_banner = "share_100_banner"

    const val touch_menu_list_menu = "touch_menu_list_menu"
    const val value_order_available = "order_available"

    const val param_share_100 = "share_100"
    const val param_order_100event = "order_100event"
    const val param_order_brand_100event = "order_brand_100event"
    const val param_use_100event_coupon ="use_100event_coupon"
    const val param_use_bran100event_coupon ="use_brand100event_coupon"

    const val param_order_price_discount_menu = "order_price_discount_menu"


    /**
     * parameter_value and parameter_type are key names. The only type strings declared here are
     * type_normal_menu ("normal") and type_store_hosted_event_menu ("hevent").
     */
    const val parameter_value ="value"
    const val parameter_type = "type"
    const val type_normal_menu ="normal"
    const val type_store_hosted_event_menu ="hevent"

    const val param_share_100_empty = "share_100_empty"

    /** Home Dashboard . 플러스만 배너 **/
    const val param_home_notice_banner = "home_notice_banner"

    /** Home Dashboard . 플러스만 팝업 **/
    const val param_home_notice_popup = "home_notice_popup"

    /** Home Dashboard . 첫구매 100원할인 배너 **/
    const val param_fourth_order = "fourth_order"

    const val param_share_100_info_btn ="share_100_info_btn"


    /** 가게 추천받기 */
    const val key_referral ="brand100event_stores_referral"

    /** 가게 추천 내역 */
    const val type_store_100_deal ="store_100won_event"
    const val type_brand_100_deal ="brand_100won_event"
}
