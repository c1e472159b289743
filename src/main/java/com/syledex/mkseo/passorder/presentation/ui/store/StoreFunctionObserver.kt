/*
 * Wraps a plain function as a LiveData observer. onChanged forwards each value to the function,
 * and equality and hash follow that function, so two wrappers around one function count as the
 * same observer.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class StoreFunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
