/*
 * Supplies CreationExtras for a view model lookup: a caller-given producer is used when present,
 * and without one it falls back to the activity's default extras.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class GiftCardActivityCreationExtrasProvider (
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: this.activity.defaultViewModelCreationExtras
    }
}
