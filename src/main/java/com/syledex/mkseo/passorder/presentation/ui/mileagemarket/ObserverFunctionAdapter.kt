/*
 * Wraps a function as a LiveData Observer that forwards each changed value, null included,
 * straight to it.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

import kotlin.jvm.internal.FunctionAdapter

//LiveData 값 변경을 전달받은 함수로 넘겨주는 Observer 어댑터
class ObserverFunctionAdapter(private val function: (Any?) -> Unit) :
    androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality and hashCode follow the wrapped function, so two wrappers of one function compare
     * equal.
     */
    override fun equals(other: Any?) =
        other is androidx.lifecycle.Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode() = getFunctionDelegate().hashCode()
}
