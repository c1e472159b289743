/*
 * Enumerates five kinds of menu list entries, with no attached data.
 */
package com.ralrarix.core_ui.model.menu

enum class MenuListType {
    CATEGORY,
    MENU,
    STORE_HOSTED_DISCOUNT_EVENT_CATEGORY,
    STORE_HOSTED_DISCOUNT_EVENT_MENU,
    COLLAPSED_EVENT_MENU_LIST,
}
