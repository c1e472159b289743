/*
 * Binds the search screen to the activity's lambdas and view models. Three view models come from
 * the current ViewModelStoreOwner. An effect keyed on selectedSortKind opens the matching option
 * sheet. StoreSearchScreen gets lambdas that turn its clicks into the activity's search, sheet and
 * navigation calls, reading the keyword from passOrderState at click time.
 */
package com.ralrarix.feature.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel

import com.ralrarix.core_ui.model.store.StoreFilterAndSort
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.feature.search.ui.StoreSearchScreen
import com.ralrarix.feature.search.ui.autocomplete.AutoCompleteState
import com.ralrarix.feature.search.ui.autocomplete.AutoCompleteViewModel
import com.ralrarix.feature.search.ui.filtersort.FilterSortState
import com.ralrarix.feature.search.ui.filtersort.StoreFilterAndSortViewModel

/**
 * The store search screen wired to the activity: the states come in, and every action that needs
 * the activity (navigation, sheets, searching) goes out through the callbacks. Typing and the
 * call-store switch go to the activity's view models directly.
 */
@Composable
fun StoreSearchRoute(
    filterSortState: FilterSortState,
    passOrderState: AutoCompleteState,
    selectedSortKind: StoreFilterAndSort?,
    onAutoCompleteEditFocused: (searchQuery: String) -> Unit,
    onAutoCompleteFinish: () -> Unit,
    onRunGps: (isLocationChanged: Boolean) -> Unit,
    onOpenStoreSearchMapActivity: () -> Unit,
    onSearchStoreEssentials: (changeOrInitKeyword: Boolean, changeFilterSort: Boolean, selectedKeyword: String) -> Unit,
    onFilterClicked: (StoreFilterAndSort) -> Unit,
    onEntireFilterReset: () -> Unit,
    onOpenMaxTravelTimeBottomSheet: (StoreFilterAndSort.StoreFilter.DependentFilter) -> Unit,
    onShowSortOptionsBottomSheet: (StoreFilterAndSort.StoreSort.SortKind) -> Unit,
    onShowMaxTravelTimeBottomSheet: (StoreFilterAndSort.StoreFilter.DependentFilter.MaxTravelTime) -> Unit,
    onShowBottomSheetMenu: () -> Unit,
    onShowToast: (String) -> Unit,
    onActivityNavigate: (StoreModel) -> Unit,
) {
    // hiltViewModel() and viewModel() return the same instances across recompositions because both
    // are kept in the current ViewModelStoreOwner; here storeFilterAndSortViewModel is read only
    // by the call-store switch below.
    val storeSearchViewModel: StoreSearchViewModel = hiltViewModel()
    val autoCompleteViewModel: AutoCompleteViewModel = hiltViewModel()
    val storeFilterAndSortViewModel: StoreFilterAndSortViewModel = viewModel()

    // A sort or dependent filter handed over by the activity opens its option sheet once.
    LaunchedEffect(selectedSortKind) {
        // The effect reruns only when selectedSortKind changes, so handing in the same sort twice
        // opens no second sheet. A StoreSort passes just its selectedSort kind, MaxTravelTime
        // passes itself, and null or any other filter does nothing.
        when (selectedSortKind) {
            is StoreFilterAndSort.StoreSort -> onShowSortOptionsBottomSheet(selectedSortKind.selectedSort)
            is StoreFilterAndSort.StoreFilter.DependentFilter.MaxTravelTime -> onShowMaxTravelTimeBottomSheet(selectedSortKind)
            else -> {}
        }
    }

    // The three search lambdas differ only in flags and keyword: an autocomplete pick sends (true,
    // false, suggestion.keyword), a keyboard search sends (true, false, current keyword) and a
    // next-page request sends (false, false, current keyword). Filter-row clicks split three ways:
    // Reset clears everything, any DependentFilter (not only MaxTravelTime) opens the
    // max-travel-time sheet, and everything else goes to onFilterClicked.
    StoreSearchScreen(
        storeSearchViewModel = storeSearchViewModel,
        onClickBack = onAutoCompleteFinish,
        onClickStoreItem = onActivityNavigate,
        onClickLocation = onShowBottomSheetMenu,
        onCallStoreCheckedChange = { isChecked ->
            storeSearchViewModel.changeCallStoreFilterActivation(
                searchKeyword = passOrderState.searchKeyword,
                isActivated = isChecked,
                storeFilterAndSortList = storeFilterAndSortViewModel.storeFilterAndSortRequestMapperDTOList,
                userActionFilterStr = storeFilterAndSortViewModel.userActionSelectedFilterStr,
            )
        },
        onAutoCompleteItemClick = { suggestion ->
            onSearchStoreEssentials(true, false, suggestion.keyword)
        },
        onKeyboardSearchClick = {
            onSearchStoreEssentials(true, false, passOrderState.searchKeyword)
        },
        onNeedToCallNextPage = {
            onSearchStoreEssentials(false, false, passOrderState.searchKeyword)
        },
        onMapViewClick = onOpenStoreSearchMapActivity,
        onQueryChanged = { query ->
            autoCompleteViewModel.onSearchKeywordChanged(query)
            autoCompleteViewModel.getAutoCompleteSuggestions(isFromUser = true)
        },
        onSearchBarTabOccur = { onAutoCompleteEditFocused(passOrderState.searchKeyword) },
        filterSortState = filterSortState,
        autoCompleteState = passOrderState,
        onStoreFilterAndSortItemClick = { storeFilterAndSort ->
            when (storeFilterAndSort) {
                is StoreFilterAndSort.Reset -> onEntireFilterReset()
                is StoreFilterAndSort.StoreFilter.DependentFilter -> onOpenMaxTravelTimeBottomSheet(storeFilterAndSort)
                else -> onFilterClicked(storeFilterAndSort)
            }
        },
    )
}
