/*
 * Groups analytics strings for submitting call-store information. Event holds touch event names
 * for store info, phone number and menu image actions. Param holds the values sent with them, such
 * as top, bottom and the source screen.
 */
package com.ralrarix.core.common.ga.prestore

object SubmissionGA {
    object Event {
        const val touch_callstore_submit_store_info = "touch_callstore_submit_store_info"
        const val touch_callstore_submit_phone_number = "touch_callstore_submit_phone_number"
        const val touch_callstore_menu_image_list = "touch_callstore_menu_image_list"
        const val touch_callstore_menu_image_detail = "touch_callstore_menu_image_detail"
        const val touch_callstore_submit_menu_images = "touch_callstore_submit_menu_images"
    }

    object Param {
        const val menu_list = "menu_list"

        const val menu_list_view_all = "menu_list_view_all"

        const val top = "top"

        const val bottom = "bottom"

        const val callstore_detail = "callstore_detail"
    }
}
