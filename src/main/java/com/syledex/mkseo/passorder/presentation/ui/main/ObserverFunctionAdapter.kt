/*
 * Adapts a function to a lifecycle Observer; equality and hash follow the wrapped function.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter<T : Any?>(val function: (T) -> Unit) :
    Observer<T>,
    FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Any FunctionAdapter Observer with an equal delegate matches, not just this class.
        return other is Observer<*> && other is FunctionAdapter &&
                this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = function.hashCode()
}
