package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.model.mileagemarket.EnumMileageItemCategory
import com.ralrarix.domain.model.mileagemarket.SaleableMileageItem
import com.ralrarix.domain.util.ApiResult

/**
 * Called once per item kind, coupon or not. Each kind sets its own flag, so the combined success
 * fires only after both lists arrive.
 */
private suspend fun SalesMileageViewModel.handleSaleableMileageList(
    result: ApiResult<Pair<EnumMileageMarketItemKind, List<SaleableMileageItem>>>,
    validStoreIdentifier: String,
) {
    if (result is ApiResult.Success) {
        val (kind, list) = result.value

        val isCouponItemList = kind == EnumMileageMarketItemKind.COUPON

        if (isCouponItemList) {
            _saleableCouponListLiveData.value = list.toMutableList()
        } else {
            _saleableItemListLiveData.value = list.toMutableList()
        }

        // Preselection runs only when the list holds an item for the valid store.
        if (list.map { it.storeIdentifier }.contains(validStoreIdentifier)) {
            if (!isCouponItemList) {
                this.reserveMileageItem = list.find {
                    it.isOnlyReserveItem && validStoreIdentifier == it.storeIdentifier
                }
            }

            // Saved-state flags choose the item to preselect, with free checked before reserve.
            // Otherwise the NOW_SALE item is chosen.
            val selectedItemIdx = list.indexOfFirst {
                when {
                    it.storeIdentifier != validStoreIdentifier -> false
                    savedStateHandle.get<Boolean>("is_free_item") == true -> {
                        it.isOnlyFreeItem
                    }
                    savedStateHandle.get<Boolean>("is_reserve_item") == true -> it.isOnlyReserveItem
                    else -> it.itemCategory == EnumMileageItemCategory.NOW_SALE
                }
            }

            // An index of -1 (no match) makes list access throw, which runCatching swallows
            runCatching {
                val selectedItem = list[selectedItemIdx]

                val prevSelectedItem = _selectSaleItemLiveData.value

                // With nothing selected yet, the match is selected directly. An existing selection
                // is replaced only by the stamp-to-coupon switch below.
                if (prevSelectedItem == null) {
                    selectedItem.isSelected = true

                    this.selectSalesMileageItem(selectedItem, selectedItemIdx)
                } else {
                    val targetDefaultItemCode =
                        this.savedStateHandle.get<Int>("target_default_item_kind")
                            ?: -1
                    // A selected stamp item gives way to a coupon item only when no default kind
                    // was requested (-1) or coupon was requested.
                    val isChangeKind = selectedItem.itemKind == EnumMileageMarketItemKind.COUPON
                            && prevSelectedItem.itemKind == EnumMileageMarketItemKind.STAMP
                            && (targetDefaultItemCode == -1 || targetDefaultItemCode == EnumMileageMarketItemKind.COUPON.kind)

                    if (isChangeKind) {
                        this.resetSelectedMileageItem()

                        selectedItem.isSelected = true

                        this.selectSalesMileageItem(selectedItem, selectedItemIdx)
                    }
                }
            }
        }

        if (isCouponItemList) {
            this.isSuccessCallCouponItem = true
        } else {
            this.isSuccessCallMileageItem = true
        }

        if (this.isSuccessCallMileageItem && this.isSuccessCallCouponItem) {
            this._isSuccessCallSaleableItem.value = true
        }
    }

    // Both failure kinds emit the same Fail event.
    if (result is ApiResult.HttpError) {
        val e = result.exception
        this._defaultSettingUIEvent.emit(DefaultSelectItemUI.Fail)
    } else if (result is ApiResult.Error) {
        val e = result.exception
        this._defaultSettingUIEvent.emit(DefaultSelectItemUI.Fail)
    }
}
