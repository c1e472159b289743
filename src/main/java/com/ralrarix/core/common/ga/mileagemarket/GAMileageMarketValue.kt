/*
 * Holds string constants for analytics in the mileage and collecting market screens: event names,
 * referral values and parameter values, all in one flat object with no grouping and no logic.
 * Callers hand these strings to a logger, so only the string value reaches the log and the
 * constant name does not. Naming mixes lowercase and uppercase styles, and a constant's name does
 * not always match its value.
 */
package com.ralrarix.core.common.ga.mileagemarket

object GAMileageMarketValue {
    const val touch_purchase_collecting_btn = "touch_purchase_collecting_btn"
    const val complete_purchase_collecting = "complete_purchase_collecting"

    /**
     * The logged values shorten pass bank and pass money to pbank and pmoney, here and in the
     * three constants below, so searches on the log must use the short form.
     */
    const val touch_pass_bank_transfer_to_pass_money_btn = "touch_pbank_transfer_to_pmoney_btn"
    const val view_pass_bank_transfer_to_pass_money_complete = "view_pbank_transfer_to_pmoney_complete"
    const val touch_pass_bank_transfer_to_cash_btn = "touch_pbank_transfer_to_cash_btn"
    const val view_pass_bank_transfer_to_cash_complete = "view_pbank_transfer_to_cash_complete"
    const val view_collecting_market_home = "view_collecting_market_home"

    /**
     * Has the same value as collecting_post_detail_ref, so once logged the two cannot be told
     * apart.
     */
    const val ref_collecting_post_detail = "collecting_post_detail"
    const val view_collecting_post_detail = "view_collecting_post_detail"
    const val store_detail_ref = "store_detail"
    const val touch_store_detail_collecting_market_tab = "touch_store_detail_collecting_market_tab"
    const val my_point_stamp_ref = "my_point_stamp"
    const val complete_order_point_stamp_ref = "complete_order_point_stamp"
    const val free_param = "free"
    const val home_collecting_market_list_ref = "home_collecting_market_list"
    const val collecting_market_ref = "collecting_market"
    const val collecting_post_detail_ref = "collecting_post_detail"
    /**
     * This event name and the referral value below share one string, so they differ only in the
     * slot the caller puts them in.
     */
    const val complete_sell_collecting = "complete_sell_collecting"
    const val complete_sell_collecting_ref = "complete_sell_collecting"

    const val ref_sell_collecting = "sell_collecting"
    const val view_sell_collecting = "view_sell_collecting"
    const val ref_my_coupon_list = "my_coupon_list"
    const val touch_my_coupon_list_sell_collecting_btn = "touch_my_coupon_list_sell_collecting_btn"
    const val ref_order_history = "order_history"
    const val touch_order_history_sell_collecting_btn = "touch_order_history_sell_collecting_btn"
    const val ref_home = "home"
    const val ref_i_am_passor = "i_am_passor"
    const val touch_i_am_passor_passbank_btn = "touch_i_am_passor_passbank_btn"
    const val view_collecting_trade_history = "view_collecting_trade_history"
    const val collecting_trade_history_empty_ref = "collecting_trade_history_empty"
    const val touch_i_am_passor_list_collecting_market = "touch_i_am_passor_list_collecting_market"
    const val VIEW_COLLECTING_SELLER = "view_collecting_seller"
    const val seller_collecting_post_list_ref = "seller_collecting_post_list"
    const val touch_collecting_post_share_btn = "touch_collecting_post_share_btn"
    const val share_bottom_sheet_ref = "share_bottom_sheet"
    const val VIEW_SELL_COLLECTING_SELECT_COLLECTING = "view_sell_collecting_select_collecting"
    const val seller_param = "seller"
    const val TOUCH_SELECT_COLLECTING_BULK_TOGGLE = "touch_select_collecting_bulk_toggle"
    const val both_by_checkbox_param = "both_by_checkbox"
    const val both_by_nudge_bottom_sheet_param = "both_by_nudge_bottom_sheet"
    const val general_param = "general"
    const val purchaser_param = "purchaser"
    /**
     * The value puts the words in a different order from the name: view_bulk_sell_complete.
     */
    const val VIEW_COMPLETE_BULK_SELL_COLLECTING = "view_bulk_sell_complete"
    const val unused_auto_charge_param = "unused_auto_charge"
    const val used_auto_charge_param = "used_auto_charge"
    /**
     * The value is referral, not a ref value like most of the neighbouring ref constants.
     */
    const val key_ref = "referral"
    const val deeplink_ref = "deeplink"
    const val KARROT_SHARE_PROMOTION_REF_KEY = "karrot_share_promotion_ref_key"
    const val TOUCH_CMARKET_HOME_LOC_BTN = "touch_cmarket_home_loc_btn"
    const val VIEW_CMARKET_NEAR_STORE_MORE = "view_cmarket_near_store_more"

    const val touch_home_collecting_market_btn = "touch_home_collecting_market_btn"
    const val param_expanded = "expanded"
    const val param_collapsed = "collapsed"
    /**
     * These two values are Korean text rather than snake_case, so any filter on them must match
     * the exact Korean string.
     */
    const val param_dismiss_coach_mark = "코치마크 미표시"
    const val param_show_coach_mark = "코치마크 표시"
}
