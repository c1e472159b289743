/*
 * Supplies ViewModel creation extras: the given producer's result when one is passed, else the
 * host activity's defaults, which needs an attached fragment.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet.mileagemarket

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
