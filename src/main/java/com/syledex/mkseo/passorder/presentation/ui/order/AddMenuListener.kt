/*
 * Adds the menu chosen in the discount-menu bottom sheet to the pay view model.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import com.ralrarix.domain.serialized.food.Food
import com.syledex.mkseo.passorder.presentation.ui.store.bottomsheet.menu.Store100PriceDiscountMenuBottomSheet

class AddMenuListener(private val activity: PayActivityKt) : Store100PriceDiscountMenuBottomSheet.Listener {
    override fun onSelectComplete(menus: List<Food>) {
        // Only the first food counts; an empty list adds nothing.
        menus.firstOrNull()?.let(activity.payViewModel::addMenu)
    }
}
