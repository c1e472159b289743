/*
 * Adapts the activity into a () -> ViewModelStore for ViewModel lookup.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * [ComponentActivity]의 [ViewModelStore]를 제공합니다.
 */
class StoreMenuActivityStoreHostedEventViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    /**
     * Returning the activity's store scopes resolved ViewModels to the activity's lifetime.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
