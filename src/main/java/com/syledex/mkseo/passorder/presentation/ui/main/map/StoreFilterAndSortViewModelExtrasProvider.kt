/*
 * Provides creation extras for the filter-and-sort view model: the caller's producer result if a
 * producer exists, otherwise the activity's default extras.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class StoreFilterAndSortViewModelExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
