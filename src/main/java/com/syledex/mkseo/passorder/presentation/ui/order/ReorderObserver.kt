/*
 * Adapts a lambda to a LiveData Observer; equality and hashing follow the wrapped function, so
 * wrappers of the same lambda compare equal.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ReorderObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal only to observers that also expose a delegate through FunctionAdapter.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
