/*
 * Returns the host activity's ViewModelStore, scoping ViewModels to the activity rather than the
 * fragment; requires an attached fragment.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet.mileagemarket

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
