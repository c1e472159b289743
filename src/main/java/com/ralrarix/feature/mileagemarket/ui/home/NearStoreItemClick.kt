/*
 * Turns a nearby-store item click into a call on the home fragment's handler.
 */
package com.ralrarix.feature.mileagemarket.ui.home

import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem

/**
 * 내 주변 매장 아이템 클릭
 */
internal class NearStoreItemClick(
    private val receiver: MileageMarketHomeFragment
) : (MileageMarketSummaryItem) -> Unit {

    /**
     * The item is passed on unchanged, and the handler must return Unit.
     */
    override fun invoke(item: MileageMarketSummaryItem) = receiver.handleOnClickNearStoreItem(item)
}
