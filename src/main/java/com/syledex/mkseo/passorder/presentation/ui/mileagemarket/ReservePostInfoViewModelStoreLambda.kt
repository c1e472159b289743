/*
 * Acts as a no-argument function returning the held activity's ViewModelStore on each call,
 * scoping view models found through it to that activity.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

//ComponentActivity의 ViewModelStore를 반환하는 람다
class ReservePostInfoViewModelStoreLambda: Function0<ViewModelStore> {
    private val activity: ComponentActivity
    constructor(activity: ComponentActivity): super() {
        this.activity = activity
    }

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
