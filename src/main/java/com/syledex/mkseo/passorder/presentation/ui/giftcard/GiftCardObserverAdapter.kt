/*
 * Wraps a lambda as a LiveData Observer that forwards each changed value to it; equality and
 * hashing follow the wrapped function, so adapters around the same lambda match.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class GiftCardObserverAdapter(
    private val function: (t: Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                (if (other !is FunctionAdapter) false else getFunctionDelegate() == other.getFunctionDelegate())

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
