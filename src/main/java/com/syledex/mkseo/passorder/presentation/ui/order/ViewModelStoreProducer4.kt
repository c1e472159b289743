/*
 * Returns the activity's viewModelStore on each invoke. The store is looked up when called and is
 * not held by this object.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ViewModelStoreProducer4(private val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
