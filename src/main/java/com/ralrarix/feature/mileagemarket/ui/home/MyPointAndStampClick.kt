/*
 * Exposes the fragment's point-and-stamp navigation as a no-argument callback.
 */
package com.ralrarix.feature.mileagemarket.ui.home

internal class MyPointAndStampClick(
    private val receiver: MileageMarketHomeFragment
) : () -> Unit {

    override fun invoke() = receiver.moveToMyPointAndStamp()
}
