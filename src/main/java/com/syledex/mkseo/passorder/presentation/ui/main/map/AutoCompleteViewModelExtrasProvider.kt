/*
 * Supplies view model creation extras, using the caller's producer when one is given and otherwise
 * falling back to the activity's default extras.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.map

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class AutoCompleteViewModelExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
