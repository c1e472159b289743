package com.syledex.mkseo.passorder.presentation.ui.store

import androidx.core.util.Pair

import com.ralrarix.domain.model.order.Order

/** Pairs the boolean state with the order, with no mapping. */
internal class OrderResultPairer {
    suspend fun combine(state: Boolean, order: Order): Pair<Boolean, Order> {
        // Marked suspend though nothing here suspends; callers need a coroutine.
        return Pair(state, order)
    }
}
