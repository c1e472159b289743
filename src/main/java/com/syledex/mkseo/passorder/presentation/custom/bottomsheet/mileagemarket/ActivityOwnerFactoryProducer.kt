/*
 * Returns the host activity's default ViewModel factory each time it is invoked; invoking it while
 * the fragment is detached throws.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet.mileagemarket

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityOwnerFactoryProducer(private val fragment: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
