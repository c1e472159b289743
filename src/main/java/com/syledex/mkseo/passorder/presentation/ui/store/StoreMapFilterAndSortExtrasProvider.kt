/*
 * Supplies creation extras for the filter-and-sort ViewModel: the given producer's result if one
 * exists, else the activity's default extras.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class StoreMapFilterAndSortExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
