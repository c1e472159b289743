/*
 * Converts a nullable domain menu discount into a display model carrying icon, icon tint, title
 * text and title color resource. Each of the two data subclasses fixes its own visuals and passes
 * the price through, and the companion factory picks the subclass from the domain type.
 */
package com.ralrarix.core_ui.model.menu

import androidx.annotation.ColorRes
import androidx.compose.ui.graphics.Color
import com.ralrarix.core_ui.R
import com.ralrarix.designsystem.compose.theme.Blue500
import com.ralrarix.designsystem.compose.theme.Orange500
import com.ralrarix.domain.model.menu.MenuDiscountModel
import com.ralrarix.domain.model.menu.MenuOneHundredWonDiscountModel
import com.ralrarix.domain.model.menu.MenuStore100PriceDiscountModel

/**
 * iconRes defaults to the filled sale icon, and neither subclass overrides it, so both discount
 * kinds share that icon.
 */
sealed class MenuDiscountUiModel(
    val iconRes: Int = com.ralrarix.core_ui.R.drawable.ic_sale_filled_medium,
    val iconColor: Color,
    @ColorRes val titleTextColor: Int,
    val title: String,
    open val discountMenuName: String?,
    open val discountPrice: Int
) {

    /**
     * discountMenuName is always null for this subclass, so display code must handle a missing
     * menu name.
     */
    data class MenuOneHundredWonDiscountUiModel(
        override val discountPrice: Int
    ): MenuDiscountUiModel(
        iconColor = Orange500,
        title = "100원 이벤트 할인",
        titleTextColor = R.color.orange500,
        discountMenuName = null,
        discountPrice = discountPrice
    )

    data class MenuStore100PriceDiscountUiModel(
        override val discountMenuName: String,
        override val discountPrice: Int
    ): MenuDiscountUiModel(
        discountMenuName = discountMenuName,
        discountPrice = discountPrice,
        iconColor = Blue500,
        title = "첫 주문 할인",
        titleTextColor = R.color.blue500,
    )

    companion object {
        /**
         * Null input, or any MenuDiscountModel subtype other than the two matched, yields null
         * rather than an error.
         */
        fun fromMenuDiscountModel(menuDiscountModel: MenuDiscountModel?): MenuDiscountUiModel? = when(menuDiscountModel) {
            is MenuOneHundredWonDiscountModel -> MenuOneHundredWonDiscountUiModel(
                discountPrice = menuDiscountModel.discountPrice
            )
            is MenuStore100PriceDiscountModel -> MenuStore100PriceDiscountUiModel(
                discountMenuName = menuDiscountModel.discountMenuName,
                discountPrice = menuDiscountModel.discountPrice
            )
            else -> null
        }
    }

}
