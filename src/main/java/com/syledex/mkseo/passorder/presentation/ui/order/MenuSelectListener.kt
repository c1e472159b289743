/*
 * Swaps a discounted menu already in the order, targetFood, for the one picked in the bottom
 * sheet.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import com.ralrarix.domain.serialized.food.Food
import com.syledex.mkseo.passorder.presentation.ui.store.bottomsheet.menu.Store100PriceDiscountMenuBottomSheet

class MenuSelectListener(
    private val activity: PayActivityKt,
    private val targetFood: Food
) : Store100PriceDiscountMenuBottomSheet.Listener {
    override fun onSelectComplete(menus: List<Food>) {
        // An empty selection leaves targetFood unchanged; extra selections are ignored.
        menus.firstOrNull()?.let {
            activity.payViewModel.changePriceDiscountMenu(targetFood, it)
        }
    }
}
