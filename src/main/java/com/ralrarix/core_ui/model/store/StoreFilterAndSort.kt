package com.ralrarix.core_ui.model.store

import com.ralrarix.domain.enumset.search.SearchSortType
import com.ralrarix.domain.model.store.StoreFilterAndSortRequestMapperDTO

fun StoreFilterAndSort.toRequestMapperDTO(): StoreFilterAndSortRequestMapperDTO? {
    // Quick filters map only when selected; unselected ones fall through to null. MaxTravelTime
    // and StoreSort map whether selected or not.
    return when {
        (this is StoreFilterAndSort.StoreFilter.QuickFilter.Store100Event && isSelected) -> {
            StoreFilterAndSortRequestMapperDTO.Store100Event
        }

        (this is StoreFilterAndSort.StoreFilter.QuickFilter.Open && isSelected) -> {
            StoreFilterAndSortRequestMapperDTO.Open
        }

        (this is StoreFilterAndSort.StoreFilter.QuickFilter.Collecting && isSelected) -> {
            StoreFilterAndSortRequestMapperDTO.Collecting
        }

        (this is StoreFilterAndSort.StoreFilter.QuickFilter.EatIn && isSelected) -> {
            StoreFilterAndSortRequestMapperDTO.EatIn
        }

        (this is StoreFilterAndSort.StoreFilter.QuickFilter.New && isSelected) -> {
            StoreFilterAndSortRequestMapperDTO.New
        }

        (this is StoreFilterAndSort.StoreFilter.QuickFilter.StoreEvent && isSelected) -> {
            StoreFilterAndSortRequestMapperDTO.StoreEvent
        }

        (this is StoreFilterAndSort.StoreFilter.DependentFilter.MaxTravelTime) -> {
            // Any selected option that is not the MaxTravelTime kind sends null minutes.
            StoreFilterAndSortRequestMapperDTO.MaxTravelTime((selectedOption as? StoreFilterAndSort.StoreFilter.DependentFilter.DependentFilterKind.MaxTravelTime)?.maxTravelMinute)
        }

        (this is StoreFilterAndSort.StoreSort) -> {
            // The sort is matched to SearchSortType by enum name, so the two name sets must stay
            // aligned.
            StoreFilterAndSortRequestMapperDTO.SortKind(SearchSortType.fromName(selectedSort.name))
        }

        else -> null
    }
}

// 필터링 정보를 호출하기 위한 쿼리키값
fun List<StoreFilterAndSort>.toTransferQueryMap(): HashMap<String, List<String>> {
    val queryMap = HashMap<String, List<String>>()
    // Unselected items never add query keys, so an empty or all-unselected list returns an empty
    // map.
    val selectedFilterList = this.filter { it.isSelected }

    selectedFilterList.forEach { item ->
        val transferKey = item.transferQueryKey
        val transferValue = item.transferQueryValue

        if (transferKey == null) {
            return@forEach
        }
        // Items with no key, or with a null or blank value, are skipped.
        if (transferValue == null || transferValue.isBlank()) {
            return@forEach
        }

        // Repeated keys collect values in list order, e.g. two selected items keyed "k" give k ->
        // [v1, v2].
        if (queryMap.containsKey(transferKey)) {
            val valueSet: ArrayList<String> = java.util.ArrayList<String>()
            val oldValue = queryMap[transferKey]

            if (oldValue != null) {
                valueSet.addAll(oldValue)
            }

            valueSet.add(transferValue)
            queryMap[transferKey] = valueSet
        } else {
            queryMap[transferKey] = mutableListOf(transferValue)
        }
    }

    return queryMap
}
