/*
 * Returns the host activity's default ViewModelProvider.Factory, so view models requested through
 * this producer are created by that activity-level factory.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class MainFragmentPrivateBannerViewModelFactoryProducer(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
