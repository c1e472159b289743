/*
 * Wraps a function as a LiveData Observer that passes each value to it; equals and hashCode follow
 * the wrapped function, so adapters around the same function compare equal.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet.mileagemarket

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class ObserverFunctionAdapter<T>(private val function: Function1<T, Unit>) : FunctionAdapter, Observer<T> {
    override fun equals(other: Any?): Boolean = (other as? Observer<*>)?.let { it as? FunctionAdapter }?.getFunctionDelegate() == getFunctionDelegate()
    override fun getFunctionDelegate(): Function<*> = function
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
    override fun onChanged(value: T) { function(value) }
}
