/*
 * Labels an order-type number: negative values emit the take-out text, and zero or positive values
 * emit the eat-in text.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import kotlinx.coroutines.flow.FlowCollector

internal class EatOrTakeOutCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val needTakeOut = value < 0
        collector.emit(if (needTakeOut) "가져갈게요" else "먹고갈게요")
    }
}
