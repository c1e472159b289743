/*
 * Function object returning the activity's default ViewModelProvider.Factory, fetched fresh
 * whenever it is invoked.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class StoreMenuActivityViewModelFactory3(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Call only once the activity is attached.
        return activity.defaultViewModelProviderFactory
    }
}
