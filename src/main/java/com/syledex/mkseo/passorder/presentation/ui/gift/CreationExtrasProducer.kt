/*
 * Supplies view model creation extras from the given producer, or the activity's default extras
 * when no producer was passed, and does so each time it is invoked.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
