/*
 * Adapts the activity into a () -> ViewModelProvider.Factory, so factory-lambda consumers get the
 * activity's default factory.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * [ComponentActivity]의 기본 [ViewModelProvider.Factory]를 제공합니다.
 */
class StoreMenuActivityStoreHostedEventViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    /**
     * Reads the activity property on every call rather than caching it.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
