/*
 * Binds the app's navigator implementations to the core_ui navigator interfaces, so consumers
 * depend only on those interfaces.
 */
package com.syledex.mkseo.passorder.gateway

import com.ralrarix.core_ui.navigator.ActivityNavigator
import com.ralrarix.core_ui.navigator.MileageMarketActivityNavigator
import com.syledex.mkseo.passorder.navigator.ActivityNavigatorImpl
import com.syledex.mkseo.passorder.navigator.MileageMarketActivityNavigatorImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/**
 * [stable] = 0
 * */
@Module
abstract class NavigatorModule {

    @Singleton
    @Binds
    internal abstract fun bindActivityNavigator(navigator: ActivityNavigatorImpl): ActivityNavigator

    /**
     * Same binding pattern, one shared instance for the mileage market navigator.
     */
    @Singleton
    @Binds
    internal abstract  fun bindMileageMarketActivityNavigator(navigator: MileageMarketActivityNavigatorImpl): MileageMarketActivityNavigator
}
