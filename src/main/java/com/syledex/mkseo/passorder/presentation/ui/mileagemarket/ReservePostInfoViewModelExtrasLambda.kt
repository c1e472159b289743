/*
 * Acts as a no-argument function that view model creation code can call for CreationExtras, using
 * the producer and activity fixed at construction.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

//extrasProducer가 없거나 null을 반환하면 ComponentActivity의 기본 CreationExtras를 반환하는 람다
class ReservePostInfoViewModelExtrasLambda: Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras?>?
    private val activity: ComponentActivity
    constructor(extrasProducer: Function0<CreationExtras?>?, activity: ComponentActivity): super() {
        this.extrasProducer = extrasProducer
        this.activity = activity
    }

    override fun invoke(): CreationExtras {
        val producer = this.extrasProducer
        if (producer != null) {
            // The producer runs once per invoke; its null result is treated like a missing
            // producer, so invoke itself never returns null.
            val extras: CreationExtras? = producer.invoke()
            if (extras != null) {
                return extras
            }
        }

        return this.activity.defaultViewModelCreationExtras
    }
}
