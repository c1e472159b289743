/*
 * Defines the filter and sort options for a store search as one sealed, Serializable hierarchy.
 * SortKind and MaxTravelTime carry nullable values, and every other option is a singleton. Two
 * options also implement EventFilter and supply a fixed SearchEventFilter.
 */
package com.ralrarix.domain.model.store

import com.ralrarix.domain.enumset.search.RewardAvailableFilter
import com.ralrarix.domain.enumset.search.SearchEventFilter
import com.ralrarix.domain.enumset.search.SearchSortType

import java.io.Serializable

sealed class StoreFilterAndSortRequestMapperDTO : Serializable {
    data class SortKind(val searchSortType: SearchSortType?) : StoreFilterAndSortRequestMapperDTO()
    data class MaxTravelTime(val maxTravelMinute: Int?) : StoreFilterAndSortRequestMapperDTO()

    data object Open : StoreFilterAndSortRequestMapperDTO()

    data object New : StoreFilterAndSortRequestMapperDTO()

    data object EatIn : StoreFilterAndSortRequestMapperDTO()

    /**
     * Collecting always exposes RewardAvailableFilter.ALL, because a data object has no
     * constructor that could set another value.
     */
    data object Collecting : StoreFilterAndSortRequestMapperDTO() {
        val rewardAvailableFilter: RewardAvailableFilter = RewardAvailableFilter.ALL
    }

    data object Story : StoreFilterAndSortRequestMapperDTO()

    /**
     * Store100Event and StoreEvent differ only in the SearchEventFilter constant each returns
     * through EventFilter.
     */
    data object Store100Event : StoreFilterAndSortRequestMapperDTO(), EventFilter {
        override val searchEventFilter: SearchEventFilter = SearchEventFilter.STORE_100
    }

    data object StoreEvent : StoreFilterAndSortRequestMapperDTO(), EventFilter {
        override val searchEventFilter: SearchEventFilter = SearchEventFilter.STORE_HOSTED_EVENT
    }
}
