/*
 * Keeps the store search's filter and sort bar in an Orbit container and turns each tap into a
 * state reduction followed by a side effect for the screen. Every change replaces the matching
 * entry of filterSortList and then runs setResetUI, so a Reset entry sits at the front only while
 * some entry reports selected. The init and transfer methods build the list from a default list
 * and an optional query-parameter map. The two getters read whatever state snapshot exists when
 * they are called.
 */
package com.ralrarix.feature.search.ui.filtersort

import com.ralrarix.core_ui.base.BaseViewModel
import com.ralrarix.core_ui.model.store.StoreFilterAndSort
import com.ralrarix.core_ui.model.store.StoreFilterAndSortList
import com.ralrarix.core_ui.model.store.toRequestMapperDTO
import kotlinx.coroutines.Dispatchers
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class StoreFilterAndSortViewModel : BaseViewModel(),
    ContainerHost<FilterSortState, FilterSortSideEffect> {
    // Orbit runs each intent on its event loop dispatcher, Dispatchers.Default unless set, so the
    // reduce came after intent {} returned and the search started right after a filter or sort tap
    // read the state before it. On Main.immediate an intent from the main thread is reduced before
    // intent {} returns.
    override val container =
        container<FilterSortState, FilterSortSideEffect>(FilterSortState(), buildSettings = { eventLoopDispatcher = { Dispatchers.Main.immediate } })

    /**
     * Reads the current snapshot and drops entries whose DTO mapping gives null, so the result
     * keeps list order but can be shorter than the list.
     */
    val storeFilterAndSortRequestMapperDTOList get() =
        container.stateFlow.value.filterSortList.mapNotNull {
            it.toRequestMapperDTO()
        }

    /**
     * The sort entry is always included, selected or not; every other entry needs isSelected. For
     * [sort, selected quick filter A, unselected quick filter B], the result is the sort's
     * eventTypeValue, a comma, then A's eventTypeName.
     */
    val userActionSelectedFilterStr get() =
        container.stateFlow.value.filterSortList.filter {
            it.isSelected || it is StoreFilterAndSort.StoreSort
        }.joinToString(separator = ",") {
            when(it) {
                is StoreFilterAndSort.StoreSort -> it.eventTypeValue
                is StoreFilterAndSort.StoreFilter.DependentFilter -> "${it.eventTypeValue}"
                else -> it.eventTypeName
            }
        }

    /**
     * Clears selections in place rather than rebuilding from the default list, and drops Reset
     * outright without calling setResetUI. The side effect carries isSearchingAgain and keyword
     * unchanged, so the listener decides whether to search again.
     */
    fun resetFilterAndSort(
        isSearchingAgain: Boolean = false,
        keyword: String? = null
    ) = intent {
        reduce {
            val resetFilterSortList = state.filterSortList.filterNot {
                it is StoreFilterAndSort.Reset
            }.map {
                when(it) {
                    is StoreFilterAndSort.StoreFilter.QuickFilter -> it.copy(isSelected = false)
                    is StoreFilterAndSort.StoreFilter.DependentFilter -> it.copy(selectedOption = null)
                    is StoreFilterAndSort.StoreSort -> it.copy(selectedSort = it.defaultSort)
                    else -> it
                }
            }

            state.copy(filterSortList = resetFilterSortList)
        }
        postSideEffect(FilterSortSideEffect.AfterFilterSortChange(
            isSearchingAgain = isSearchingAgain,
            keyword = keyword
        ))
    }

    fun selectSort(sortKind: StoreFilterAndSort.StoreSort.SortKind) = intent {
        // Set inside reduce and read after it, which works because reduce finishes before
        // postSideEffect in the same intent. It stays null when the list has no StoreSort.
        var selectedSort: StoreFilterAndSort? = null
        reduce {
            val sortedFilterSortList = state.filterSortList.map {
                if(it is StoreFilterAndSort.StoreSort) it.copy(selectedSort = sortKind).also {
                    selectedSort = it
                } else it
            }.setResetUI()

            state.copy(filterSortList = sortedFilterSortList)
        }
        postSideEffect(
            FilterSortSideEffect.AfterFilterSortChange(
                false,
                null,
                selectedSort
            )
        )
    }

    fun selectDependentFilter(dependentFilter: StoreFilterAndSort.StoreFilter.DependentFilter) = intent {
        reduce {
            val selectedFilterSortList = state.filterSortList.map {
                // Entries are matched by runtime class, so every entry of that class is swapped
                // for the argument. If none matches, the list is unchanged but the side effect is
                // still posted.
                if(it::class == dependentFilter::class) dependentFilter
                else it
            }.setResetUI()
            state.copy(filterSortList = selectedFilterSortList)
        }
        postSideEffect(
            FilterSortSideEffect.AfterFilterSortChange(
                false,
                null,
                dependentFilter
            )
        )
    }

    fun switchQuickFilter(quickFilter: StoreFilterAndSort.StoreFilter.QuickFilter) = intent {
        // The toggle is computed from the passed instance, not from the one in state. Passing a
        // copy with isSelected = false stores and posts one with true.
        val switchedQuickFilter = quickFilter.copy(
            isSelected = !quickFilter.isSelected
        )
        reduce {
            val switchedFilterSortList = state.filterSortList.map {
                if(it::class == quickFilter::class) switchedQuickFilter
                else it
            }.setResetUI()
            state.copy(filterSortList = switchedFilterSortList)
        }
        postSideEffect(
            FilterSortSideEffect.AfterFilterSortChange(
                false,
                null,
                switchedQuickFilter
            )
        )
    }

    /**
     * A quick filter is switched and Reset clears everything; the sort and a dependent filter ask
     * for their option sheet instead.
     */
    fun selectOrUnselectFilter(storeFilterAndSort: StoreFilterAndSort) {
        when (storeFilterAndSort) {
            is StoreFilterAndSort.StoreFilter.QuickFilter -> switchQuickFilter(storeFilterAndSort)
            is StoreFilterAndSort.StoreFilter.DependentFilter -> openMaxTravelTimeBottomSheet(storeFilterAndSort)
            is StoreFilterAndSort.StoreSort -> intent {
                // A sort tap changes no state here; only the sheet request is posted.
                postSideEffect(FilterSortSideEffect.OpenSortOptionsBottomSheet(storeFilterAndSort))
            }
            is StoreFilterAndSort.Reset -> resetFilterAndSort()
        }
    }

    fun openMaxTravelTimeBottomSheet(dependentFilter: StoreFilterAndSort.StoreFilter.DependentFilter) = intent {
        postSideEffect(FilterSortSideEffect.OpenMaxTravelTimeBottomSheet(dependentFilter))
    }

    fun initFilterSortList(
        filterSortList: List<StoreFilterAndSort> = StoreFilterAndSortList.commonFilterList,
        transferQueryParamsMap: Map<String, List<String>>?
    ) = intent {
        // Built before reduce, so the same list is both stored and searched for the side effect.
        val buildList = buildFilterSortList(filterSortList, transferQueryParamsMap)

        reduce {
            state.copy(filterSortList = buildList)
        }
        postSideEffect(
            FilterSortSideEffect.AfterInitialization(
                storeFilterAndSort = buildList.lastOrNull { it.isSelected == true }
            )
        )
    }

    fun updateToTransferredFilterAndSort(
        filterSortList: List<StoreFilterAndSort> = StoreFilterAndSortList.commonFilterList,
        transferQueryParamsMap: Map<String, List<String>>?
    ) = intent {
        // Same build as initFilterSortList, but the listener is told of a change with default
        // arguments instead of an initialization.
        val buildList = buildFilterSortList(filterSortList, transferQueryParamsMap)

        reduce {
            state.copy(filterSortList = buildList)
        }
        postSideEffect(
            FilterSortSideEffect.AfterFilterSortChange()
        )
    }

    /**
     * An entry is returned as is when the map is null or lacks its transferQueryKey. Otherwise
     * only the first value of its list is used.
     */
    private fun buildFilterSortList(
        filterSortList: List<StoreFilterAndSort>,
        transferQueryParamsMap: Map<String, List<String>>?
    ) =
        filterSortList.map { filterSort ->
            transferQueryParamsMap?.let { params ->
                //找到符合的鍵
                val transferParamKey = filterSort.transferQueryKey

                params[transferParamKey]?.let { transferValueList ->

                    when {
                        filterSort is StoreFilterAndSort.StoreFilter.QuickFilter -> {
                            // Only the exact string "true" selects the filter. With ["false"] or
                            // any other first value, the filter ends up unselected even if the
                            // incoming entry was selected.
                            filterSort.copy(
                                isSelected = transferValueList.first() == "true"
                            )
                        }
                        filterSort is StoreFilterAndSort.StoreFilter.DependentFilter -> {
                            when(filterSort) {
                                is StoreFilterAndSort.StoreFilter.DependentFilter.MaxTravelTime -> {
                                    filterSort.copy(
                                        selectedOption = filterSort.dependentOptions.find {
                                            // When no option's transferQueryValue equals the
                                            // value, selectedOption becomes null, clearing any
                                            // incoming choice.
                                            it.transferQueryValue == transferValueList.first()
                                        }
                                    )
                                }
                                else -> {
                                    // Dependent filters other than MaxTravelTime ignore the
                                    // transferred value.
                                    filterSort
                                }
                            }
                        }
                        filterSort is StoreFilterAndSort.StoreSort -> {
                            // A value that matches no SortKind constant name keeps the incoming
                            // sort.
                            filterSort.copy(
                                selectedSort = StoreFilterAndSort.StoreSort.SortKind.values().firstOrNull {
                                    it.name == transferValueList.first()
                                } ?: filterSort.selectedSort
                            )
                        }
                        else -> {
                            // Reset and any other kind are passed through untouched.
                            filterSort
                        }
                    }
                } ?: filterSort
            } ?: filterSort
        }.setResetUI()

    /**
     * Works on a copy, so the receiver list is never changed. With [sort, selected quick A], it
     * gives [Reset, sort, quick A]. Unselecting A then removes Reset, unless the sort itself
     * reports isSelected.
     */
    private fun List<StoreFilterAndSort>.setResetUI(): List<StoreFilterAndSort> {
        val buildList = this.toMutableList()
        return if(buildList.any { it.isSelected }) {
            // Guards against a second Reset when one is already present from an earlier call.
            if(buildList.none { it == StoreFilterAndSort.Reset }) {
                buildList.add(0, StoreFilterAndSort.Reset)
            }
            buildList
        } else {
            // Removes only the first Reset, which is the only one this method ever inserts.
            buildList.remove(StoreFilterAndSort.Reset)
            buildList
        }
    }
}
