/*
 * Builds a friend-search screen whose query, mission status, selection count, timer, chunk size
 * and filtered friend lists all come as flows from CoffeeGiftViewModel. Each query edit cancels
 * the previous search coroutine and starts a new one. Tapping a card passes that contact to the
 * view model's select-state methods with true. FriendSearchBar draws the search box, cancel button
 * and mission summary over a background image. FriendSearchResultList lays the "추천" and "친구"
 * results out in fixed-width rows and hides the keyboard as soon as a scroll starts.
 */
package com.ralrarix.coffeegiftevent.ui.present.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralrarix.coffeegiftevent.R
import com.ralrarix.coffeegiftevent.composable.FriendInfo
import com.ralrarix.coffeegiftevent.composable.SearchMissionView
import com.ralrarix.coffeegiftevent.state.MissionState
import com.ralrarix.coffeegiftevent.ui.present.CoffeeGiftViewModel
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.body2ExtraBold
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.keyboardVisibleAsState
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.GhostBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.GhostTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.GhostTextButton
import com.ralrarix.designsystem.compose.views.empty.EmptyView
import com.ralrarix.designsystem.compose.views.inputfield.PassorderSearchBox
import com.ralrarix.domain.model.coffeegiftevent.CoffeeGiftEventContact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 친구 검색 화면
 */
@Composable
fun FriendSearchScreen(
    model: CoffeeGiftViewModel = hiltViewModel(),
    onCancel: () -> Unit = {}
) {
    // This scope is tied to the composition, so any search coroutine still running is cancelled
    // when the screen leaves the composition.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // Kept in remembered state so the job started by the last keystroke survives recomposition and
    // can be cancelled by the next one.
    var debounceJob by remember { mutableStateOf<Job?>(null) }

    val keyboardVisible by keyboardVisibleAsState()
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so these
    // values can lag while the screen is in the background.
    val searchQuery by model.searchQuery.collectAsStateWithLifecycle()
    val mission by model.mission.collectAsStateWithLifecycle()
    val selectedFriends by model.selectedFriends.collectAsStateWithLifecycle()
    val timerMillisecond by model.timerMillisecond.collectAsStateWithLifecycle()
    val allFriendsCount by model.allFriendsCount.collectAsStateWithLifecycle()
    val chunkedSize by model.chunkedSize.collectAsStateWithLifecycle()

    // These two lists are what the result list renders; when both are empty it shows the empty
    // view instead.
    val searchedRecommendFriends by model.searchedRecommendFriends.collectAsStateWithLifecycle()
    val searchedNormalFriends by model.searchedNormalFriends.collectAsStateWithLifecycle()

    // Re-runs each time the keyboard's visibility changes. When the keyboard closes (for example
    // with the back key), focus is force-cleared so the search box does not stay focused without a
    // keyboard.
    LaunchedEffect(keyboardVisible) {
        if (keyboardVisible == false) {
            focusManager.clearFocus(force = true)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(white)
            .pointerInput(Unit) {
                // Any press that reaches this column's gesture detector hides the keyboard; focus
                // is then cleared by the keyboard-visibility effect above.
                detectTapGestures(
                    onPress = {
                        softwareKeyboardController?.hide()
                    }
                )
            }
    ) {
        // 검색 바
        FriendSearchBar(
            searchQuery = searchQuery,
            onQueryChange = { query ->
                debounceJob?.cancel()
                debounceJob = coroutineScope.launch {
                    // The previous job is cancelled before this launch, so a burst of typing
                    // leaves only the coroutine for the latest query running. Work that
                    // DelayedFriendSearch(model, query) has not yet finished for an older query
                    // stops at its next suspension point.
                    DelayedFriendSearch(model, query)()
                }
            },
            onDone = {
                softwareKeyboardController?.hide()
            },
            onCancel = {
                softwareKeyboardController?.hide()
                onCancel()
            },
            mission = mission,
            selectedCount = selectedFriends.size,
            allFriendsCount = allFriendsCount,
            timerMillisecond = timerMillisecond,
            modifier = Modifier
        )

        // 검색 결과
        FriendSearchResultList(
            recommendedFriends = searchedRecommendFriends,
            normalFriends = searchedNormalFriends,
            onRecommendSelect = { model.changeRecommendContactSelectState(it, true) },
            onNormalSelect = { model.changeNormalContactSelectState(it, true) },
            onScroll = { softwareKeyboardController?.hide() },
            chunkSize = chunkedSize,
            modifier = Modifier,
        )
    }
}

/**
 * Search header. It keeps no search state of its own: the query, mission state, counts and timer
 * are passed in, and edits, the IME search action and cancel are reported through the callbacks.
 */
@Composable
fun FriendSearchBar(
    modifier: Modifier = Modifier,
    searchQuery: String = "",
    timerMillisecond: Long = 0L,
    mission: MissionState = MissionState.Level1,
    selectedCount: Int = 0,
    allFriendsCount: Int = 0,
    onQueryChange: (String) -> Unit = {},
    onDone: () -> Unit = {},
    onCancel: () -> Unit = {},
) {
    // Remembered so the same requester stays attached to the search box across recompositions.
    val focusRequester = remember { FocusRequester() }

    // Keyed on Unit, so focus is requested only once, when the bar first enters the composition.
    // The search box is therefore focused as soon as the screen opens.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    Box(modifier = modifier
        .fillMaxWidth()
    ) {
        // matchParentSize makes the image take the Box's size without affecting it, so the Column
        // below sets the height and the image stretches (FillBounds) to cover it.
        Image(
            painter = painterResource(id = R.drawable.img_mission_content_background),
            contentDescription = "배경 이미지",
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the search box all the row width the cancel button leaves over.
                // The IME action is Search, and pressing it calls onDone instead of submitting
                // anything.
                PassorderSearchBox(modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp)
                    .focusRequester(focusRequester),
                    query = searchQuery,
                    onQueryChanged = onQueryChange,
                    placeholder = "친구 이름을 검색해 주세요",
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { onDone() })
                )

                // The tertiary ghost style is copied with white content so the label stays
                // readable over the background image.
                GhostTextButton(
                    text = "취소",
                    ghostBtnColorStyle = GhostBtnColorStyle.TERTIARY.copy(defaultContentColor = white),
                    ghostTextBtnSize = GhostTextBtnSize.SMALL,
                    onClick = onCancel
                )
            }
            // The selected count goes into the parameter named completed and the total friend
            // count into the one named selectedFriend.
            SearchMissionView(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                completed = selectedCount,
                selectedFriend = allFriendsCount,
                missionState = mission,
                timerValue = timerMillisecond,
            )
        }
    }
}

/**
 * 친구 검색 결과 리스트
 *
 * 검색 결과에 따른 추천 친구 및 일반 친구 목록 표시
 */
@Composable
fun FriendSearchResultList(
    modifier: Modifier = Modifier,
    recommendedFriends: List<CoffeeGiftEventContact> = emptyList(),
    normalFriends: List<CoffeeGiftEventContact> = emptyList(),
    chunkSize: Int = 4,
    onRecommendSelect: (CoffeeGiftEventContact) -> Unit = {},
    onNormalSelect: (CoffeeGiftEventContact) -> Unit = {},
    onScroll: () -> Unit = {},
) {
    // Remembered so the scroll position survives recompositions of the result list.
    val listState: LazyListState = rememberLazyListState()
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            /**
             * The list sends every drag or fling to this connection before it scrolls, so the
             * keyboard is hidden the moment scrolling begins.
             */
            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                onScroll()
                // Returning the default result leaves all of the delta unconsumed, so the list
                // still scrolls by the full amount.
                return super.onPreScroll(available, source)
            }
        }
    }
    // The empty view is shown only when both lists are empty. If either list has contacts, the
    // LazyColumn is used and the missing section simply leaves out its header.
    if (recommendedFriends.isEmpty() && normalFriends.isEmpty()) {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            EmptyView(
                Modifier.fillMaxSize(),
                true,
                R.drawable.img_friend_empty,
                description = "검색어와 일치하는 친구가 없어요",
                fillBtnColorStyle = FillBtnColorStyle.Primary
            )
        }
    } else {
        // The recommended section comes first and the normal section second, each one a header
        // item followed by one item per row of chunkSize cards.
        LazyColumn(
            state = listState,
            modifier = modifier
                .fillMaxSize()
                .nestedScroll(nestedScrollConnection)
        )
        {
            // When there are no recommended contacts, this header and its rows are skipped
            // entirely.
            if (recommendedFriends.isNotEmpty()) {
                item {
                    Text(
                        text = "추천",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 12.dp)
                            .height(32.dp),
                        style = body2ExtraBold.toTextStyle(),
                        color = grey800,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                // chunked needs chunkSize to be positive. Example: 10 contacts with chunkSize 4
                // give rows of 4, 4 and 2, and the last row then gets 2 fillers.
                val recommendRows = recommendedFriends.chunked(chunkSize)
                // The row height checks only the real contacts, not the fillers. If any contact in
                // the row has a null or blank profileImage, the row is 104dp; otherwise it is
                // 132dp.
                items(recommendRows) { rowFriends ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(
                                if (rowFriends.any { it.profileImage.isNullOrBlank() }) 104.dp
                                else 132.dp
                            )
                    ) {
                        // 한 줄을 chunkSize 만큼 빈 카드로 채움
                        val items = rowFriends + List(chunkSize - rowFriends.size) {
                            // A filler card has phone "-", which the click check below uses to
                            // tell it apart from a real contact. Every card gets weight 1, so each
                            // row has chunkSize equal-width cards whether or not it is full.
                            CoffeeGiftEventContact(
                                name = "",
                                phone = "-",
                                profileImage = "",
                                contactScore = 0,
                                userScore = 0,
                                eventParticipationScore = 0,
                                expectedReward = 0,
                                isPasser = false,
                            )
                        }

                        // Cards whose phone is "-" get a no-op click, so filler cards do nothing
                        // when tapped. A real contact whose phone is exactly "-" would also be
                        // unclickable.
                        items.forEach { friend ->
                            FriendInfo(
                                contactInfo = friend,
                                onClick = if (friend.phone != "-") {
                                    { onRecommendSelect.invoke(it) }
                                } else {
                                    {}
                                },
                                modifier = Modifier.weight(1f)
                            )
                        }
                    }
                }
            }

            // The 16dp top padding is added only when the recommended section is shown above, so
            // the "친구" header sits flush at the top when it is the first item.
            if (normalFriends.isNotEmpty()) {
                item {
                    Text(
                        text = "친구",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = if (recommendedFriends.isNotEmpty()) 16.dp else 0.dp)
                            .padding(start = 12.dp)
                            .height(32.dp),
                        style = body2ExtraBold.toTextStyle(),
                        color = grey800,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                // Rows are built the same way as the recommended ones, but with a fixed 103dp
                // height that does not depend on profile images.
                val normalRows = normalFriends.chunked(chunkSize)
                items(normalRows) { rowFriends ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(103.dp),
                    ) {
                        // 한 줄을 chunkSize 만큼 빈 카드로 채움
                        val items = rowFriends + List(chunkSize - rowFriends.size) {
                            // This filler is built the same way as the recommended-row filler, so
                            // the same phone "-" check decides whether a card can be clicked.
                            CoffeeGiftEventContact(
                                name = "",
                                phone = "-",
                                profileImage = "",
                                contactScore = 0,
                                userScore = 0,
                                eventParticipationScore = 0,
                                expectedReward = 0,
                                isPasser = false,
                            )
                        }

                        // Taps on real cards go to onNormalSelect, which the screen wires to
                        // changeNormalContactSelectState with true.
                        items.forEach { friend ->
                            FriendInfo(
                                contactInfo = friend,
                                onClick = if (friend.phone != "-") {
                                    { onNormalSelect.invoke(it) }
                                } else {
                                    {}
                                },
                                modifier = Modifier.weight(1f)
                            )
                        }
                    }
                }

            }

            // Always added after both sections, leaving 256dp of blank scrollable space below the
            // last row.
            item {
                Spacer(Modifier.height(256.dp))
            }
        }
    }
}

/**
 * Renders the full screen inside PassOrderTheme, using its default view model and cancel callback.
 */
@Preview(showBackground = true)
@Composable
private fun FriendSearchScreenPreview() {
    PassOrderTheme {
        FriendSearchScreen()
    }
}
