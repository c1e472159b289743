/*
 * Acts as a no-argument function yielding the activity's default view model factory, read from the
 * activity on every call rather than stored.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

//ComponentActivity의 기본 ViewModelProvider.Factory를 반환하는 람다
class ReservePostInfoViewModelFactoryLambda: Function0<ViewModelProvider.Factory> {
    private val activity: ComponentActivity
    constructor(activity: ComponentActivity): super() {
        this.activity = activity
    }

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
