/*
 * Supplies CreationExtras for ViewModel creation. The zero arity passed to Lambda matches the
 * no-argument invoke.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ViewModelExtrasProducer2(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity,
) :
    Lambda<CreationExtras>(0),
    Function0<CreationExtras> {
    /**
     * The activity's defaultViewModelCreationExtras applies only when extrasProducer is null,
     * since a present producer's result is never null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
