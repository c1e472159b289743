/*
 * Returns CreationExtras from the optional producer if one was given, falling back to the
 * activity's default creation extras.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SalesMileageViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
