package com.ralrarix.core_ui.model.menu

/**
 * One row of the store menu list; [type] picks the row's view type.
 */
abstract class MenuListItem(
    val id: String?,
    val type: MenuListType,
)
