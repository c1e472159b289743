package com.ralrarix.feature.mileagemarket.ui.home

/**
 * 내 주변 매장 섹션 클릭
 */
internal class NearStoreClick(
    private val receiver: MileageMarketHomeFragment
) : () -> Unit {

    /**
     * Holds the fragment strongly, so it stays reachable while this exists.
     */
    override fun invoke() = receiver.handleOnClickNearStore()
}
