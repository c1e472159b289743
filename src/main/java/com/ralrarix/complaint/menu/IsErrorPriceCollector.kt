/*
 * Turns each requested price into an error flag by comparing it with the menu's original price,
 * which is read at emit time.
 */
package com.ralrarix.complaint.menu

import kotlinx.coroutines.flow.FlowCollector

internal class IsErrorPriceCollector(
    private val collector: FlowCollector<Boolean>,
    private val viewModel: MenuPriceComplaintViewModel
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val menu = viewModel.menu.value
        // With originalPrice 5000, a price of 5000 gives true and 4000 gives false; with no menu
        // the bound is 0, so -1 gives false.
        collector.emit(value >= (menu?.originalPrice ?: 0))
    }
}
