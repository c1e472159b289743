/*
 * Forwards each autocomplete side effect to the activity's handleAutoCompleteSideEffect, so this
 * object can be passed wherever a suspend handler function is expected.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.map

import com.ralrarix.feature.search.ui.autocomplete.AutoCompleteSideEffect

class AutoCompleteSideEffectHandler(private val activity: StoreSearchMapActivity) : suspend (AutoCompleteSideEffect) -> Unit {
    override suspend fun invoke(effect: AutoCompleteSideEffect) {
        activity.handleAutoCompleteSideEffect(effect)
    }
}
