/*
 * Builds the coffee mission screen: a scrolling friend list with a header drawn on top of it that
 * holds a mission card and a send-all receiver. Flows from CoffeeGiftViewModel are collected with
 * lifecycle awareness, and both friend lists are split into rows of chunkedSize contacts. The list
 * reports its own measured height, and a LaunchedEffect turns that height into an optional bottom
 * spacer and then scrolls back to the top. The header's receiver shrinks and fades by
 * collapseProgress, which the caller supplies as a lambda alongside the scrollState it may also
 * pass in.
 */
package com.ralrarix.coffeegiftevent.ui.present.mission

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralrarix.coffeegiftevent.R
import com.ralrarix.coffeegiftevent.composable.MissionCard
import com.ralrarix.coffeegiftevent.composable.OneToucheReceiver
import com.ralrarix.coffeegiftevent.state.MissionState
import com.ralrarix.coffeegiftevent.ui.present.CoffeeGiftViewModel
import com.ralrarix.coffeegiftevent.ui.present.search.ComposableSingletonsFriendSearchScreenKt
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.views.button.noRippleClickable
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.empty.EmptyView

/**
 * collapseProgress is taken as a lambda so each reader calls it where it is used: inside
 * graphicsLayer it is read at draw time, while the padding and height modifiers read it during
 * composition. missionState defaults to Level1 and onNextStep to a no-op.
 */
@Composable
fun CoffeeMissionScreen(
    model: CoffeeGiftViewModel = hiltViewModel(),
    isTutorial: Boolean = false,
    scrollState: LazyListState = rememberLazyListState(),
    collapseProgress: () -> Float,
    missionState: MissionState = MissionState.Level1,
    onNextStep: () -> Unit = { },
) {
    val density = LocalDensity.current

    // The State object is kept as well as its value because the friend row items receive the State
    // itself rather than the current size.
    val chunkedSizeState = model.chunkedSize.collectAsStateWithLifecycle()
    val chunkedSize by chunkedSizeState
    val timerCount by model.timerMillisecond.collectAsStateWithLifecycle()
    val reward by model.reward.collectAsStateWithLifecycle()
    // Kept as a State for the same reason: RecommendFriendsHeader is handed the State, not the
    // list.
    val recommendFriendsState = model.recommendFriends.collectAsStateWithLifecycle()
    val recommendFriends by recommendFriendsState
    val normalFriends by model.normalFriends.collectAsStateWithLifecycle()
    val selectedFriends by model.selectedFriends.collectAsStateWithLifecycle()
    val oneTouchReceiverTextState by model.oneTouchReceiverTextState.collectAsStateWithLifecycle()
    val showContactPermissionUI by model.showContactPermissionUI.collectAsStateWithLifecycle()
    val tutorialStep1 by model.showTutorialStep1.collectAsStateWithLifecycle()

    // chunked splits a list into rows of at most chunkedSize: 7 friends with chunkedSize 3 gives
    // rows of 3, 3 and 1. Kotlin's chunked throws for a size of zero or less, so chunkedSize must
    // be positive.
    val chunkedRecommendFriends by rememberUpdatedState(recommendFriends.chunked(chunkedSize))
    val chunkedNormalFriends by rememberUpdatedState(normalFriends.chunked(chunkedSize))

    // In tutorial mode the list scrolls only while tutorial step 1 is shown
    val enableLazyListState = remember {
        derivedStateOf { !isTutorial || tutorialStep1 }
    }
    val enableLazyList by enableLazyListState

    // Stays null until the LazyColumn is first laid out.
    var listHeightDp: Dp? by remember {
        mutableStateOf<Dp?>(null)
    }
    // While this is null no extra spacer item is added to the list.
    var extraSpacerHeightDp: Dp? by remember {
        mutableStateOf<Dp?>(null)
    }

    // Converts the screen height to px, subtracts 44dp and the status bar inset, and converts
    // back. With an 800dp screen and a 24dp status bar this gives 800 - 44 - 24 = 732dp.
    val screenHeightDp = with(density) {
        val screenHeightPx = LocalConfiguration.current.screenHeightDp.dp.toPx() - 44.dp.toPx()
        (screenHeightPx - WindowInsets.statusBars.getTop(LocalDensity.current)).toDp()
    }
    // Used only as the threshold in the spacer calculation below.
    val headerHeightDp = 144.dp

    // Extra bottom space so a list shorter than screen + header can still scroll the header away
    LaunchedEffect(listHeightDp) {
        // The effect restarts each time the measured height changes, so the spacer is recomputed
        // for every new list height.
        if (listHeightDp != null) {
            Dlog.d("screenHeightDp : ${screenHeightDp}, listHeightDp : ${listHeightDp}")
            // A list no taller than the available height, say 600dp against 700dp, gets no spacer.
            extraSpacerHeightDp = if (screenHeightDp >= listHeightDp!!) {
                0.dp
            } else {
                // The spacer tops up the overflow to exactly the header height. With screen 700dp
                // and list 760dp, overflowHeightDp is 60dp and the spacer is 144 - 60 = 84dp. A list that
                // already overflows by 144dp or more gets no spacer.
                val overflowHeightDp = (listHeightDp!! - screenHeightDp)
                if (overflowHeightDp >= headerHeightDp) {
                    0.dp
                } else {
                    headerHeightDp - overflowHeightDp
                }
            }
            // Returns the list to its first item, the top spacer, after every recomputation.
            scrollState.scrollToItem(0)
        }
    }

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned {
                        // Runs after each layout; writing an unchanged Dp does not restart the
                        // LaunchedEffect, since its key stays equal.
                        listHeightDp = with(density) {
                            it.size.height.toDp()
                        }
                    },
                state = scrollState,
                userScrollEnabled = enableLazyList,
            ) {
                // The header drawn over the list is 250dp at full size (the 142dp card with 16dp
                // around it, the receiver's 12 + 46 + 18dp): the rows start 20dp under it, and
                // scrolling this space away collapses the header.
                item {
                    Spacer(modifier = Modifier.height(250.dp + 20.dp))
                }

                // Rows appear only when the permission UI is hidden and at least one list has
                // friends; otherwise the LazyColumn holds just the top spacer and an EmptyView
                // fills the space below it.
                if (showContactPermissionUI.not() && (recommendFriends.isNotEmpty() || normalFriends.isNotEmpty())) {
                    item {
                        CoffeMissionSearchBarItem(isTutorial, onNextStep)
                    }

                    if (recommendFriends.isNotEmpty()) {
                        item(content = ComposableSingletonsFriendSearchScreenKt.recommendHeader)
                        // Each row's key joins the hash codes of its contacts, so the key changes
                        // whenever the row's members change, including when a new chunkedSize
                        // regroups them.
                        items(
                            chunkedRecommendFriends,
                            key = { it.joinToString { contact -> contact.hashCode().toString() } }
                        ) { contacts ->
                            ChunkedFriendInfoItem(0, listOf(contacts), model, chunkedSizeState)
                        }
                    }
                    if (normalFriends.isNotEmpty()) {
                        item {
                            // The header for the normal section reads the recommend list's State.
                            RecommendFriendsHeader(recommendFriendsState)
                        }
                        items(
                            chunkedNormalFriends,
                            key = { it.joinToString { contact -> contact.hashCode().toString() } }
                        ) { contacts ->
                            EnableLazyFriendInfoItem(0, listOf(contacts), model, chunkedSizeState, enableLazyListState)
                        }
                    }
                    item {
                        Spacer(modifier = Modifier.height(20.dp))
                    }
                    // The extra spacer is added only once it has been computed and is positive;
                    // key = true gives that item a fixed key.
                    extraSpacerHeightDp?.let {
                        if (it > 0.dp) {
                            item(key = true) {
                                Spacer(modifier = Modifier.height(it))
                            }
                        }
                    }
                }
            }
            // With the permission UI shown, weight(1f) lets the EmptyView take whatever height the
            // Column has left under the LazyColumn.
            if (showContactPermissionUI) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    EmptyView(
                        imageRes = R.drawable.img_friend_empty,
                        title = "\uad8c\ud55c \ud5c8\uc6a9\uc774 \ud544\uc694\ud574\uc694",
                        description = "\uc5f0\ub77d\ucc98 \uad8c\ud55c\uc744 \ud5c8\uc6a9\ud574\uc57c\ub9cc\n\ub0b4 \uce5c\uad6c\ub4e4\uc5d0\uac8c \ucee4\ud53c\ub97c \ubcf4\ub0bc \uc218 \uc788\uc5b4\uc694",
                        buttonText = "\uc5f0\ub77d\ucc98 \uad8c\ud55c \ud5c8\uc6a9",
                        fillBtnColorStyle = FillBtnColorStyle.Primary,
                        onButtonClick = {
                            model.requestContactPermission()
                        },
                    )
                }
            } else {
                // Reached only when permission is not needed but both friend lists are empty.
                if (recommendFriends.isEmpty() && normalFriends.isEmpty()) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        contentAlignment = Alignment.Center,
                    ) {
                        EmptyView(
                            imageRes = R.drawable.img_friend_empty,
                            description = "\ucee4\ud53c\ub97c \ubcf4\ub0bc \uc218 \uc788\ub294 \uce5c\uad6c\uac00 \uc5c6\uc5b4\uc694",
                            fillBtnColorStyle = FillBtnColorStyle.Primary,
                        )
                    }
                }
            }

        }

        // Declared after the Column, so inside the Box this header is drawn over the list.
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // matchParentSize makes the background follow the size of the Column below instead of
            // adding its own height.
            Image(
                painter = painterResource(id = R.drawable.img_mission_content_background),
                contentDescription = "\ubbf8\uc158 \ucf58\ud150\uce20 \uc601\uc5ed \ubc30\uacbd",
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop,
            )
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // timer is passed as a lambda reading timerCount, and only the count of selected
                // friends is passed, not the friends themselves.
                MissionCard(
                    modifier = Modifier
                        .noRippleClickable { }
                        .padding(16.dp),
                    timer = { timerCount },
                    missionState = missionState,
                    reward = reward,
                    selectedFriend = selectedFriends.size,
                    collapseProgress = { collapseProgress() },
                )

                // Padding and height scale linearly with collapseProgress: at 1 the receiver takes
                // 12 + 46 + 18 = 76dp, at 0.5 it takes 38dp, and at 0 it takes no height.
                OneToucheReceiver(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = (12 * collapseProgress()).dp)
                        .padding(bottom = (18 * collapseProgress()).dp)
                        .height((46 * collapseProgress()).dp)
                        .graphicsLayer {
                            // A top-center origin makes the scale pull the receiver toward its top
                            // edge as it shrinks.
                            transformOrigin = TransformOrigin(0.5f, 0f)
                            // Scale and alpha follow the same progress, so at 0 the receiver is
                            // both flattened and fully transparent.
                            scaleY = collapseProgress()
                            scaleX = collapseProgress()
                            alpha = collapseProgress()
                        },
                    state = oneTouchReceiverTextState,
                    onClick = {
                        model.sendEventGAParamFromBase("touch_select_send_coffee_send_all_btn")
                        if (showContactPermissionUI) {
                            // The analytics event above is sent on every click; after it, a needed
                            // permission is requested first, before any selection.
                            model.requestContactPermission()
                        } else if (!isTutorial) {
                            // In tutorial mode with permission granted, the click sends only the
                            // event and selects nobody.
                            model.selectAllContact()
                        }
                    }
                )

            }
        }
    }
}

@Composable
@Preview
private fun CoffeeMissionScreenPreview() {
    // Previews the fully expanded header with collapseProgress fixed at 1; every other argument
    // uses its default.
    PassOrderTheme {
        CoffeeMissionScreen(
            collapseProgress = {
                1.toFloat()
            }
        )
    }
}
