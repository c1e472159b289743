/*
 * A Function0 that returns the activity's default ViewModelProvider factory each time it is
 * invoked, for places that need a factory producer.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

class ViewModelDefaultFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
