/*
 * Shows the store search start page: an empty-state view when no nearby stores are given,
 * otherwise a scrolling list of them on a white, full-size surface. The list opens with a divider
 * and hands the rows, their padding and the click callback to nearSearchResults. Scrolling the
 * list hides the software keyboard, because a remembered list state is watched by a keyed effect.
 * A preview renders the screen with two sample stores.
 */
package com.ralrarix.feature.search.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.domain.serialized.store.ResponseStoreSummary
import com.ralrarix.feature.search.ui.composable.InitialNearByEmpty
import com.ralrarix.feature.search.ui.composable.nearSearchResults

@Composable
internal fun StoreSearchDefaultScreen(
    modifier: Modifier = Modifier,
    nearByStores: List<StoreModel>,
    onClickStoreItem: (StoreModel) -> Unit,
) {
    // Remembered across recompositions, so the list keeps its scroll position and the effect below
    // can watch the same state.
    val scrollState = rememberLazyListState()
    val keyboardController = LocalSoftwareKeyboardController.current

    Surface(
        modifier = modifier.fillMaxSize(),
        color = Color.White,
    ) {
        // An empty list swaps out the whole list for the empty-state view, so no divider or rows
        // are drawn.
        if (nearByStores.isEmpty()) {
            // 근처매장(초기화면) empty 페이지
            InitialNearByEmpty()
        } else {
            LazyColumn(
                state = scrollState,
            ) {
                // 근처매장(초기화면) 섹션
                if (!nearByStores.isEmpty()) {
                    // A single divider sits above the first store row, before the rows that
                    // nearSearchResults adds.
                    item { HorizontalDivider() }
                    // The store rows are padded 20dp at the start and 6dp at the end. The dividers
                    // get 16dp on each side.
                    nearSearchResults(
                        storeItemModifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 20.dp,
                                top = 14.dp,
                                end = 6.dp,
                                bottom = 14.dp,
                            ),
                        storeList = nearByStores,
                        dividerModifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        onClickStoreItem = onClickStoreItem,
                    )
                }
            }
        }
        // 스크롤이 시작되면 키보드를 내린다
        LaunchedEffect(scrollState.isScrollInProgress) {
            // The effect is keyed on the flag, so it restarts each time scrolling starts or stops;
            // the check makes only the switch to true hide the keyboard.
            if (scrollState.isScrollInProgress) {
                // The controller can be null when none is provided, and the safe call then skips
                // hiding.
                keyboardController?.hide()
            }
        }
    }
}

/**
 * Two stores that differ in distance.
 */
@Preview
@Composable
private fun StoreSearchDefaultScreenPreview() {
    PassOrderTheme {
        // The click callback does nothing, so tapping a row in the preview has no effect.
        StoreSearchDefaultScreen(
            nearByStores = listOf(
                ResponseStoreSummary(
                    identifier = "1",
                    storeName = "스타벅스",
                    distance = 1_000f,
                    storeImage = "https://plus.unsplash.com/premium_photo-1669671624975-202e8b9739d1?q=80&w=400&h=500",
                ),
                ResponseStoreSummary(
                    identifier = "1",
                    storeName = "스타벅스",
                    distance = 2_000f,
                    storeImage = "https://plus.unsplash.com/premium_photo-1669671624975-202e8b9739d1?q=80&w=400&h=500",
                ),
            ),
            onClickStoreItem = {},
        )
    }
}
