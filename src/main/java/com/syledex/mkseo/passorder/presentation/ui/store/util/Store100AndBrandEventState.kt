/*
 * Cart results that decide whether a tapped 100-won event menu may open.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.util

import com.ralrarix.domain.serialized.food.Food

data class Store100AndBrandEventState(
    val isOverCountTargetEventMenuInCart: Boolean,
    val duplicateTargetEventMenuInCart: Food?
)
