/*
 * Exposes the fragment's mileage history navigation as a no-argument callback.
 */
package com.ralrarix.feature.mileagemarket.ui.home

internal class MileageHistoryClick(
    private val receiver: MileageMarketHomeFragment
) : () -> Unit {

    override fun invoke() = receiver.moveToMileageHistory()
}
