/*
 * Returns the activity's ViewModelStore, which is where view models fetched with this producer are
 * kept.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ReorderStoreHostedEventViewModelStoreProducer constructor(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
