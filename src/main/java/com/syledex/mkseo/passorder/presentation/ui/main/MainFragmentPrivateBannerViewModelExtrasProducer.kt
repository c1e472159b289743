/*
 * Supplies CreationExtras for a view model, using the given producer's result when one is set and
 * otherwise the host activity's default extras.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class MainFragmentPrivateBannerViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // requireActivity throws if the fragment is detached when invoked.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
