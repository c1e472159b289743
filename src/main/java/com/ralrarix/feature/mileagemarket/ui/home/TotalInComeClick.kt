/*
 * Exposes the fragment's total income handler as a plain no-argument click callback.
 */
package com.ralrarix.feature.mileagemarket.ui.home

/**
 * 총 수익 클릭
 */
internal class TotalInComeClick(
    private val receiver: MileageMarketHomeFragment
) : () -> Unit {

    override fun invoke() = receiver.handleOnClickTotalInCome()
}
