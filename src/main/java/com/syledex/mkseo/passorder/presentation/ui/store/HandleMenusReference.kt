/*
 * Callable suspend wrapper that passes each menu item list unchanged to the activity's
 * handleMenus.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import com.ralrarix.core_ui.model.menu.MenuListItem

internal class HandleMenusReference(
    private val receiver: StoreMenuActivity
) {

    suspend operator fun invoke(list: List<MenuListItem>) {
        receiver.handleMenus(list)
    }
}
