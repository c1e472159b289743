/*
 * Returns the host activity's ViewModelStore, so view models held there outlive this fragment and
 * are shared with the activity.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class MainFragmentPrivateBannerViewModelStoreProducer(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
