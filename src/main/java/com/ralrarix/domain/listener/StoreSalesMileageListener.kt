/*
 * Callback for tapping a mileage sales item; the item passed may be null.
 */
package com.ralrarix.domain.listener

import com.ralrarix.domain.model.mileagemarket.SalesMileageItem

interface StoreSalesMileageListener {
    /**
     * 마일리지 판매 클릭
     */
    fun onTouchMileageSalesItem(item: SalesMileageItem?)
}
