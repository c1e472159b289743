/*
 * Builds a Compose navigation graph for store search with two destinations: a default screen of
 * nearby stores and a search-result list. Every view-model stream is collected once, above the
 * NavHost, and both screens read those same snapshots. User actions go back to the caller through
 * the lambdas passed in. The navigateSingleTopTo extension switches routes while keeping the back
 * stack rooted at the start destination, and it logs navigation exceptions to Crashlytics instead
 * of throwing them.
 */
package com.ralrarix.feature.search

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralrarix.core_ui.model.store.StoreFilterAndSort
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.feature.search.navigation.Default
import com.ralrarix.feature.search.navigation.SearchResult
import com.ralrarix.feature.search.ui.StoreSearchDefaultScreen
import com.ralrarix.feature.search.ui.StoreSearchResultScreen
import com.ralrarix.feature.search.ui.autocomplete.AutoCompleteState
import com.ralrarix.feature.search.ui.filtersort.FilterSortState

@Composable
fun StoreSearchNavHost(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    storeSearchViewModel: StoreSearchViewModel = hiltViewModel(),
    storeFilterAndSortToScroll: StoreFilterAndSort? = null,
    filterSortState: FilterSortState,
    autoCompleteState: AutoCompleteState,
    onClickStoreItem: (StoreModel) -> Unit = {},
    onCallStoreCheckedChange: (Boolean) -> Unit,
    onNeedToCallNextPage: () -> Unit,
    onStoreFilterAndSortItemClick: (StoreFilterAndSort) -> Unit,
    onMapViewClick: () -> Unit = {}
) {
    // These values are collected outside NavHost, so a new emission recomposes whichever
    // destination is showing, and the nearby list is shared by both screens.
    val nearByStores by storeSearchViewModel.top10NearbyStoresState.collectAsState()
    val searchResultStores by storeSearchViewModel.searchResultStoresState.collectAsState()
    val searchSubResultStores by storeSearchViewModel.searchSubResultStores.collectAsState()
    val isCallStoreFilterActivated by storeSearchViewModel.isCallStoreFilterActivated.collectAsState()
    // The initial value is null, so the result screen gets a null event until the first emission
    // arrives.
    val searchStoreEvent by storeSearchViewModel.searchStoreEvent.collectAsState(initial = null)
    val needToShowSubOrNearStores by storeSearchViewModel.needToShowSubOrNearStores.collectAsState()
    val isSearchLastPage by storeSearchViewModel.isSearchLastPage.collectAsState()
    // This can be null when no keyboard controller is available; the safe call in the result
    // screen's toggle then skips hiding the keyboard.
    val keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current

    // With no enter or exit transitions, switching between Default and SearchResult happens
    // instantly.
    NavHost(
        modifier = modifier,
        navController = navController,
        startDestination = Default.route,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None }
    ) {
        // 기본화면 : 주변 매장 목록
        composable(route = Default.route) {
            // The default screen receives only the nearby stores and the item-click callback;
            // search state is used only by the result route.
            StoreSearchDefaultScreen(
                nearByStores = nearByStores,
                onClickStoreItem = onClickStoreItem,
            )
        }

        // 검색결과 : 검색 결과 리스트
        composable(route = SearchResult.route) { backStackEntry ->
            StoreSearchResultScreen(
                searchQuery = autoCompleteState.searchKeyword,
                sort = storeFilterAndSortToScroll,
                searchResultStores = searchResultStores,
                searchSubResultStores = searchSubResultStores,
                nearByStores = nearByStores,
                isCallStoreChecked = isCallStoreFilterActivated,
                event = searchStoreEvent,
                onCallStoreCheckedChange = { isChecked ->
                    keyboardController?.hide()
                    onCallStoreCheckedChange(isChecked)
                },
                onNeedToCallNextPage = onNeedToCallNextPage,
                scrollingEventFlow = storeSearchViewModel.scrollingEvent,
                onStoreClick = onClickStoreItem,
                storeFilterAndSortList = filterSortState.filterSortList,
                onStoreFilterAndSortItemClick = onStoreFilterAndSortItemClick,
                showSubOrNearStores = needToShowSubOrNearStores,
                isFilterOpened = false,
                isSearchLastPage = isSearchLastPage,
                onMapViewClick = onMapViewClick,
            )
        }
    }
}

/**
 * Navigating to a route pops everything above the start destination, so the stack holds at most
 * the start entry and the target. Reselecting the top route does not add a copy.
 */
fun NavHostController.navigateSingleTopTo(route: String) {
    try {
        // Any exception from this lookup or from navigate is handled by the catch below.
        val startDestinationId = this.graph.findStartDestination().id
        this.navigate(route) {
            // Avoid multiple copies of the same destination when
            // reselecting the same item
            launchSingleTop = true
            // The popped entries' state is saved so that restoreState can bring it back when the
            // route is selected again.
            popUpTo(startDestinationId) {
                saveState = true
            }
            // Restore state when reselecting a previously selected item
            restoreState = true
        }
    } catch (ex: java.lang.Exception) {
        // 화면 이동 중 발생한 예외는 Crashlytics에 기록
        FirebaseCrashlytics.getInstance().log(ex.message.toString())
    }
}
