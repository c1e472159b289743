/*
 * Gives ViewModel creation the activity's defaultViewModelProviderFactory. The factory is read
 * from the activity on each invoke rather than captured when this object is built.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ViewModelFactoryProducer4(private val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
