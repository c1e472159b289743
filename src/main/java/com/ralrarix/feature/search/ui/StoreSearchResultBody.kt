/*
 * Renders the store search results screen as a composable function object: a filter-and-sort bar
 * on top, then either a lazy result list or an all-empty view, with a map-view button overlaid at
 * the bottom. Every input is a constructor value, so one instance always draws the same state,
 * except the button offset, which reads buttonOffsetY's current value during composition. Inside
 * the list, a reset load shows only skeleton rows. Otherwise the main results are shown, followed
 * by a pagination skeleton while a page loads. Sub-result or nearby stores follow: with 10 or more
 * results only on the last page, and with fewer results always.
 */
package com.ralrarix.feature.search.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralrarix.core_ui.model.store.StoreFilterAndSort
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.feature.search.SearchStoreEvent
import com.ralrarix.feature.search.ui.composable.AllResultEmpty
import com.ralrarix.feature.search.ui.composable.SearchResultEmpty
import com.ralrarix.feature.search.ui.composable.StoreFilterAndSort
import com.ralrarix.feature.search.ui.composable.StoreSkeletonLoading
import com.ralrarix.feature.search.ui.composable.mainSearchResults

internal class StoreSearchResultBody(
    private val buttonOffsetY: Animatable<Float, AnimationVector1D>,
    private val onMapViewClick: () -> Unit,
    private val isCallStoreFilterActivated: Boolean,
    private val storeFilterAndSortToScroll: StoreFilterAndSort?,
    private val onCallStoreCheckedChange: (Boolean) -> Unit,
    private val storeFilterAndSortList: List<StoreFilterAndSort>,
    private val onStoreFilterAndSortItemClick: (StoreFilterAndSort) -> Unit,
    private val searchStoreEvent: SearchStoreEvent?,
    private val searchResultStores: List<StoreModel>,
    private val searchSubResultStores: List<StoreModel>,
    private val nearByStores: List<StoreModel>,
    private val needToShowSubOrNearStores: Boolean,
    private val scrollState: LazyListState,
    private val onClickStoreItem: (StoreModel) -> Unit,
    private val isSearchLastPage: Boolean,
    private val searchQuery: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // TopStart lays the column out from the top, while the Button below overrides its own
        // alignment to BottomCenter so it floats over the list.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                StoreFilterAndSort(
                    checked = isCallStoreFilterActivated,
                    sort = storeFilterAndSortToScroll,
                    onCallStoreCheckedChange = onCallStoreCheckedChange,
                    storeFilterAndSortList = storeFilterAndSortList,
                    onStoreFilterAndSortItemClick = onStoreFilterAndSortItemClick,
                )
                // Shared by skeleton rows and real store rows, so placeholders occupy the same
                // padding as the items that replace them.
                val storeItemModifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, end = 18.dp, top = 14.dp, bottom = 14.dp)
                val listDividerModifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                // The list is shown for any Loading subtype, for non-empty main results, or for
                // sub or nearby stores when they are allowed. For example, with no results, 3
                // nearby stores, needToShowSubOrNearStores false and no loading, the else branch
                // shows AllResultEmpty.
                if (searchStoreEvent is SearchStoreEvent.Loading ||
                    searchResultStores.isNotEmpty() ||
                    ((searchSubResultStores.isNotEmpty() || nearByStores.isNotEmpty()) && needToShowSubOrNearStores)
                ) {
                    // The 76dp bottom padding lets the last rows scroll clear of the
                    // bottom-aligned map button.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = scrollState,
                        contentPadding = PaddingValues(bottom = 76.dp),
                    ) {
                        // Checked first, so a reset replaces any stale results with 20 skeleton
                        // rows instead of drawing them.
                        if (searchStoreEvent is SearchStoreEvent.Loading.ResetLoading) {
                            items(20) {
                                StoreSkeletonLoading(storeItemModifier)
                            }
                        } else if (searchResultStores.size >= 10) {
                            // With 10 or more results, sub and nearby stores wait for the last
                            // page, so they never appear between pages that are still loading.
                            mainSearchResults(
                                storeItemModifier = storeItemModifier,
                                dividerModifier = listDividerModifier,
                                storeList = searchResultStores,
                                onClickStoreItem = onClickStoreItem,
                            )
                            // show pagination skeleton
                            if (searchStoreEvent is SearchStoreEvent.Loading.PaginationLoading) {
                                // Appended after the rows already loaded, so the existing results
                                // stay visible while the next page is fetched.
                                items(20) {
                                    StoreSkeletonLoading(storeItemModifier)
                                }
                            }
                            if (isSearchLastPage) {
                                // needToShowSubOrNearStores is passed through rather than checked
                                // here.
                                subOrNearStores(
                                    storeItemModifier = storeItemModifier,
                                    dividerModifier = listDividerModifier,
                                    searchSubResultStores = searchSubResultStores,
                                    nearByStores = nearByStores,
                                    onClickStoreItem = onClickStoreItem,
                                    needToShowSubOrNearStores = needToShowSubOrNearStores,
                                )
                            }
                        } else {
                            // An empty list also reaches this branch when the event is a Loading
                            // subtype other than ResetLoading, or when only sub or nearby stores
                            // exist. In both cases SearchResultEmpty with the query is shown above
                            // them.
                            if (searchResultStores.isEmpty()) {
                                item {
                                    SearchResultEmpty(searchQuery = searchQuery)
                                }
                            } else {
                                // Covers 1 to 9 results.
                                mainSearchResults(
                                    storeItemModifier = storeItemModifier,
                                    dividerModifier = listDividerModifier,
                                    storeList = searchResultStores,
                                    onClickStoreItem = onClickStoreItem,
                                )
                                // show pagination skeleton
                                if (searchStoreEvent is SearchStoreEvent.Loading.PaginationLoading) {
                                    items(20) {
                                        StoreSkeletonLoading(storeItemModifier)
                                    }
                                }
                            }
                            // Under 10 results, this runs without checking isSearchLastPage. For
                            // example, 4 results on a page that is not the last still show the sub
                            // and nearby section.
                            subOrNearStores(
                                storeItemModifier = storeItemModifier,
                                dividerModifier = listDividerModifier,
                                searchSubResultStores = searchSubResultStores,
                                nearByStores = nearByStores,
                                onClickStoreItem = onClickStoreItem,
                                needToShowSubOrNearStores = needToShowSubOrNearStores,
                            )
                        }
                    }
                }
                // 검색된 데이터가 없을 때
                else {
                    // Reached only when nothing is loading, there are no main results, and sub or
                    // nearby stores are either absent or not allowed.
                    AllResultEmpty()
                }
            }
            // The offset is read from buttonOffsetY.value during composition, so the button moves
            // as that Animatable animates. imePadding keeps it above the keyboard. The transparent
            // container and zero content padding leave its appearance to MapViewButtonContent.
            Button(
                onClick = { onMapViewClick() },
                modifier =
                    Modifier
                        .align(Alignment.BottomCenter)
                        .offset(y = buttonOffsetY.value.dp)
                        .imePadding()
                        .padding(bottom = 16.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp),
                contentPadding = PaddingValues(0.dp),
            ) {
                MapViewButtonContent()
            }
        }
    }
}
