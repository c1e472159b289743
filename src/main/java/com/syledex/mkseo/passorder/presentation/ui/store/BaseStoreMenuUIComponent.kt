/*
 * Declares what a store screen must provide to show its menu list: the list's adapter, layout
 * manager and item click listener, plus setup hooks for the category tabs and the list. It also
 * requires a way to jump to a category by position, and a mutable isUserScrolling flag.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import com.ralrarix.core_ui.model.menu.MenuListItem
import com.syledex.mkseo.passorder.presentation.adapter.store.StoreMenuListAdapter
import com.syledex.mkseo.passorder.presentation.ui.store.menu.MenuListLinearLayoutManager

interface BaseStoreMenuUIComponent {
    val menuListAdapter: StoreMenuListAdapter
    val menuListLinearLayoutManager: MenuListLinearLayoutManager
    val onClickMenuListItem: StoreMenuListAdapter.OnClickListener
    fun initTabPaddings()
    fun setMenuCategoryTab()
    fun setMenuListRcv(menuList: List<MenuListItem>)
    fun moveToCategoryByPosition(position: Int)
    var isUserScrolling: Boolean
}
