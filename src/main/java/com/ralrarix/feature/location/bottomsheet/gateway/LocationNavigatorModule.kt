/*
 * Exposes a single accessor through which an ActivityNavigator is obtained.
 */
package com.ralrarix.feature.location.bottomsheet.gateway

import com.ralrarix.core_ui.navigator.ActivityNavigator

interface LocationNavigatorModule {
    fun getActivityNavigator(): ActivityNavigator
}
