/*
 * Returns the host activity's ViewModelStore, so ViewModels are scoped to that activity; needs an
 * attached fragment.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet.mileagemarket

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityOwnerStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
