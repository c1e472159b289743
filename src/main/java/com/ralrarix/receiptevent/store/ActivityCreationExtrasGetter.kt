/*
 * Supplies ViewModel creation extras: the given producer's result if one is passed, otherwise the
 * host activity's defaults.
 */
package com.ralrarix.receiptevent.store

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasGetter(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
): (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        // requireActivity throws if the fragment has no activity.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
