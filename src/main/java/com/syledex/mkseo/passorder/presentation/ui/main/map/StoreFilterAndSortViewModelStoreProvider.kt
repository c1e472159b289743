/*
 * Returns the activity's view model store on each call, tying the filter-and-sort view model to
 * the activity.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StoreFilterAndSortViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
