/*
 * Produces CreationExtras for ViewModel creation. It returns the extras from the given producer,
 * or the activity's default extras when no producer was passed in.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.functions.Function0

class ViewModelExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            activity.defaultViewModelCreationExtras
        }
    }
}
