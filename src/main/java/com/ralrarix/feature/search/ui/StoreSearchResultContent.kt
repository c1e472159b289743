/*
 * Forwards the result page's parameters to StoreSearchResultBody under that class's own names and
 * draws it at once.
 */
package com.ralrarix.feature.search.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

import com.ralrarix.core_ui.model.store.StoreFilterAndSort
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.feature.search.SearchStoreEvent

/**
 * The result page below the search bar: filter row, result list and the map button, drawn by
 * StoreSearchResultBody.
 */
@Composable
internal fun StoreSearchResultContent(
    searchQuery: String,
    searchResultStores: List<StoreModel>,
    searchSubResultStores: List<StoreModel>,
    nearByStores: List<StoreModel>,
    isCallStoreChecked: Boolean,
    storeFilterAndSortList: List<StoreFilterAndSort>,
    onStoreFilterAndSortItemClick: (StoreFilterAndSort) -> Unit,
    showSubOrNearStores: Boolean,
    onStoreClick: (StoreModel) -> Unit,
    selectedSort: StoreFilterAndSort?,
    onCallStoreCheckedChange: (Boolean) -> Unit,
    onBackClick: () -> Unit,
    state: LazyListState,
    offsetY: Animatable<Float, AnimationVector1D>,
    isFilterOpened: Boolean,
    event: SearchStoreEvent?,
    isSearchLastPage: Boolean,
    onMapViewClick: () -> Unit,
) {
    // A fresh body is built on each recomposition and invoked immediately, so it keeps no state of
    // its own. The Animatable itself, not its current value, is handed over, so the map button's
    // offset is read inside the body. Several names change on the way: selectedSort becomes
    // storeFilterAndSortToScroll, showSubOrNearStores becomes needToShowSubOrNearStores, offsetY
    // becomes buttonOffsetY, and event becomes searchStoreEvent.
    StoreSearchResultBody(
        buttonOffsetY = offsetY,
        onMapViewClick = onMapViewClick,
        isCallStoreFilterActivated = isCallStoreChecked,
        storeFilterAndSortToScroll = selectedSort,
        onCallStoreCheckedChange = onCallStoreCheckedChange,
        storeFilterAndSortList = storeFilterAndSortList,
        onStoreFilterAndSortItemClick = onStoreFilterAndSortItemClick,
        searchStoreEvent = event,
        searchResultStores = searchResultStores,
        searchSubResultStores = searchSubResultStores,
        nearByStores = nearByStores,
        needToShowSubOrNearStores = showSubOrNearStores,
        scrollState = state,
        onClickStoreItem = onStoreClick,
        isSearchLastPage = isSearchLastPage,
        searchQuery = searchQuery,
    ).invoke()
}
