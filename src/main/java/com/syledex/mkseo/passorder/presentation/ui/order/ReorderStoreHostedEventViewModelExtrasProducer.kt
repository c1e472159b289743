/*
 * Supplies CreationExtras, preferring the supplied producer and falling back to the activity's
 * default extras when that producer is null.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ReorderStoreHostedEventViewModelExtrasProducer constructor(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
