/*
 * Turns a sellable mileage item click into a call on the home fragment's handler.
 */
package com.ralrarix.feature.mileagemarket.ui.home

import com.ralrarix.domain.model.mileagemarket.MySellableMileageItem

/**
 * 판매 가능한 마일리지 아이템 클릭
 */
internal class SellableMileageItemClick(
    private val receiver: MileageMarketHomeFragment
) : (MySellableMileageItem) -> Unit {

    /**
     * The item is passed on unchanged, and the fragment handler must return Unit.
     */
    override fun invoke(item: MySellableMileageItem) = receiver.handleOnClickSellableMileageItem(item)
}
