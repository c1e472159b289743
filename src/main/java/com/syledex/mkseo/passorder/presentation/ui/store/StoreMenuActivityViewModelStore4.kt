/*
 * Function object returning the activity's ViewModelStore, which holds ViewModels across
 * configuration changes; it is read on each call.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * The default [ViewModelStore] retrieved from the [ComponentActivity]'s
 * [ViewModelStore][ComponentActivity.viewModelStore].
 */
private class StoreMenuActivityViewModelStore4(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Fails before the activity is attached.
        return activity.viewModelStore
    }
}
