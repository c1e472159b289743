/*
 * Turns a recent-visit store click into a call on the home fragment's handler.
 */
package com.ralrarix.feature.mileagemarket.ui.home

import com.ralrarix.domain.model.mileagemarket.RecentVisitStoreItem

/**
 * 최근 방문 매장 클릭
 */
internal class RecentVisitStoreItemClick(
    private val receiver: MileageMarketHomeFragment
) : (RecentVisitStoreItem) -> Unit {

    /**
     * The item is passed on unchanged, and the handler must return Unit.
     */
    override fun invoke(item: RecentVisitStoreItem) = receiver.handleOnClickRecentVisitStore(item)
}
