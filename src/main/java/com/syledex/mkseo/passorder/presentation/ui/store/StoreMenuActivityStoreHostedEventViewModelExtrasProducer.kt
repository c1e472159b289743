/*
 * Implements the function type () -> CreationExtras, so an instance can be passed wherever the
 * hosted-event ViewModel expects an extras lambda.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 주어진 extrasProducer의 [CreationExtras]를, 없으면 [ComponentActivity]의 기본값을 제공합니다.
 */
class StoreMenuActivityStoreHostedEventViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * The activity default is used only when no producer was passed; a supplied producer is always
     * invoked and its result returned unchanged.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
