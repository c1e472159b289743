/*
 * Returns the host activity's default ViewModel factory, looked up on each call.
 */
package com.ralrarix.receiptevent.store

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryGetter(private val fragment: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment has no activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
