/*
 * Hands each autocomplete state to the activity's renderAutoCompleteState, serving as a suspend
 * function object that draws state on screen.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.map

import com.ralrarix.feature.search.ui.autocomplete.AutoCompleteState

class AutoCompleteStateRenderer(private val activity: StoreSearchMapActivity) : suspend (AutoCompleteState) -> Unit {
    override suspend fun invoke(state: AutoCompleteState) {
        activity.renderAutoCompleteState(state)
    }
}
