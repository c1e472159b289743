/*
 * Exposes the fragment's sellAllMileage action as a no-argument click callback.
 */
package com.ralrarix.feature.mileagemarket.ui.home

internal class SellAllMileageClick(
    private val receiver: MileageMarketHomeFragment
) : () -> Unit {

    override fun invoke() = receiver.sellAllMileage()
}
