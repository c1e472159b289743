/*
 * Exposes the fragment's pass wallet navigation as a no-argument callback.
 */
package com.ralrarix.feature.mileagemarket.ui.home

internal class PassWalletClick(
    private val receiver: MileageMarketHomeFragment
) : () -> Unit {

    override fun invoke() = receiver.moveToPassWallet()
}
