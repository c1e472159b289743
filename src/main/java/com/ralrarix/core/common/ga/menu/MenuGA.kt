/*
 * Holds constant event names and parameter values for menu analytics in separate Event and Param
 * groups, with no logic.
 */
package com.ralrarix.core.common.ga.menu

object MenuGA {
    object Event {
        const val TOUCH_MENU_DETAIL_MENU_IMAGE = "touch_menu_detail_menu_image"
        const val TOUCH_MENU_LIST_MENU = "touch_menu_list_menu"
    }

    object Param {
        const val REF_PRICE_DISCOUNT_MENU_EDIT_BOTTOM = "price_discount_menu_edit_bottom"
        const val REF_MENU_LIST = "menu_list"
    }
}
