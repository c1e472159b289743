/*
 * Base shape for a menu discount: an optional menu name plus a price, both open so subclasses can
 * narrow them.
 */
package com.ralrarix.domain.model.menu

abstract class MenuDiscountModel(open val discountMenuName: String?, open val discountPrice: Int)
