/*
 * Discount variant that carries only a price; its menu name is always null.
 */
package com.ralrarix.domain.model.menu

data class MenuOneHundredWonDiscountModel(override val discountPrice: Int) :
    MenuDiscountModel(null, discountPrice)
