/*
 * Adapts a (Any?) -> Unit function to a lifecycle Observer that passes every changed value to the
 * function unchanged.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import androidx.lifecycle.Observer

internal class StoreMenuObserver(
    private val function: (Any?) -> Unit,
): Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Observers wrapping the same function are treated as equal.
    override fun equals(other: Any?): Boolean {
        return other is StoreMenuObserver && function == other.function
    }

    override fun hashCode(): Int {
        // Derived from the function alone, so it stays consistent with equals.
        return function.hashCode()
    }
}
