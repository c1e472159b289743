/*
 * Wraps a menu discount model so its icon can be drawn as a Compose flipping price-discount badge.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import androidx.compose.runtime.Composable

import com.ralrarix.core_ui.model.menu.MenuDiscountUiModel
import com.ralrarix.feature.onehundredevent.store100.pricediscount.ui.badge.common.Store100PriceDiscountFlippingIcon

class PriceDiscountFlippingIconContent(private val discountUiModel: MenuDiscountUiModel) {
    @Composable
    fun Content() {
        // The first argument is always true; only the icon resource and color come from the model.
        Store100PriceDiscountFlippingIcon(
            true,
            discountUiModel.iconRes,
            discountUiModel.iconColor,
        )
    }
}
