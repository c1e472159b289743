/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, so the factory
 * is read at call time rather than at construction.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class GiftCardActivityViewModelFactory(
    private val activity: ComponentActivity

) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = this.activity.defaultViewModelProviderFactory
}
