/*
 * Predefined chip lists in display order, each in its initial state: sort on NEAREST and every
 * filter unselected. The 100-won lists put Store100Event first and then the whole matching base
 * list; the hosted-event list adds StoreEvent after MaxTravelTime.
 */
package com.ralrarix.core_ui.model.store

object StoreFilterAndSortList {
    val commonFilterList: List<StoreFilterAndSort> =
        listOf(
            StoreFilterAndSort.StoreSort(StoreFilterAndSort.StoreSort.SortKind.NEAREST),
            StoreFilterAndSort.StoreFilter.QuickFilter.Open(false),
            StoreFilterAndSort.StoreFilter.DependentFilter.MaxTravelTime(null),
            StoreFilterAndSort.StoreFilter.QuickFilter.Collecting(false),
            StoreFilterAndSort.StoreFilter.QuickFilter.EatIn(false),
            StoreFilterAndSort.StoreFilter.QuickFilter.New(false),
        )

    val includeStoreHostedEventFilter: List<StoreFilterAndSort> =
        listOf(
            StoreFilterAndSort.StoreSort(StoreFilterAndSort.StoreSort.SortKind.NEAREST),
            StoreFilterAndSort.StoreFilter.QuickFilter.Open(false),
            StoreFilterAndSort.StoreFilter.DependentFilter.MaxTravelTime(null),
            StoreFilterAndSort.StoreFilter.QuickFilter.StoreEvent(false),
            StoreFilterAndSort.StoreFilter.QuickFilter.Collecting(false),
            StoreFilterAndSort.StoreFilter.QuickFilter.EatIn(false),
            StoreFilterAndSort.StoreFilter.QuickFilter.New(false),
        )

    /**
     * Object properties initialize top to bottom, so commonFilterList must stay declared above
     * this line or addAll would see it uninitialized. toList hands out a read-only copy of the
     * builder.
     */
    val oneHundredWonTargetFilterList: List<StoreFilterAndSort> = mutableListOf<StoreFilterAndSort>().apply {
        add(StoreFilterAndSort.StoreFilter.QuickFilter.Store100Event(false))
        addAll(commonFilterList)
    }.toList()

    /**
     * Depends on includeStoreHostedEventFilter being declared earlier, for the same
     * initialization-order reason.
     */
    val oneHundredWonTargetWithStoreHostedEvent: List<StoreFilterAndSort> = mutableListOf<StoreFilterAndSort>().apply {
        add(StoreFilterAndSort.StoreFilter.QuickFilter.Store100Event(false))
        addAll(includeStoreHostedEventFilter)
    }.toList()
}
