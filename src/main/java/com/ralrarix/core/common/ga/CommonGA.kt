/*
 * Holds compile-time string constants for analytics events and parameters, which the compiler
 * inlines at each use, so changing a value requires recompiling callers.
 */
package com.ralrarix.core.common.ga

object CommonGA {
    const val aos_passorder_event = "aos_passorder_event"

    const val aos_passorder_error = "aos_passorder_error" // 에러 로그
    const val param_home_notice_banner = "home_notice_banner"
    const val param_home_notice_popup = "home_notice_popup"

    const val param_deeplink = "deeplink"

    /**
     * Same text as CoffeeGiftEventGA.PARAM_NOTICE_AND_EVENT, but the two constants are separate,
     * so editing one leaves the other unchanged.
     */
    const val PARAM_NOTICE_AND_EVENT = "notice_and_event"

    const val REFERRAL = "referral"
    const val REF_NOTICE = "notice"
    const val REF_COLLECTING_MARKET = "collecting_market"
    const val REF_I_AM_PASSER = "impassor"
}
