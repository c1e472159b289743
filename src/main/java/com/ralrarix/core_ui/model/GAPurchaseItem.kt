/*
 * Plain PurchaseItem implementation whose values are fixed at construction and carry no
 * serialization annotations.
 */
package com.ralrarix.core_ui.model

data class GAPurchaseItem(
    override val itemName: String,
    override val itemId: String,
    override val itemPrice: Double,
    override val discountPrice: Double,
    override val quantity: Long
) : PurchaseItem()
