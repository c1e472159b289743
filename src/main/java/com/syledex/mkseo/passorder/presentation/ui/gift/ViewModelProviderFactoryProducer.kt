/*
 * A function object returning the activity's default ViewModelProvider.Factory, read each time it
 * is invoked rather than captured at construction.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ViewModelProviderFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
