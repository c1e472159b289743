/*
 * Builds the home screen of the coffee gift event. A stateful container binds a view model to a
 * stateless screen composable. The container collects the model's state flows and passes the
 * values down. It also routes one-off events to a collector that can start contact permission
 * requests and show snackbars, and both permission launchers report back through initInviteesInfo.
 * The screen draws a scrolling list with a banner, totals, an invitee section and a footer above a
 * fixed send button, and it watches the last visible item to ask for more invitees, while user
 * actions return as callbacks that the container turns into analytics events and model calls.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.ralrarix.coffeegiftevent.ui.home.screen

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralrarix.coffeegiftevent.ui.home.CoffeeGiftEventHomeViewModel
import com.ralrarix.core_ui.util.PermissionUtils
import com.ralrarix.core_ui.util.rememberFlowWithLifecycle
import com.ralrarix.designsystem.compose.theme.White
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton
import com.ralrarix.domain.model.coffeegiftevent.CoffeeInviteeFriendInfo
import com.ralrarix.domain.model.coffeegiftevent.CoffeeInviteeTotalInfo

/**
 * Owns the view model, which defaults to viewModel(), along with both permission launchers and the
 * snackbar state, and maps each screen callback to model calls. Each navigation callback from the
 * caller defaults to a no-op.
 */
@Composable
fun CoffeeGiftEventHomeContainer(
    model: CoffeeGiftEventHomeViewModel = viewModel(),
    showOnBoarding: () -> Unit = {},
    onClickCoupon: () -> Unit = {},
    openMissionActivity: (deepLink: String) -> Unit = {},
    onClickResend: (coffeeInviteeFriendInfo: CoffeeInviteeFriendInfo) -> Unit = {},
    onClickBanner: () -> Unit = {}
) {
    // Captured for the event collector, for the permission re-check after returning from another
    // activity, and for finish(). The cast in onClickFinish throws if this context is not an
    // Activity.
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // The system dialog's granted flag goes straight to initInviteesInfo, so the invitee list is
    // rebuilt to match the new permission state.
    val contactPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { isGranted ->
            //권한에 따른 초대 친구 refresh
            model.initInviteesInfo(isPermissionGranted = isGranted)
        }
    )
    // Ignores the activity result itself and re-reads the read-contacts permission on return,
    // because the launched activity does not report it.
    val contactDirectPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = {
            val isPermissionGranted = PermissionUtils.readContactsPermissionCheck(context)
            model.initInviteesInfo(isPermissionGranted = isPermissionGranted)
        }
    )
    // One host state is shared by the event collector, which posts messages, and the Scaffold,
    // which renders them. remember keeps it across recompositions.
    val snackBarState = remember { SnackbarHostState() }

    // Serves as the key of the effect below, so collection restarts only when this returned flow
    // object changes.
    val collectedEvent = rememberFlowWithLifecycle(model.event)
    // Each by-delegate reads its StateFlow's current value, so any emission recomposes this
    // container and sends fresh values to the screen.
    val coffeeInviteeTotalInfo by model.coffeeInviteeTotalInfo.collectAsStateWithLifecycle()
    val inviteeFriendInfoList by model.inviteeFriendInfoList.collectAsStateWithLifecycle()
    val footerNoticeInfo by model.footerNoticeInfo.collectAsStateWithLifecycle()
    val showPermissionUI by model.showPermissionUI.collectAsStateWithLifecycle()
    val deviceContactCount by model.deviceContactCount.collectAsStateWithLifecycle()
    val isEnabledAllRemind by model.isEnabledAllRemind.collectAsStateWithLifecycle()
    val noticeBannerImage by model.noticeBannerImage.collectAsStateWithLifecycle()

    // The collector is built once per key, so it keeps the callbacks, launchers and scope captured
    // at that launch.
    LaunchedEffect(key1 = collectedEvent) {
        collectedEvent.collect(
            CoffeeGiftEventHomeContainerCollector(
                showOnBoarding = showOnBoarding,
                openMissionActivity = openMissionActivity,
                coroutineScope = coroutineScope,
                context = context,
                contactDirectPermissionLauncher = contactDirectPermissionLauncher,
                contactPermissionLauncher = contactPermissionLauncher,
                snackBarState = snackBarState
            )
        )
    }

    CoffeeGiftEventHomeScreen(
        inviteeTotalInfo = coffeeInviteeTotalInfo,
        inviteeList = inviteeFriendInfoList,
        footerNoticeList = footerNoticeInfo,
        showPermissionUI = showPermissionUI,
        deviceContactCount = deviceContactCount,
        isEnabledAllRemind = isEnabledAllRemind,
        noticeBannerImageUrl = noticeBannerImage,
        snackBarState = snackBarState,
        onClickFinish = {
            (context as Activity).finish()
        },
        onClickPermission = {
            model.requestContactPermission()
        },
        onPagination = {
            // 권한요청 UI가 나타날땐 Pagination을 중지한다.
            if (!showPermissionUI) {
                // showPermissionUI is a delegated State, so this check reads the current value on
                // each call, even from the lambda held by the pagination collector.
                model.getCoffeeEventInviteeInfo()
            }
        },
        onClickAllRemind = {
            model.resendAllInvitees()
        },
        onClickOpenMyCouponPage = {
            model.sendEventGAParamFromBase("touch_send_coffee_overview_coupon_btn")
            onClickCoupon()
        },
        onClickResend = {
            val info = when (it.missionProgress) {
                // Maps missionProgress 0, 1 and 2 to a stage label sent with the resend event. For
                // example, progress 2 sends "주문 전", and any other value gives "".
                0 -> "커피 수령 전"
                1 -> "가입 전"
                2 -> "주문 전"
                else -> ""
            }
            if (info.isNotBlank()) {
                // The event is sent only for a known stage, but the resend callback below runs in
                // every case.
                model.sendEventGAParamFromBase("touch_send_coffee_overview_resend_btn", info)
            }
            onClickResend(it)
        },
        onClickSendCoffee = {
            model.sendEventGAParamFromBase("touch_send_coffee_overview_send_btn")
            model.openMissionActivity("send_coffee_overview")
        },
        onClickBanner = onClickBanner
    )
}

/**
 * Stateless: all data and actions arrive as parameters with defaults, so the preview can call it
 * with none. Without a passed state, a fresh SnackbarHostState is remembered here.
 */
@Composable
fun CoffeeGiftEventHomeScreen(
    inviteeTotalInfo: CoffeeInviteeTotalInfo = CoffeeInviteeTotalInfo(),
    inviteeList: List<CoffeeInviteeFriendInfo> = emptyList(),
    footerNoticeList: List<String> = emptyList(),
    showPermissionUI: Boolean = false,
    deviceContactCount: Int = 0,
    isEnabledAllRemind: Boolean = true,
    noticeBannerImageUrl: String? = null,
    snackBarState: SnackbarHostState = remember { SnackbarHostState() },
    onClickFinish: () -> Unit = {},
    onClickPermission: () -> Unit = {},
    onPagination: () -> Unit = {},
    onClickAllRemind: () -> Unit = {},
    onClickOpenMyCouponPage: () -> Unit = {},
    onClickResend: (coffeeInviteeFriendInfo: CoffeeInviteeFriendInfo) -> Unit = {},
    onClickSendCoffee: () -> Unit = {},
    onClickBanner: () -> Unit = {},
) {
    val listState = rememberLazyListState()
    // The value is refreshed to the latest list size on every recomposition, so the long-lived
    // collector sees the current size without restarting the effect.
    val inviteeListSize = rememberUpdatedState(inviteeList.size)
    // Keyed only on listState, so the flow and its collector are built once, with the onPagination
    // captured at that launch.
    LaunchedEffect(listState) {
        // snapshotFlow emits the last visible index (null when nothing is visible) and skips
        // repeats. The index counts every list item, so with banner, card, title and reward rows,
        // invitee i sits at index 4 + i.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .collect(
                CoffeeGiftEventHomePaginationCollector(
                    onPagination = onPagination,
                    inviteeListSize = inviteeListSize
                )
            )
    }

    // innerPadding accounts for the 44dp top bar, and the content column applies it so the list
    // starts below the bar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            CenterAlignedTopAppBar(
                title = { CoffeeGiftEventTitle() },
                navigationIcon = {
                    CoffeeGiftEventHomeIconButtonContent(onClickFinish)()
                },
                expandedHeight = 44.dp,
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = White)
            )
        },
        snackbarHost = {
            SnackbarHost(
                modifier = Modifier.padding(bottom = 104.dp),
                hostState = snackBarState
            ) {
                // Each SnackbarData from the host is drawn by this composable, which also receives
                // the host state.
                CoffeeGiftEventSnackBarHostContent(snackBarState = snackBarState, snackBarData = it)
            }
        }
    ) { innerPadding ->
        Column(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            // weight(1f) gives the list the column's leftover height, which keeps the send button
            // pinned below it instead of scrolling away.
            LazyColumn(
                state = listState,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // Banner
                item {
                    CoffeeGiftEventBannerItem(
                        onClickBanner = onClickBanner,
                        noticeBannerImageUrl = noticeBannerImageUrl
                    )
                }
                // Total Info
                item { CoffeeGiftEventStateCardItem(inviteeTotalInfo, onClickOpenMyCouponPage) }
                // 초대한 친구 title
                item {
                    CoffeeGiftEventSectionTitle(title = "초대한 친구")
                }

                // The permission prompt shows only when it is requested and no invitees are
                // loaded. Otherwise an empty list shows the no-friend item with the device contact
                // count, and a non-empty list shows invitees even while showPermissionUI is true.
                if (showPermissionUI && inviteeList.isEmpty()) {
                    // Contact permission UI
                    item {
                        CoffeeGiftEventPermissionEmptyItem(onClickPermission = onClickPermission)
                    }
                } else if (inviteeList.isEmpty()) {
                    // 미 초대 친구 UI
                    item { CoffeeGiftEventNoFriendEmptyItem(deviceContactCount) }
                } else {
                    // Reward UI
                    if (inviteeTotalInfo.receivableReward > 0) {
                        // Shown only when receivableReward is positive. When present, it shifts
                        // every invitee's list index by one.
                        item {
                            // isEnabledAllRemind sets the state of the remind-all action, and
                            // onClickAllRemind leads to resendAllInvitees in the container.
                            CoffeeGiftEventExpectedRewardItem(
                                inviteeTotalInfo,
                                isEnabledAllRemind,
                                onClickAllRemind
                            )
                        }
                    }

                    // Friend UI
                    items(inviteeList.size) { index ->
                        ReceiverCardItem(inviteeList, onClickResend)(this, index)
                    }
                }
                // Footer UI
                item {
                    // Like ReceiverCardItem, FooterItemContent returns a function that is called
                    // at once with this item scope. It gets the same permission flag and list that
                    // chose the branch above.
                    FooterItemContent(showPermissionUI, inviteeList, footerNoticeList)(this)
                }
            }

            // Sits outside the LazyColumn, so it is always visible. In the container, a tap sends
            // an analytics event and calls openMissionActivity with "send_coffee_overview".
            FillTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                text = "친구에게 커피 쏘기",
                fillBtnColorStyle = FillBtnColorStyle.Primary,
                fillTextBtnSize = FillTextBtnSize.LARGE,
                onClick = { onClickSendCoffee() }
            )
        }
    }
}

/**
 * Uses every default: an empty list with showPermissionUI false, so the no-friend item with a
 * contact count of 0 appears.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun CoffeeGiftEventHomeScreenPreview() {
    PassOrderTheme {
        CoffeeGiftEventHomeScreen()
    }
}
