/*
 * Forwards each filter-and-sort side effect to the activity's handleFilterSortSideEffect, acting
 * as a suspend function object for those effects.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.map

import com.ralrarix.feature.search.ui.filtersort.FilterSortSideEffect

class FilterSortSideEffectHandler(private val activity: StoreSearchMapActivity) : suspend (FilterSortSideEffect) -> Unit {
    override suspend fun invoke(effect: FilterSortSideEffect) {
        activity.handleFilterSortSideEffect(effect)
    }
}
