/*
 * True only when discountType is 1 and enabled is true; a null type gives false.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.menu

private fun showPriceDiscountUi(discountType: Int?, enabled: Boolean): Boolean = discountType?.equals(1) == true && enabled
