/*
 * Renders the shared-order main screen: the view model's order and onboarding flows are collected
 * as state and laid out in a Scaffold with an app bar, a host-only order button and a
 * pull-to-refresh LazyColumn, with an onboarding overlay on top. User actions go back to the model
 * as intents emitted through model.intent, and refresh results come back through model.uiEvent,
 * which clears the refresh flags. A nested scroll connection adds up the scroll distance, and that
 * total sets the sticky header's corner radius. Each onboarding step scrolls the list by a fixed
 * amount, and FINISH tells the model and returns the list to the top.
 */
package com.ralrarix.togetherorder.main.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralrarix.core.common.type.OrderTogetherStatusType
import com.ralrarix.core.common.util.formatMoney
import com.ralrarix.core_ui.model.order.together.ext.getTotalPrice
import com.ralrarix.core_ui.model.order.together.type.OrderTogetherUserType
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.compose.views.appbar.PassorderAppBar
import com.ralrarix.designsystem.compose.views.appbar.model.AppBarMode
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.feature.useraction.UserActionUtil
import com.ralrarix.togetherorder.common.business.OrderTogetherUiEvent
import com.ralrarix.togetherorder.common.business.OrderTogetherViewModel
import com.ralrarix.togetherorder.main.component.menu.OrderTogetherMemberMenuItem
import com.ralrarix.togetherorder.main.component.onboarding.OrderTogetherOnboarding
import com.ralrarix.togetherorder.main.component.onboarding.OrderTogetherOnBoardingType
import com.ralrarix.togetherorder.main.model.OrderTogetherMainIntent
import kotlinx.coroutines.flow.first

/**
 * The opt-ins cover pullRefresh and its indicator from material and stickyHeader from foundation,
 * all used below.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun OrderTogetherMainScreen(
    modifier: Modifier = Modifier,
    density: Density = LocalDensity.current,
    model: OrderTogetherViewModel = hiltViewModel(),
) {
    // Remembered per model instance, so refreshAction, which is keyed on intent, keeps a stable
    // lambda across recompositions.
    val intent = remember(model) { model.intent }
    // The State objects themselves are handed to child composables, so those children read the
    // value and recompose on their own changes.
    val orderTogetherState = model.targetOrderTogether.collectAsState()
    val orderTogether by orderTogetherState
    val needShowOnboardingState = model.isNeedShowOnboarding.collectAsState()
    val needShowOnboarding by needShowOnboardingState
    val scrollState = rememberLazyListState()
    // Recomputed only when a new orderTogether value arrives; isHost alone picks HOST or MEMBER.
    val userType = remember(orderTogether) {
        if (orderTogether.isHost) OrderTogetherUserType.HOST else OrderTogetherUserType.MEMBER
    }
// 1. 상태들을 먼저 remember로 선언
    val onBoardingStep = remember(needShowOnboarding) {
        // Keyed on needShowOnboarding, so a flip to true restarts at ONE and a flip to false jumps
        // to FINISH, discarding any step set through onChangeStep.
        mutableStateOf(if (needShowOnboarding) OrderTogetherOnBoardingType.ONE else OrderTogetherOnBoardingType.FINISH)
    }
    // Its discountedPrice drives both the bottom button's label and whether that button is
    // enabled.
    val totalPrice = remember(orderTogether) {
        orderTogether.getTotalPrice()
    }
    // Accumulated pixels scrolled toward later items; written by the nested scroll connection and
    // read by cornerRadius and the sticky header.
    val totalScrolled = remember { mutableStateOf(0f) }
    // No remember key is needed because orderTogether is a delegated State read inside
    // derivedStateOf, so status changes are tracked.
    val isInProgressOfPay = remember {
        derivedStateOf {
            orderTogether.status == OrderTogetherStatusType.IS_ORDERING_IN_CART
        }
    }
// 2. NestedScrollConnection 정의
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            /**
             * A drag toward later items gives a negative available.y, which grows the total: y =
             * -30 from 0 gives 30, then y = +50 gives max(0, -20) = 0.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // 누적 스크롤 거리 (0 미만으로 내려가지 않음), 스크롤 자체는 소비하지 않음
                totalScrolled.value = maxOf(0f, totalScrolled.value - available.y)
                // Returning zero leaves the whole delta for the list, so this only observes the
                // scroll.
                return Offset.Zero
            }
        }
    }
// 3. 애니메이션 값 계산
    val cornerRadius = remember {
        // The ratio is clamped to [0, 1]: 250 px gives 0.25 and lerp(8.dp, 100.dp, 0.25) = 31.dp,
        // and 1000 px or more stays at 100.dp.
        derivedStateOf {
            val maxPixels = 1000f
            val minRadius = 8.dp
            val maxRadius = 100.dp
            val ratio = (totalScrolled.value / maxPixels).coerceIn(0f, 1f)
            lerp(minRadius, maxRadius, ratio)
        }
    }
// 4. Pull Refresh 관련 상태
    val isUpdatingRefresh = remember { mutableStateOf(false) }
    // Set true only by refreshAction; every uiEvent except Loading sets it back to false.
    val isRefreshing = remember { mutableStateOf(false) }
    // The outer braces are the remember block and the inner braces are the lambda it returns,
    // which becomes onRefresh for the pull-refresh state.
    val refreshAction = remember(intent) {
        {
            isRefreshing.value = true
            intent.emit(OrderTogetherMainIntent.UpdateOrderTogetherInfo)
        }
    }
    val pullRefreshState =
        rememberPullRefreshState(isRefreshing.value, onRefresh = refreshAction)

    // 화면 크기
    val configuration = LocalConfiguration.current
    // Used only for isSmallWidth, which picks the onboarding scroll distance and the overlay's
    // compact mode.
    val screenWidth = configuration.screenWidthDp.dp

    // Keyed on Unit, so a single collector runs for as long as the screen is composed and is not
    // restarted on recomposition.
    LaunchedEffect(Unit) {
        model.uiEvent.collect { event ->
            when (event) {
                is OrderTogetherUiEvent.Loading -> {
                    // Leaves isRefreshing as it is; only the failure and success events below
                    // reset isUpdatingRefresh.
                    isUpdatingRefresh.value = true
                }
                is OrderTogetherUiEvent.Fail.GetOrderTogether -> {
                    // A failed fetch clears both flags so the spinner and the menu item's updating
                    // state end together.
                    isRefreshing.value = false
                    isUpdatingRefresh.value = false
                }
                is OrderTogetherUiEvent.SuccessFetchOrderTogether -> {
                    isRefreshing.value = false
                    isUpdatingRefresh.value = false
                }
                else -> { isRefreshing.value = false }
            }
        }
    }
    // Waits for the first order whose member list is non-empty, logs entry analytics once from
    // that value's isHost and isTakeOut, and then stops, because first cancels the snapshot flow.
    // If members never fill, nothing is logged.
    LaunchedEffect(Unit) {
        snapshotFlow { orderTogether }
            .first { entity ->
                entity.members.isNotEmpty()
            }
            .let { info ->
                sendGAEvent(
                    if (info.isHost) { "같이주문 호스트 페이지 진입" } else { "같이주문 멤버 페이지 진입" },
                    if (info.isTakeOut) { "가져갈게요" } else { "먹고갈게요" } ,
                )
                // The action name matches the analytics event title sent just above, so both
                // records share one label.
                UserActionUtil.recordAction(
                    recordType = UserActionRecordType.VIEW,
                    actionName = if (info.isHost) { "같이주문 호스트 페이지 진입" } else { "같이주문 멤버 페이지 진입" },
                    metadata = {
                        string(key = "주문진입", value = if (info.isTakeOut) { "가져갈게요" } else { "먹고갈게요" })
                    },
                    currentPage = if (info.isHost) { "같이주문 호스트" } else { "같이주문 멤버" }
                )
            }
    }

// 사전 계산 변수들
    val isSmallWidth = screenWidth < 360.dp
    val localDensity = LocalDensity.current
    // Read into a local so the LaunchedEffect below is keyed on the step value and restarts on
    // every change.
    val onBoardingType = onBoardingStep.value

    // Restarting cancels any scroll still animating. Offsets are relative and add up: ONE, TWO,
    // THREE on a wide screen scroll 24 + 220 + 95 = 339.dp, converted to pixels with the current
    // density.
    LaunchedEffect(onBoardingType) {
        when (onBoardingStep.value) {
            OrderTogetherOnBoardingType.ONE -> {
                scrollState.animateScrollBy(
                    with(localDensity) { 24.dp.toPx() },
                    animationSpec = tween(durationMillis = 300, easing = LinearEasing)
                )
            }
            OrderTogetherOnBoardingType.TWO -> {
                // Screens narrower than 360.dp scroll 260.dp here instead of 220.dp.
                scrollState.animateScrollBy(
                    with(localDensity) { (if (isSmallWidth) 260.dp else 220.dp).toPx() },
                    animationSpec = tween(durationMillis = 300, easing = LinearEasing)
                )
            }
            OrderTogetherOnBoardingType.THREE -> {
                scrollState.animateScrollBy(
                    with(localDensity) { 95.dp.toPx() },
                    animationSpec = tween(durationMillis = 300, easing = LinearEasing)
                )
            }
            OrderTogetherOnBoardingType.FINISH -> {
                // FINISH is also the first step when no onboarding is needed, so finishOnboarding
                // runs and the list returns to item 0 on first composition as well.
                model.finishOnboarding()
                scrollState.animateScrollToItem(0)
            }
        }
    }

    // The outer Box lets the onboarding overlay draw above the whole Scaffold, app bar included.
    Box {
        // The nestedScroll modifier sits on an ancestor of the LazyColumn, so the list's scroll
        // deltas reach onPreScroll before the list consumes them.
        Scaffold(
            modifier = modifier
                .fillMaxSize()
                .nestedScroll(nestedScrollConnection),
            topBar = {
                PassorderAppBar(
                    appBarMode = AppBarMode.Close,
                    title = "같이주문",
                    endContent = { OrderTogetherInfoButton(orderTogether = orderTogetherState, intent = intent) },
                    onNavigationIconClick = {
                        sendGAEvent(eventTitle = "X버튼 터치")
                        UserActionUtil.recordAction(
                            recordType = UserActionRecordType.TOUCH,
                            actionName = "X버튼 터치",
                            currentPage = if (orderTogether.isHost) { "같이주문 호스트" } else { "같이주문 멤버" }
                        )
                        intent.emit(OrderTogetherMainIntent.BackPressed)
                    }
                )
            },
            bottomBar = {
                if (orderTogether.isHost) {
                    // Shown to the host only, and disabled while discountedPrice is zero or less.
                    FillTextButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        text = "${formatMoney(totalPrice.discountedPrice)}원 같이주문 하기",
                        fillBtnColorStyle = FillBtnColorStyle.Primary,
                        fillTextBtnSize = FillTextBtnSize.LARGE,
                        isEnabled = totalPrice.discountedPrice > 0,
                        onClick = {
                            sendGAEvent(eventTitle = "n원 같이주문 하기 버튼 터치")
                            UserActionUtil.recordAction(
                                recordType = UserActionRecordType.TOUCH,
                                actionName = "n원 같이주문 하기 버튼 터치",
                                currentPage = if (orderTogether.isHost) { "같이주문 호스트" } else { "같이주문 멤버 시작" }
                            )
                            intent.emit(OrderTogetherMainIntent.CheckConfirmMenuOrNot)
                        }
                    )
                }
            },
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .pullRefresh(pullRefreshState)
            ) {
                // The bottom padding is 120.dp instead of 56.dp while onboarding shows, which
                // lengthens the scrollable content for the step scrolls.
                LazyColumn(
                    state = scrollState,
                    contentPadding = PaddingValues(
                        bottom = if (needShowOnboarding) 120.dp else 56.dp
                    )
                ) {
                    // The header is pinned only while status is IS_ORDERING_IN_CART, and it
                    // receives cornerRadius and totalScrolled to animate its shape.
                    if (isInProgressOfPay.value) {
                        stickyHeader {
                            StickyOrderTogetherHeader(
                                orderTogether = orderTogetherState,
                                cornerRadius = cornerRadius,
                                totalScrolled = totalScrolled
                            )
                        }
                    }
                    item {
                        OrderTogetherHeaderAndDivider(
                            orderTogether = orderTogetherState,
                            isInProgressOfPay = isInProgressOfPay,
                            isNeedShowOnboarding = needShowOnboardingState,
                            userType = userType,
                            intent = intent
                        )
                    }
                    item {
                        OrderTogetherMenuItem(
                            orderTogether = orderTogetherState,
                            intent = intent,
                            isUpdatingRefresh = isUpdatingRefresh
                        )
                    }
                    // OrderTogetherMainUserMenuItemContent returns a function that is invoked here
                    // with the item's LazyItemScope as its receiver.
                    item {
                        OrderTogetherMainUserMenuItemContent(
                            orderTogether = orderTogetherState,
                            isInProgressOfPay = isInProgressOfPay,
                            intent = intent
                        )(this)
                    }
                    // Keys come from orderTogetherMemberId, and LazyColumn throws on duplicate
                    // keys, so each member id must be unique in the list.
                    val members = orderTogether.members
                    items(
                        members,
                        key = { it.orderTogetherMemberId }
                    ) { member ->
                        OrderTogetherMemberMenuItem(
                            member = member,
                            orderTogether = orderTogether
                        )
                    }
                    item {
                        // The same returned-function pattern as above, applied to the price
                        // section with this item's scope.
                        OrderTogetherMainPriceSectionContent(orderTogether = orderTogetherState)(this)
                    }
                }
                // Declared after the list inside the same Box, so it draws on top, centred at the
                // top edge and driven by isRefreshing.
                PullRefreshIndicator(
                    refreshing = isRefreshing.value,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        }
        // The overlay shows for every step except FINISH; onChangeStep writes the step, which
        // restarts the scroll effect above.
        if (onBoardingStep.value != OrderTogetherOnBoardingType.FINISH) {
            OrderTogetherOnboarding(
                onBoardingStep = onBoardingStep.value,
                isCompact = isSmallWidth,
                onChangeStep = { onBoardingStep.value = it },
            )
        }
    }
}
