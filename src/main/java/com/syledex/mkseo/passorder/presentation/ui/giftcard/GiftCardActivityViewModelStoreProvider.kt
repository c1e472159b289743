/*
 * Returns the activity's ViewModelStore at call time, so view models are kept in that activity's
 * store.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class GiftCardActivityViewModelStoreProvider(
    private val activity: ComponentActivity

) : Function0<ViewModelStore> {
    override fun invoke() = this.activity.viewModelStore
}
