/*
 * Adapts the activity's render method into a suspend function that receives filter-and-sort
 * states.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import com.ralrarix.feature.search.ui.filtersort.FilterSortState

class StoreMapRenderReference(private val activity: StoreMapActivity) : suspend (FilterSortState) -> Unit {
    override suspend fun invoke(state: FilterSortState) {
        activity.render(state)
    }
}
