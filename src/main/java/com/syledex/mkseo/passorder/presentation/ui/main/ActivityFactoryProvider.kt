/*
 * Supplies, as a callable, the host activity's default ViewModel factory, looked up on each call,
 * so the fragment must be attached then.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Activity 기본 팩토리 제공
 *
 * @return ViewModelProvider.Factory
 */
class ActivityFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
