/*
 * A Function0 that returns the activity's ViewModelStore on each call, so ViewModels created with
 * it are kept in that store.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0

class ViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
