/*
 * Wraps a Kotlin lambda as a lifecycle Observer. Two wrappers are equal and hash alike when they
 * hold the same lambda, so removing or re-adding an observer matches by function.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SalesMileageObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(value: T) = function(value)
}
