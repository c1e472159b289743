/*
 * Returns the activity's default ViewModelProvider.Factory on every invocation. The activity is
 * held for the whole lifetime of this producer.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * [ReorderActivity]의 기본 [ViewModelProvider.Factory] 를 돌려주는 생산자.
 */
class ReorderStoreHostedEventViewModelFactoryProducer constructor(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
