/*
 * A menu list entry for a collapsed event, passing eventId as MenuListItem's first argument with
 * type COLLAPSED_EVENT_MENU_LIST.
 */
package com.ralrarix.core_ui.model.event

import com.ralrarix.core_ui.model.menu.MenuListItem
import com.ralrarix.core_ui.model.menu.MenuListType

data class CollapsedMenuListItem(val eventId: String) :
    MenuListItem(eventId, MenuListType.COLLAPSED_EVENT_MENU_LIST)
