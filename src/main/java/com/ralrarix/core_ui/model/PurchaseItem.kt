/*
 * Abstract purchase line that the data classes extend by overriding all five values.
 */
package com.ralrarix.core_ui.model

abstract class PurchaseItem{
    abstract val itemName: String
    abstract val itemId: String
    abstract val itemPrice: Double
    abstract val discountPrice: Double
    abstract val quantity: Long
}
