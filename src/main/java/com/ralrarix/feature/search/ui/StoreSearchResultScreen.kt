/*
 * Shows store search results. StoreSearchResultScreen owns the list scroll state and the side
 * effects, and hands the lists and callbacks to StoreSearchResultContent for layout. The side
 * effects are: finishing the activity on back press when the keyboard is hidden, sliding in an
 * offset animation, requesting the next page when the last list item appears, hiding the keyboard
 * while scrolling, and jumping to the top on a ScrollToTop event. subOrNearStores appends one
 * extra section to a lazy list, showing either the sub results or the nearby stores. The previews
 * render the screen with fixed sample lists.
 */
package com.ralrarix.feature.search.ui

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrarix.core_ui.model.store.StoreFilterAndSort
import com.ralrarix.core_ui.model.store.StoreFilterAndSortList
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.body2ExtraBold
import com.ralrarix.designsystem.compose.theme.grey300
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.util.keyboardVisibleAsState
import com.ralrarix.domain.model.store.StoreModel
import com.ralrarix.domain.serialized.store.ResponseStoreSummary
import com.ralrarix.feature.search.ScrollingEvent
import com.ralrarix.feature.search.SearchStoreEvent
import com.ralrarix.feature.search.ui.composable.nearSearchResults
import com.ralrarix.feature.search.ui.composable.subSearchResults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Keeps no data of its own: every list, flag and callback comes from the caller. Only the
 * LazyListState, the offset Animatable and the effects are created here, and all of them are
 * remembered across recompositions.
 */
@Composable
fun StoreSearchResultScreen(
  searchQuery: String,
  modifier: Modifier = Modifier,
  sort: StoreFilterAndSort? = null,
  searchResultStores: List<StoreModel>,
  searchSubResultStores: List<StoreModel>,
  nearByStores: List<StoreModel>,
  isCallStoreChecked: Boolean,
  event: SearchStoreEvent?,
  onCallStoreCheckedChange: (Boolean) -> Unit,
  onNeedToCallNextPage: () -> Unit,
  scrollingEventFlow: Flow<ScrollingEvent>,
  onStoreClick: (model: StoreModel) -> Unit = {},
  storeFilterAndSortList: List<StoreFilterAndSort>,
  onStoreFilterAndSortItemClick: (StoreFilterAndSort) -> Unit,
  showSubOrNearStores: Boolean,
  isFilterOpened: Boolean,
  onBackClick: () -> Unit = {},
  isSearchLastPage: Boolean = false,
  onMapViewClick: () -> Unit = {},
) {
  // One state object is shared by the content and all three effects, so paging, keyboard hiding
  // and scroll-to-top all act on the same list.
  val state: LazyListState = rememberLazyListState()
  val controller = LocalSoftwareKeyboardController.current
  // Read as state so the BackHandler below is switched on and off as the keyboard appears and
  // disappears.
  val isKeyboardVisible by keyboardVisibleAsState()
  val context = LocalContext.current

  // Enabled only while the keyboard is hidden, so a back press with the keyboard open goes to the
  // other back handling instead. If the context is not an Activity, the safe cast makes the press
  // do nothing.
  BackHandler(enabled = !isKeyboardVisible) {
    (context as? Activity)?.finish()
  }

  // Starts 1000 units away and is remembered, so recomposition does not reset it. It is passed to
  // the content as offsetY.
  val buttonOffsetY = remember { Animatable(1000f) }

  // Keyed on Unit, so it runs once each time the screen enters composition, moving the offset from
  // 1000 to 0 over 600 ms with FastOutSlowInEasing.
  LaunchedEffect(Unit) {
    buttonOffsetY.animateTo(
      targetValue = 0f,
      animationSpec = tween(
        durationMillis = 600,
        easing = FastOutSlowInEasing,
      ),
    )
  }

  Surface(
    modifier = modifier.fillMaxSize(),
    color = Color.White,
  ) {
    StoreSearchResultContent(
      searchQuery = searchQuery,
      searchResultStores = searchResultStores,
      searchSubResultStores = searchSubResultStores,
      nearByStores = nearByStores,
      isCallStoreChecked = isCallStoreChecked,
      storeFilterAndSortList = storeFilterAndSortList,
      onStoreFilterAndSortItemClick = onStoreFilterAndSortItemClick,
      showSubOrNearStores = showSubOrNearStores,
      onStoreClick = onStoreClick,
      selectedSort = sort,
      onCallStoreCheckedChange = onCallStoreCheckedChange,
      onBackClick = onBackClick,
      state = state,
      offsetY = buttonOffsetY,
      isFilterOpened = isFilterOpened,
      event = event,
      isSearchLastPage = isSearchLastPage,
      onMapViewClick = onMapViewClick,
    )
  }

  // 마지막 아이템이 보이면 다음 페이지를 요청
  val currentEvent by rememberUpdatedState(event)
  // Keyed on the list state, so it keeps collecting across recompositions, and currentEvent, kept
  // current through rememberUpdatedState, gives the latest event without restarting the effect.
  // Worked example: with totalItemsCount 20 and the last visible index 19, the map yields true. An
  // empty list gives null, so it yields false. Because of distinctUntilChanged, a request is made
  // only when the value flips from false to true, not on every frame while the bottom stays
  // visible. A true that arrives during Loading is dropped, and another request needs the value to
  // go false and then true again.
  LaunchedEffect(state) {
    snapshotFlow {
      state.layoutInfo.visibleItemsInfo.lastOrNull()
    }
      .map { lastVisibleItem ->
        lastVisibleItem != null && lastVisibleItem.index >= state.layoutInfo.totalItemsCount - 1
      }
      .distinctUntilChanged()
      .filter { isLastItemVisible ->
        isLastItemVisible && currentEvent !is SearchStoreEvent.Loading
      }
      .collect {
        // isSearchLastPage is not consulted here, so the callback runs on every qualifying flip.
        onNeedToCallNextPage()
      }
  }

  // 키보드 없어지게 해주는 동작
  LaunchedEffect(state.isScrollInProgress) {
    // The effect restarts each time the scrolling flag changes, but it acts only when scrolling
    // starts. The controller may be null, in which case nothing happens.
    if (state.isScrollInProgress) {
      controller?.hide()
    }
  }

  // Collects for as long as the screen stays composed. Every event other than ScrollToTop maps to
  // false and is ignored.
  LaunchedEffect(Unit) {
    scrollingEventFlow
      .map { scrollingEvent -> scrollingEvent == ScrollingEvent.ScrollToTop }
      .collect { needToScrollToTop ->
        if (needToScrollToTop) {
          // Jumps to the first item at once, without animating.
          state.scrollToItem(0)
        }
      }
  }
}

// 보조 검색결과 스토어가 여기에 노출됩니다. 존재하지 않을 시 가까운 매장에 대해 표시됩니다.
internal fun LazyListScope.subOrNearStores(
  storeItemModifier: Modifier,
  dividerModifier: Modifier,
  searchSubResultStores: List<StoreModel>,
  nearByStores: List<StoreModel>,
  onClickStoreItem: (store: StoreModel) -> Unit,
  needToShowSubOrNearStores: Boolean,
) {
  // Sub results take priority over nearby stores, and both need the show flag. If the flag is
  // false, or both lists are empty, nothing is added.
  if (searchSubResultStores.isNotEmpty() && needToShowSubOrNearStores) {
    // The grey band and the title form one item, so the header scrolls together with the stores
    // under it.
    item {
      if (searchSubResultStores.isNotEmpty()) {
        Spacer(
          modifier = Modifier
            .height(10.dp)
            .fillMaxWidth()
            .background(color = grey300),
        )

        Text(
          text = "검색 ‘보조 결과’",
          style = body2ExtraBold.toTextStyle(),
          modifier = Modifier.padding(start = 16.dp, top = 24.dp, bottom = 8.dp),
        )
      }
    }

    // Adds the sub result stores after the header, with the same item and divider modifiers as the
    // nearby branch.
    subSearchResults(
      storeItemModifier = storeItemModifier,
      dividerModifier = dividerModifier,
      storeList = searchSubResultStores,
      onClickStoreItem = onClickStoreItem,
    )
  } else if (nearByStores.isNotEmpty() && needToShowSubOrNearStores) {
    // Reached only when there are no sub results or they may not be shown. This header is the same
    // band and title layout with a different caption.
    item {
      Spacer(
        modifier = Modifier
          .height(10.dp)
          .fillMaxWidth()
          .background(color = grey300),
      )

      Text(
        text = "가까운 주변 매장",
        style = body2ExtraBold.toTextStyle(),
        modifier = Modifier.padding(start = 16.dp, top = 24.dp, bottom = 8.dp),
      )
    }

    // Adds the nearby stores after their header.
    nearSearchResults(
      storeItemModifier = storeItemModifier,
      storeList = nearByStores,
      dividerModifier = dividerModifier,
      onClickStoreItem = onClickStoreItem,
    )
  }
}

@Preview(name = "로딩중")
@Composable
private fun 로딩중() {
  PassOrderTheme {
    // The event is Loading.ResetLoading, so the paging filter drops any last-item trigger. The
    // snapshotFlow block reads no state, so it emits ScrollToTop once and the list jumps to item 0
    // when the preview starts.
    StoreSearchResultScreen(
      searchQuery = "검색어",
      searchResultStores = emptyList(),
      searchSubResultStores = emptyList(),
      nearByStores = emptyList(),
      isCallStoreChecked = false,
      event = SearchStoreEvent.Loading.ResetLoading,
      onCallStoreCheckedChange = { },
      onNeedToCallNextPage = { },
      scrollingEventFlow = snapshotFlow { ScrollingEvent.ScrollToTop },
      storeFilterAndSortList = StoreFilterAndSortList.commonFilterList,
      onStoreFilterAndSortItemClick = { },
      showSubOrNearStores = false,
      isFilterOpened = false,
    )
  }
}

@Preview(name = "검색결과랑보조결과랑가까운매장다없을때")
@Composable
private fun 검색결과랑보조결과랑가까운매장다없을때() {
  PassOrderTheme {
    // All three lists are empty and the show flag is false, so subOrNearStores adds nothing. The
    // event is null, so paging is not held back by Loading.
    StoreSearchResultScreen(
      searchQuery = "검색어",
      searchResultStores = emptyList(),
      searchSubResultStores = emptyList(),
      nearByStores = emptyList(),
      isCallStoreChecked = false,
      event = null,
      onCallStoreCheckedChange = { },
      onNeedToCallNextPage = { },
      scrollingEventFlow = snapshotFlow { ScrollingEvent.ScrollToTop },
      storeFilterAndSortList = StoreFilterAndSortList.commonFilterList,
      onStoreFilterAndSortItemClick = { },
      showSubOrNearStores = false,
      isFilterOpened = false,
    )
  }
}


@Preview(name = "검색결과없음에가까운매장존재")
@Composable
private fun 검색결과없음에가까운매장존재() {
  // Four identical entries are enough to show the nearby section filling part of the screen.
  val nearStores = mutableListOf<ResponseStoreSummary>().apply {
    repeat(4) {
      add(
        ResponseStoreSummary(
          storeName = "카페 이름",
        ),
      )
    }
  }

  PassOrderTheme {
    // There are no main or sub results but the show flag is true, so the nearby branch of
    // subOrNearStores is chosen.
    StoreSearchResultScreen(
      searchQuery = "검색어",
      searchResultStores = emptyList(),
      searchSubResultStores = emptyList(),
      nearByStores = nearStores,
      isCallStoreChecked = false,
      event = null,
      onCallStoreCheckedChange = { },
      onNeedToCallNextPage = { },
      scrollingEventFlow = snapshotFlow { ScrollingEvent.ScrollToTop },
      storeFilterAndSortList = StoreFilterAndSortList.commonFilterList,
      onStoreFilterAndSortItemClick = { },
      showSubOrNearStores = true,
      isFilterOpened = true,
    )
  }
}

@Preview(name = "검색결과없음에보조검색결과존재")
@Composable
private fun 검색결과없음에보조검색결과존재() {
  val subResultStores = mutableListOf<ResponseStoreSummary>().apply {
    repeat(4) {
      add(
        ResponseStoreSummary(
          storeName = "카페 이름",
        ),
      )
    }
  }

  PassOrderTheme {
    // Sub results are present, so the first branch is taken, and the nearby list stays empty.
    StoreSearchResultScreen(
      searchQuery = "검색어",
      searchResultStores = emptyList(),
      searchSubResultStores = subResultStores,
      nearByStores = emptyList(),
      isCallStoreChecked = false,
      event = null,
      onCallStoreCheckedChange = { },
      onNeedToCallNextPage = { },
      scrollingEventFlow = snapshotFlow { ScrollingEvent.ScrollToTop },
      storeFilterAndSortList = StoreFilterAndSortList.commonFilterList,
      onStoreFilterAndSortItemClick = { },
      showSubOrNearStores = true,
      isFilterOpened = true,
    )
  }
}

@Preview(name = "검색결과10미만에가까운매장존재")
@Composable
private fun 검색결과10미만에가까운매장존재() {

  val searchResults = mutableListOf<ResponseStoreSummary>().apply {
    repeat(4) {
      add(
        ResponseStoreSummary(
          storeName = "카페 이름",
        ),
      )
    }
  }

  val nearStores = mutableListOf<ResponseStoreSummary>().apply {
    repeat(4) {
      add(
        ResponseStoreSummary(
          storeName = "카페 이름",
        ),
      )
    }
  }

  PassOrderTheme {
    // The sub list is empty, so the four nearby stores appear under the four main results.
    StoreSearchResultScreen(
      searchQuery = "검색어",
      searchResultStores = searchResults,
      searchSubResultStores = emptyList(),
      nearByStores = nearStores,
      isCallStoreChecked = false,
      event = null,
      onCallStoreCheckedChange = { },
      onNeedToCallNextPage = { },
      scrollingEventFlow = snapshotFlow { ScrollingEvent.ScrollToTop },
      storeFilterAndSortList = StoreFilterAndSortList.commonFilterList,
      onStoreFilterAndSortItemClick = { },
      showSubOrNearStores = true,
      isFilterOpened = true,
    )
  }
}

@Preview(name = "검색결과10미만에보조검색결과존재")
@Composable
private fun 검색결과10미만에보조검색결과존재() {

  val searchResults = mutableListOf<ResponseStoreSummary>().apply {
    repeat(4) {
      add(
        ResponseStoreSummary(
          storeName = "카페 이름",
        ),
      )
    }
  }

  val subResultStores = mutableListOf<ResponseStoreSummary>().apply {
    repeat(4) {
      add(
        ResponseStoreSummary(
          storeName = "카페 이름",
        ),
      )
    }
  }

  PassOrderTheme {
    // Both main and sub results are set. The sub branch wins, so nearby stores would not show even
    // if that list were filled.
    StoreSearchResultScreen(
      searchQuery = "검색어",
      searchResultStores = searchResults,
      searchSubResultStores = subResultStores,
      nearByStores = emptyList(),
      isCallStoreChecked = false,
      event = null,
      onCallStoreCheckedChange = { },
      onNeedToCallNextPage = { },
      scrollingEventFlow = snapshotFlow { ScrollingEvent.ScrollToTop },
      storeFilterAndSortList = StoreFilterAndSortList.commonFilterList,
      onStoreFilterAndSortItemClick = { },
      showSubOrNearStores = true,
      isFilterOpened = true,
    )
  }
}


@Preview(name = "검색결과10개이상")
@Composable
private fun 검색결과10개이상() {
  // Eleven entries fill the list past ten items. The sub and nearby lists are empty, so the show
  // flag adds no extra section.
  val searchResults = mutableListOf<ResponseStoreSummary>().apply {
    repeat(11) {
      add(
        ResponseStoreSummary(
          storeName = "카페 이름",
        ),
      )
    }
  }

  PassOrderTheme {
    StoreSearchResultScreen(
      searchQuery = "검색어",
      searchResultStores = searchResults,
      searchSubResultStores = emptyList(),
      nearByStores = emptyList(),
      isCallStoreChecked = false,
      event = null,
      onCallStoreCheckedChange = { },
      onNeedToCallNextPage = { },
      scrollingEventFlow = snapshotFlow { ScrollingEvent.ScrollToTop },
      storeFilterAndSortList = StoreFilterAndSortList.commonFilterList,
      onStoreFilterAndSortItemClick = { },
      showSubOrNearStores = true,
      isFilterOpened = true,
    )
  }
}
