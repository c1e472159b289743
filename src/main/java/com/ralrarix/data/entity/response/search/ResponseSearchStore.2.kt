package com.ralrarix.data.entity.response.search

import com.ralrarix.domain.enumset.search.EnumResponseAvailableRewards
import com.ralrarix.domain.enumset.search.EnumResponseOrderType
import com.ralrarix.domain.enumset.search.EnumResponseStoreType
import com.ralrarix.domain.model.event.storehosted.StoreHostedEventModel
import com.ralrarix.domain.model.store.SearchStorePagination
import com.ralrarix.domain.model.store.SearchStoreResult
import com.ralrarix.domain.model.store.StoreModel

/**
 * Null discounts stay null here rather than becoming an empty list.
 */
fun ResponseSearchStore.Store.StoreHostedEvent.toModel(): StoreHostedEventModel {
    return StoreHostedEventModel(
        kind = kind,
        discounts = discounts?.map { StoreHostedEventModel.StoreHostedEventDiscount(it.amount, it.percentage) },
        maxAmount = maxAmount
    )
}

/**
 * Null counts default to 0 and a null pause flag to false; closingReason, pickUpTime and
 * openTimesMessage are always fixed, not read from the response.
 */
fun ResponseSearchStore.Store.toStoreModel(): StoreModel {
    // storeType is 0 only for the exact string STORE and 1 for anything else; hosted events of
    // kind STORE_100WON_DEAL_EVENT are dropped, and a null list becomes empty.
    return SearchStoreResult(
        identifier = identifier,
        storeName = name,
        storeDescription = description,
        storeImage = imagePath,
        distance = distance,
        isOpen = isOpen,
        isPause = isPause ?: false,
        createdDate = "",
        address = address,
        detailAddress = detailAddress,
        floor = null,
        serviceStartDate = serviceStartDate ?: "",
        isNew = isNew,
        isDiscount = isDiscount,
        status = 0,
        storyCount = storyCount ?: 0,
        storyLikedCount = storyLikedCount ?: 0,
        receiptReviewCount = receiptReviewCount ?: 0,
        minimumPickUpTime = minimumPickUpTime,
        isRewardAvailable = availableRewards.map { EnumResponseAvailableRewards.from(it) }
            .contains(EnumResponseAvailableRewards.COLLECTING),
        isHoliday = isHoliday,
        storeSchedules = storeSchedules?.map { with(ResponseSearchStore.Store.StoreSchedule) { it.toOriginalStoreSchedule() } },
        storeDayOff = storeDayOff?.map { with(ResponseSearchStore.Store.StoreDayOff) { it.toOriginalStoreDayOff() } },
        visitedCount = visitedCount ?: 0,
        longitude = longitude,
        latitude = latitude,
        salesMenuCount = salesMenuCount ?: 0,
        isPresentsAvailableStore = availableRewards.map { EnumResponseAvailableRewards.from(it) }
            .contains(EnumResponseAvailableRewards.PRESENT),
        storeType = if (storeType != "STORE") 1 else 0,
        isEatInStore = orderTypes.map { EnumResponseOrderType.from(it) }
            .contains(EnumResponseOrderType.DINE_IN),
        isPreStore = EnumResponseStoreType.from(storeType) == EnumResponseStoreType.ADVANCE_STORE,
        searchFoundMenus = foundMenus,
        // 3: dine-in and takeout, 1: dine-in only, 2: takeout only, 0: neither
        feature = when {
            // The combined check must come first: a store listing both DINE_IN and TAKEOUT yields
            // 3, whereas testing DINE_IN alone first would return 1.
            orderTypes.map { EnumResponseOrderType.from(it) }.contains(EnumResponseOrderType.DINE_IN) &&
                    orderTypes.map { EnumResponseOrderType.from(it) }.contains(EnumResponseOrderType.TAKEOUT) -> 3

            orderTypes.map { EnumResponseOrderType.from(it) }.contains(EnumResponseOrderType.DINE_IN) -> 1
            orderTypes.map { EnumResponseOrderType.from(it) }.contains(EnumResponseOrderType.TAKEOUT) -> 2
            else -> 0
        },
        storeHostedEvents = storeHostedEvents
            ?.filter { it.kind != "STORE_100WON_DEAL_EVENT" }
            ?.map { it.toModel() }
            ?: emptyList()
    )
}

/**
 * Copies every pagination field one-to-one, with no defaults.
 */
fun ResponseSearchStore.Pagination.toSearchStorePagination(): SearchStorePagination {
    return SearchStorePagination(
        currentPage = currentPage,
        firstPageLimit = firstPageLimit,
        limit = limit,
        totalPages = totalPages,
        totalResults = totalResults
    )
}
