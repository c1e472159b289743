/*
 * Supplies the activity's default view model provider factory, read from the activity anew on
 * every invocation of this function.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainActivityStoreOpenNotificationViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
