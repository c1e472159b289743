/*
 * Composable content that draws the flipping store-100 price discount icon, using the icon
 * resource and color from one discount model.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import androidx.compose.runtime.Composable
import com.ralrarix.core_ui.model.menu.MenuDiscountUiModel
import com.ralrarix.feature.onehundredevent.store100.pricediscount.ui.badge.common.Store100PriceDiscountFlippingIcon

internal class HandleTotalDiscountPriceContent(
    private val discount: MenuDiscountUiModel,
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The first argument is fixed to true for every discount.
        Store100PriceDiscountFlippingIcon(
            true,
            discount.iconRes,
            discount.iconColor
        )
    }

}
