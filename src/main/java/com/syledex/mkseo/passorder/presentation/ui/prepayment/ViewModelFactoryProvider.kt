/*
 * A Function0 that returns the activity's default ViewModelProvider factory on each call, the same
 * way ViewModelDefaultFactoryProvider does.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
