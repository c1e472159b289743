/*
 * Wraps a lambda as a LiveData Observer whose equality and hash come from the wrapped function, so
 * separate wrappers around the same lambda compare equal.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.menu

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Also equal to any other Observer that is a FunctionAdapter with the same delegate, not
        // only to another FunctionObserver.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
