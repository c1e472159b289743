/*
 * Returns the activity's ViewModelStore when invoked, so view models are scoped to that activity.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SalesMileageViewModelStoreFallbackProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
