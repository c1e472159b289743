/*
 * Adapts a plain lambda to a LiveData Observer, passing each changed value, possibly null,
 * straight to it.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.lifecycle.Observer

class MainFunctionObserver(private val function: (t: Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
