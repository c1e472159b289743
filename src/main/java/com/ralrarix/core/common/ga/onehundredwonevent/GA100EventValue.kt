/*
 * Holds analytics strings for the 100-won and price-discount-menu promotions, with event names in
 * Event and parameter and referral values in Param. Nothing is computed; callers pick an Event
 * name and attach Param values to it.
 */
package com.ralrarix.core.common.ga.onehundredwonevent

object GA100EventValue {
    object Event {
        const val VIEW_100WON_STORE_LIST = "view_100won_store_list"
        const val VIEW_BRAND100WON_STORE_LIST = "view_brand100won_store_list"
        /**
         * Long values are wrapped onto the next line only for width; the string itself has no line
         * break.
         */
        const val TOUCH_ORDER_COMPLETE_NOTI_FOLLOW_COUPON =
            "touch_order_complete_noti_follow_coupon"
        const val VIEW_ORDER_COMPLETE_NOTI_FOLLOW_COUPON =
            "view_order_complete_noti_follow_coupon"
        const val TOUCH_HOME_EVENT_REWARD_SNACKBAR = "touch_home_event_reward_snackbar"
        const val VIEW_HOME_EVENT_REWARD_SNACKBAR = "view_home_event_reward_snackbar"
        const val TOUCH_CART_MARKETING_AGREEMENT_OK_BTN =
            "touch_cart_marketing_agreement_ok_btn"
        const val VIEW_CART_MARKETING_AGREEMENT = "view_cart_marketing_agreement"
        const val VIEW_PRICE_DISCOUNT_MENU_WHOLE_POPUP =
            "view_price_discount_menu_whole_popup"
        const val TOUCH_PRICE_DISCOUNT_MENU_WHOLE_POPUP =
            "touch_price_discount_menu_whole_popup"
        const val TOUCH_PRICE_DISCOUNT_MENU_FLOATING_BTN =
            "touch_price_discount_menu_floating_btn"
    }

    object Param {
        /**
         * The value starts with a digit, as 100won does in the event names above.
         */
        const val ONE_HUNDRED_WON = "100won"
        const val PRICE_DISCOUNT_MENU = "price_discount_menu"
        const val ORDER_PRICE_DISCOUNT_MENU = "order_price_discount_menu"
        const val REF_PRICE_DISCOUNT_MENU_WHOLE_POPUP = "price_discount_menu_whole_popup"
        /**
         * This pair, and POINT with COUPON below, each give two alternative values for one
         * parameter.
         */
        const val WITH_MARKETING_AGREEMENT = "with_marketing_agreement"
        const val WITHOUT_MARKETING_AGREEMENT = "without_marketing_agreement"
        const val POINT = "point"
        const val COUPON = "coupon"
        const val REF_SNACKBAR_PRICE_DISCOUNT_MENU = "snackbar_price_discount_menu"
        const val REF_MY_COUPON_LIST_100_POPUP = "my_coupon_list_100_popup"
        const val REF_SNACKBAR_100WON = "snackbar_100won"
    }
}
