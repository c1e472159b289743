/*
 * A function object returning the activity's ViewModelStore, read on each invocation rather than
 * at construction.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
