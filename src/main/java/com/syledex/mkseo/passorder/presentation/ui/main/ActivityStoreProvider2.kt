/*
 * Returns the host activity's ViewModelStore on each call, scoping ViewModels to the activity; the
 * fragment must be attached then.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Activity의 ViewModelStore 제공
 */
class ActivityStoreProvider2(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
