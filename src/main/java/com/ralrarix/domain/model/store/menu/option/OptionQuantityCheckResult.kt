/*
 * Holds three values from an option quantity check, each with a default.
 */
package com.ralrarix.domain.model.store.menu.option

data class OptionQuantityCheckResult(
    val minimumQuantity: Int = -1,
    val availableOptionSelect: Boolean = true,
    val expectedNextQuantity: Int = 1
)
