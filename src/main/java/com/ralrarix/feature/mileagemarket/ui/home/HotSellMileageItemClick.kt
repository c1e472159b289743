package com.ralrarix.feature.mileagemarket.ui.home

import com.ralrarix.domain.model.mileagemarket.HotSellMileageItem

/**
 * 마일리지 마켓 홈 – 인기 판매 마일리지 아이템 클릭
 */
internal class HotSellMileageItemClick(
    private val receiver: MileageMarketHomeFragment
) : (HotSellMileageItem) -> Unit {

    /**
     * Forwards the tapped item unchanged to the fragment's handler.
     */
    override fun invoke(item: HotSellMileageItem) =
        receiver.handleOnClickHotMileageItem(item)
}
