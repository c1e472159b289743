/*
 * Builds the store search screen: a top bar with a back icon, search box and location button,
 * above a nested navigation host that switches between a default page and a results page, with an
 * autocomplete list drawn over it when visible. Search and filter state come in as
 * autoCompleteState and filterSortState, and user actions go out through callbacks. The only thing
 * the screen reads from the view model is locationText; it passes the view model itself down to
 * the nav host. A LaunchedEffect picks the route from the keyword and the loading flag, and press
 * handlers clear focus and hide the keyboard when the user touches outside the field.
 */
package com.ralrarix.feature.search.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController

import com.ralrarix.core_ui.model.store.StoreFilterAndSort
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.views.inputfield.PassorderSearchBox
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.feature.search.R
import com.ralrarix.feature.search.StoreSearchNavHost
import com.ralrarix.feature.search.StoreSearchViewModel
import com.ralrarix.feature.search.model.AutoCompleteSuggestionUiModel
import com.ralrarix.feature.search.navigation.Default
import com.ralrarix.feature.search.navigation.SearchResult
import com.ralrarix.feature.search.navigateSingleTopTo
import com.ralrarix.feature.search.ui.autocomplete.AutoCompleteState
import com.ralrarix.feature.search.ui.composable.AutoCompleteList
import com.ralrarix.feature.search.ui.composable.LocationButton
import com.ralrarix.feature.search.ui.filtersort.FilterSortState
import com.ralrarix.feature.useraction.UserActionUtil

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch


/**
 * Stateless top bar: the shown keyword comes from the caller and edits leave only through
 * onQueryChanged, so the caller must feed the new text back in. On first show it focuses the
 * search box.
 */
@Composable
fun StoreSearchTopBar(
    searchKeyword: String = "",
    locationText: String = "",
    onQueryChanged: (String) -> Unit = { },
    onSearchBarTabOccur: () -> Unit = { },
    onKeyboardSearchClick: () -> Unit = { },
    onClickBack: () -> Unit = { },
    onClickLocation: () -> Unit = { }
) {
    val focusManager = LocalFocusManager.current
    // One remembered source is used with indication = null, so the back icon shows no press
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Remembered so the same requester survives recomposition and stays bound to the search box
    // through the focusRequester modifier below.
    val focusRequester = remember { FocusRequester() }

    // 첫 컴포지션 때만 실행
    LaunchedEffect(Unit) {
        // LaunchedEffect runs after the first composition has been applied, so the modifier has
        // already attached this requester. The Unit key keeps it from running again on
        // recomposition.
        focusRequester.requestFocus()
    }

    Row(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_chevron_left_outlined_large),
            contentDescription = "뒤로가기",
            modifier = Modifier
                .size(24.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClickBack
                )
        )
        // A Spacer with only start padding acts as a fixed 4dp gap between the icon and the box.
        Spacer(modifier = Modifier.padding(start = 4.dp))
        // weight(1f) gives the box all the width left after the icon, the gap and the location
        // button. The IME search action clears focus before calling onKeyboardSearchClick. A tap
        // on the field reports it, requests focus again and records a touch. onDeleteClick only
        // records an action; it does not call onQueryChanged.
        PassorderSearchBox(
            modifier = Modifier
                .weight(1f)
                .padding(start = 0.dp)
                .focusRequester(focusRequester),
            query = searchKeyword,
            onQueryChanged = onQueryChanged,
            placeholder = "매장 또는 메뉴를 검색해보세요",
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = {
                focusManager.clearFocus()
                onKeyboardSearchClick()
            }),
            onDeleteClick = {
                UserActionUtil.recordAction(
                    UserActionRecordType.TOUCH,
                    "키워드 지우기 터치",
                    currentPage = "검색결과_리스트"
                )
            },
            onClickTextField = {
                onSearchBarTabOccur()
                focusRequester.requestFocus()

                UserActionUtil.recordAction(
                    recordType = UserActionRecordType.TOUCH,
                    actionName = "검색바 터치",
                    currentPage = "검색결과_리스트"
                )
            }
        )

        // Sits at the end of the row at its own size, because the search box takes the remaining
        // width.
        LocationButton(
            locationText = locationText,
            onClick = onClickLocation,
        )
    }
}

/**
 * Connects the view model's location text, the caller's search state and the nested navigation.
 * Most callbacks are passed through unchanged to the top bar, the nav host or the autocomplete
 * list.
 */
@Composable
fun StoreSearchScreen(
    storeSearchViewModel: StoreSearchViewModel = hiltViewModel(),
    storeFilterAndSortToScroll: StoreFilterAndSort? = null,

    onClickBack: () -> Unit = {},
    onClickStoreItem: (StoreModel) -> Unit = {},
    onClickLocation: () -> Unit = {},

    onCallStoreCheckedChange: (isChecked: Boolean) -> Unit,

    onAutoCompleteItemClick: (AutoCompleteSuggestionUiModel) -> Unit,
    onKeyboardSearchClick: () -> Unit,

    onNeedToCallNextPage: () -> Unit,
    onMapViewClick: () -> Unit = {},

    onQueryChanged: (String) -> Unit,
    onSearchBarTabOccur: () -> Unit,

    filterSortState: FilterSortState,
    autoCompleteState: AutoCompleteState,
    onStoreFilterAndSortItemClick: (StoreFilterAndSort) -> Unit,
) {
    // 사용자 위치 정보 (e.g. 월계동)
    val locationText by storeSearchViewModel.locationText.collectAsState()

    // 로딩 스피너가 끝난 상태(false)이면서 검색어가 있는 경우(true) ==> 검색 결과 화면으로
    val isNotBlankQuery = autoCompleteState.searchKeyword.isNotBlank()
    // 키보드 컨트롤러
    val keyboardController = LocalSoftwareKeyboardController.current

    // Initialize NavController
    val navigationController = rememberNavController()

    // Scope tied to this composition, used only to delay hiding the keyboard after an autocomplete
    // pick.
    val coroutineScope = rememberCoroutineScope()

    // 좌우 여백 영역을 터치 했을 때 키보드 숨김 기능 위함
    val focusManager = LocalFocusManager.current

    // Re-runs whenever blankness or loading changes. For example, "pizza" while loading leaves the
    // route as it is, and "pizza" after loading ends goes to SearchResult. "" or "  " goes to
    // Default whether or not it is loading. navigateSingleTopTo is used so that repeated runs do
    // not stack the same route.
    LaunchedEffect(isNotBlankQuery, autoCompleteState.isLoading) {
        if (isNotBlankQuery && !autoCompleteState.isLoading) {
            navigationController.navigateSingleTopTo(SearchResult.route)
        } else if (!isNotBlankQuery) {
            navigationController.navigateSingleTopTo(Default.route)
        }
    }


    // Pads only for the top and bottom system bars. A press anywhere in the scaffold hides the
    // keyboard but keeps focus. The pointerInput key is Unit, so the handler is installed once and
    // captures keyboardController from the first composition.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Vertical))
            .pointerInput(Unit) {
            // onPress fires on each press down, before a tap is confirmed, so even the start of a
            // scroll hides the keyboard.
            detectTapGestures(
                onPress = {
                    keyboardController?.hide()
                }
            )
        },
        topBar = {
            StoreSearchTopBar(
                searchKeyword = autoCompleteState.searchKeyword,
                locationText = locationText,
                onQueryChanged = onQueryChanged,
                onSearchBarTabOccur = onSearchBarTabOccur,
                onKeyboardSearchClick = {
                    // 검색어가 있으면 키보드 내려감
                    if (autoCompleteState.searchKeyword.isNotBlank()) keyboardController?.hide()
                    onKeyboardSearchClick()
                },
                onClickBack = onClickBack,
                onClickLocation = onClickLocation
            )
        }
    ) { innerPadding ->

        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    // The content area also clears focus, so the search field loses its cursor as
                    // well as the keyboard.
                    detectTapGestures(
                        onPress = {
                            // 다른 영역을 터치했을 때 포커스 해제
                            focusManager.clearFocus()
                            keyboardController?.hide()
                        }
                    )
                },
            contentAlignment = Alignment.TopStart

            ) {

           // The view model is passed positionally as the third argument. innerPadding keeps the
           // nav host content below the top bar.
           StoreSearchNavHost(
                modifier = Modifier.padding(innerPadding),
                navController = navigationController,
                storeSearchViewModel,
                storeFilterAndSortToScroll = storeFilterAndSortToScroll,
                filterSortState = filterSortState,
                autoCompleteState = autoCompleteState,
                onClickStoreItem = onClickStoreItem,
                onCallStoreCheckedChange = onCallStoreCheckedChange,
                onNeedToCallNextPage = onNeedToCallNextPage,
                onStoreFilterAndSortItemClick = onStoreFilterAndSortItemClick,
                onMapViewClick = onMapViewClick,
            )

            // 자동 완성 화면
            if (autoCompleteState.isAutoCompleteListVisible) {

                // Declared after the nav host in the same Box, so it draws on top of the results
                // while visible. It uses the same innerPadding, and the current keyword is passed
                // for highlighting.
                AutoCompleteList(
                    modifier = Modifier
                        .padding(innerPadding)
                        .fillMaxSize(),
                    autoCompleteSuggestionList = autoCompleteState.autoCompleteSuggestionList,
                    highlightText = autoCompleteState.searchKeyword,
                    currentPage = "검색결과_리스트",
                    onPress = {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                    },
                    onItemClick = {

                        focusManager.clearFocus()

                        onAutoCompleteItemClick(it)

                        coroutineScope.launch {
                            // The keyboard is hidden 100 ms after the click, on the screen's
                            // scope, instead of in the same frame. Focus is cleared and the
                            // callback runs first.
                            delay(100)  // 100ms 지연
                            keyboardController?.hide()
                        }
                    },
                )
            }

        }
    }
}


/**
 * The theme body is empty, so this preview shows only the background.
 */
@Preview(showBackground = true)
@Composable
private fun StoreSearchScreenPreview() {
    PassOrderTheme {
    }
}

/**
 * Also an empty theme body, so StoreSearchTopBar is not drawn in this preview.
 */
@Preview(showBackground = true)
@Composable
private fun StoreSearchTopBarPreview() {
    PassOrderTheme {
    }
}
