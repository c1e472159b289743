/*
 * Wraps a Kotlin lambda as a LiveData Observer, also exposed as a FunctionAdapter, so adapters
 * over the same lambda compare and hash equal.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        return function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter with an equal delegate counts as equal,
        // matching hashCode below.
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
