/*
 * Hosts a bottom sheet showing only the inflated store guide layout; the lambda inflates it
 * unattached to the parent and hands the view to the base sheet.
 */
package com.ralrarix.feature.onehundredevent.store100.pricediscount.ui.bottomsheet

import com.ralrarix.core_ui.base.BaseBottomSheet
import com.ralrarix.feature.onehundredevent.databinding.BottomSheetStore100PriceDiscountEventStoreGuideBinding

class Store100PriceDiscountEventStoreGuideBottomSheet :
    BaseBottomSheet<BottomSheetStore100PriceDiscountEventStoreGuideBinding>(
        { layoutInflater, viewGroup ->
            BottomSheetStore100PriceDiscountEventStoreGuideBinding.inflate(
                layoutInflater, viewGroup, false
            )
        },
        true,
    )
