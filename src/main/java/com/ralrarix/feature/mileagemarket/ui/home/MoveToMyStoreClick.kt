/*
 * Exposes the fragment's my-store navigation as a plain no-argument click callback.
 */
package com.ralrarix.feature.mileagemarket.ui.home

/**
 * 내 매장 이동 클릭
 */
internal class MoveToMyStoreClick(
    private val receiver: MileageMarketHomeFragment
) : () -> Unit {

    override fun invoke() = receiver.moveToMyStore()
}
