/*
 * Packs a deferred call as a no-argument function: invoking it shows the main fragment's order
 * together tooltip with the participated order's isHost flag.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import com.ralrarix.core_ui.model.order.together.ui.OrderTogetherUiModel

class ShowOrderTogetherTooltipAction(
    private val mainFragment: MainFragmentKt,
    private val participatedOrderTogether: OrderTogetherUiModel
) : () -> Unit {
    override fun invoke() {
        mainFragment.showOrderTogetherTooltip(
            participatedOrderTogether.isHost
        )
    }
}
