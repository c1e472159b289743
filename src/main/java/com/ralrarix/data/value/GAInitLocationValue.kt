package com.ralrarix.data.value

/**
 * VIEW_INITIAL_LOCATION_MY_LOCATION_BTN holds "view_initial_location_setting", and callers get
 * that string, not the name.
 */
object GAInitLocationValue {

    /** initial location 설정 **/
    const val VIEW_INITIAL_LOCATION_MY_LOCATION_BTN = "view_initial_location_setting"

    /** initial location 의 내 위치설정 버튼 **/
    const val TOUCH_INITIAL_LOCATION_MY_LOCATION_BTN = "touch_initial_location_my_location_btn"

    /** initial location 의 내 위치설정 버튼 클릭 후 조건 만족시 */
    const val TOUCH_INITIAL_LOCATION_PIN_SET_BTN = "touch_initial_location_pin_set_btn"

    const val TOUCH_INITIAL_LOCATION_SEARCH_LIST_ITEM = "touch_initial_location_search_list_item"

    const val complete_load_location_settings = "complete_load_location_settings"

}
