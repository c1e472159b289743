/*
 * Handles a plus tap on one pay-menu item by checking the item's remaining stock, then its option
 * stock. Only if both checks pass does it add one through the view model.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import com.ralrarix.domain.serialized.food.Food
import com.syledex.mkseo.passorder.R

class PlusCountSetPayMenuRcv(
    private val food: Food,
    private val payActivity: PayActivityKt,
    private val position: Int
) {
    suspend operator fun invoke() {
        // A quantity of -1 skips the remaining-stock check entirely.
        if (food.quantity != -1) {
            // Example: quantity 5 and usedQuantity 5 leave 0, so a toast is shown and nothing is
            // added.
            if (food.quantity - food.usedQuantity <= 0) {
                payActivity.showBlackToast(payActivity.getString(R.string.limit_order_notice))
                return
            }
        }
        // Runs only after the item check passes, so an option shortage is reported only when the
        // item itself still has room.
        if (!payActivity.payViewModel.checkAvailableOptionQuantity(food, position)) {
            payActivity.showBlackToast(payActivity.getString(R.string.msg_not_enough_option_quantity))
            return
        }
        payActivity.payViewModel.calculateCartOptionQuantity(food, 1)
    }
}
