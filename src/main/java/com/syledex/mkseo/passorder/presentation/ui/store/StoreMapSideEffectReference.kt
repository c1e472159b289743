/*
 * Adapts the activity's side-effect handler into a suspend function for filter-and-sort side
 * effects.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import com.ralrarix.feature.search.ui.filtersort.FilterSortSideEffect

class StoreMapSideEffectReference(private val activity: StoreMapActivity) : suspend (FilterSortSideEffect) -> Unit {
    override suspend fun invoke(effect: FilterSortSideEffect) {
        activity.handleSideEffect(effect)
    }
}
