/*
 * Discount variant that overrides the menu name as non-null, alongside its price.
 */
package com.ralrarix.domain.model.menu

data class MenuStore100PriceDiscountModel(
    override val discountMenuName: String,
    override val discountPrice: Int
) : MenuDiscountModel(discountMenuName, discountPrice)
