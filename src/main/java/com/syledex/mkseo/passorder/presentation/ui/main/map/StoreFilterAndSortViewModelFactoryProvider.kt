/*
 * Returns the activity's default view model factory on every call, used when the filter-and-sort
 * view model is created.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class StoreFilterAndSortViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
