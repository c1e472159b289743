/*
 * Builds the coffee gift mission screen: it collects the view model's StateFlows as Compose state
 * and hands one-shot events to CoffeeGiftEventCollector. It hosts a two-destination NavHost
 * (Mission and Search) and stacks snackbars, a sliding CTA, bottom sheets, dialogs, tutorial
 * overlays and a loading indicator on top of it. One LazyListState is shared by the mission list,
 * the top bar gradient progress and the friend select animation. The contact permission launchers
 * and several mutable states are created here and passed into the event collector, which drives
 * them.
 */
package com.ralrarix.coffeegiftevent.ui.present

import android.Manifest
import android.content.Intent
import android.provider.ContactsContract
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.ralrarix.coffeegiftevent.composable.AllReceiveSnackBar
import com.ralrarix.coffeegiftevent.composable.FriendSelectAnimation
import com.ralrarix.coffeegiftevent.composable.MissionCompleteDialog
import com.ralrarix.coffeegiftevent.composable.SelectiveInductionSnackBar
import com.ralrarix.coffeegiftevent.composable.TimerDoneDialog
import com.ralrarix.coffeegiftevent.composable.Tutorial1
import com.ralrarix.coffeegiftevent.composable.Tutorial2
import com.ralrarix.coffeegiftevent.composable.Tutorial3
import com.ralrarix.coffeegiftevent.navigation.Mission
import com.ralrarix.coffeegiftevent.navigation.Search
import com.ralrarix.coffeegiftevent.state.TutorialState
import com.ralrarix.core_ui.util.PermissionUtils
import com.ralrarix.core_ui.util.rememberFlowWithLifecycle
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.util.convertFigmaToComposeSpringAnimationSpec
import com.ralrarix.designsystem.compose.util.keyboardVisibleAsState
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton
import com.ralrarix.designsystem.compose.views.loading.PassorderLoadingIndicatorScreen
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun CoffeeGiftScreen(
    model: CoffeeGiftViewModel = viewModel(),
    onFinish: () -> Unit = {},
    onClickMessageWrite: () -> Unit = {},
    onVibrate: (state: VibrateState) -> Unit = {},
) {
    val context = LocalContext.current
    // Starts the mission only when the permission is granted; a denial leaves the current UI as it
    // is.
    val launcherRequestContactPermission = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            model.startCoffeeMission()
        }
    }
    // The activity result itself is ignored. After the launched activity returns, READ_CONTACTS is
    // checked again: if granted, the mission starts, otherwise the contact permission UI is shown.
    val launcherLoadLatestContact = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _ ->
        if (PermissionUtils.readContactsPermissionCheck(context)) {
            model.startCoffeeMission()
        } else {
            model.setContactPermissionUI(true)
        }
    }
    /**
     * 코루틴
     */
    val coroutineScope = rememberCoroutineScope()

    /**
     * 네비게이션
     */
    val controller = rememberNavController()

    /**
     * SnackBar State - 스낵바
     */
    val snackBarHostState = remember { SnackbarHostState() }

    /**
     * Bottom Sheet State - 연락처 권한, 둘러볼게요.
     */
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { false }
    )

    /**
     * Friends Mission Item Scroll Stage
     */
    val missionItemScrollState = rememberLazyListState()

    /**
     * 해당 단계에서는 키보드 가림 영역 안 보이게 처리
     */
    val isKeyboardVisible by keyboardVisibleAsState()

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so these
    // values can lag until the screen is visible again.
    val userNickname by model.userNickname.collectAsStateWithLifecycle()
    // One-shot events are not turned into state; the flow is collected by the LaunchedEffect below
    // so each event is handled once.
    val event = rememberFlowWithLifecycle(model.event)
    val reward by model.reward.collectAsStateWithLifecycle()
    val expectedReward by model.expectedAllReward.collectAsStateWithLifecycle()
    val selectedFriends by model.selectedFriends.collectAsStateWithLifecycle()
    val showBlockLeaveBottomSheet by model.showBlockLeaveBottomSheet.collectAsStateWithLifecycle()
    val missionCompleteDialogUI by model.missionCompleteDialogUI.collectAsStateWithLifecycle()
    val isShowMissionCompleteDialog by model.isShowMissionCompleteDialog.collectAsStateWithLifecycle()
    val showBackConfirmDialog by model.showTimerDoneDialog.collectAsStateWithLifecycle()
    val showSelectiveInductionSnackBar by model.showSelectiveInductionSnackBar.collectAsStateWithLifecycle()
    val selectiveInductionMessage by model.selectiveInductionMessage.collectAsStateWithLifecycle()
    val showContactPermissionBottomSheet by model.showContactPermissionBottomSheet.collectAsStateWithLifecycle()

    val showTutorialStep1 by model.showTutorialStep1.collectAsStateWithLifecycle()
    val showTutorialStep2 by model.showTutorialStep2.collectAsStateWithLifecycle()
    val showTutorialStep3 by model.showTutorialStep3.collectAsStateWithLifecycle()
    val isSelectFriendStep by model.isSelectFriendStep.collectAsStateWithLifecycle()

    val missionState by model.mission.collectAsStateWithLifecycle()

    // Set only by the ShowLoadingDialog and DismissLoadingDialog events.
    val loadingState = remember { mutableStateOf(false) }
    // Written by the event collector and passed to FriendSelectAnimation, which receives its
    // current value on each recomposition.
    val coffeeBeanAnimationTrigger = remember { mutableStateOf("") }
    // Set by the ShowSelectAllSnackBar event; cleared by the snackbar's own button or after 3 s.
    val selectAllSnackBar = remember { mutableStateOf(false) }
    // The derived state reads the three delegated tutorial flags, so it updates when any of them
    // changes; it is true while any tutorial step is on screen.
    val isTutorial = remember {
        derivedStateOf {
            showTutorialStep1 || showTutorialStep2 || showTutorialStep3
        }
    }
    val density = LocalDensity.current
    /** 스크롤 애니메이션 관련 변수 */
    val topTransition = with(density) { 144.dp.toPx() }

    val topBarGradationProgressState = remember {
        derivedStateOf {
            // Progress is computed only while the first list item is visible and the list is not
            // stuck at its end; otherwise it is 0.
            val scrollable =
                (missionItemScrollState.firstVisibleItemIndex == 0
                        && (missionItemScrollState.canScrollForward || !missionItemScrollState.canScrollBackward))
            if (!scrollable) {
                0f
            } else {
                // With topTransition 432 px and a scroll offset of 108 px, raw is 324 and progress
                // is 0.75. An offset of 500 px gives a negative raw value, which is clamped to 0.
                val raw = (topTransition - missionItemScrollState.firstVisibleItemScrollOffset)
                (raw / topTransition).coerceIn(0f, 1f)
            }
        }
    }
    // Both the state object and its value are used: the object goes to MissionDestination, and the
    // value feeds the search icon, Tutorial1 and the animation lambda.
    val topBarGradationProgress by topBarGradationProgressState

    val isShowTopBarSearchIcon = remember {
        derivedStateOf {
            // The search icon appears only in the friend select step, once the header has fully
            // collapsed (progress exactly 0).
            isSelectFriendStep && topBarGradationProgress == 0f
        }
    }

    /**
     * CTA 버튼의 애니메이션을 변경한다.
     */
    val ctaButtonFlag = remember {
        // Reads the delegated selectedFriends state, so the flag flips as soon as the first friend
        // is selected or the last one is removed.
        derivedStateOf {
            selectedFriends.isNotEmpty()
        }
    }

    // Kept apart from ctaButtonFlag so the button stays composed while it slides out and is
    // removed only after the exit animation ends.
    var isCtaButtonVisible by remember { mutableStateOf(false) }

    /**
     * 변경된 CTA의 위치와 애니메이션 적용하는 함수
     */
    val ctaTransitionAnimation = remember { Animatable(250f) }

    /**
     * 현재 화면이 첫 스택인지를 판단한다.
     */
    val isFirstStack = controller.isFirstStack()

    // Enabled only on the Mission destination; on Search, the NavHost's own back handling pops the
    // stack. The first back press asks the view model to check whether leaving should be blocked.
    // A press while the block-leave sheet is showing closes the activity.
    BackHandler(isFirstStack) {
        model.sendEventGAParamFromBase(
            "touch_select_send_coffee_close_btn",
            missionState.missionStep.toString()
        )
        if (showBlockLeaveBottomSheet.not()) {
            model.checkBlockLeave()
        } else {
            model.closeActivity()
        }
    }

    /**
     * 이벤트 처리
     */
    LaunchedEffect(event) {
        // Keyed on the event flow, so collection restarts only if a different flow instance is
        // returned. The collector receives the launchers, the snackbar host and the mutable states
        // it is allowed to change.
        event.collect(
            CoffeeGiftEventCollector(
                coroutineScope = coroutineScope,
                viewModel = model,
                missionItemScrollState = missionItemScrollState,
                onFinish = onFinish,
                onVibrate = onVibrate,
                isShowLoadingDialog = loadingState,
                coffeeBeanAnimationTrigger = coffeeBeanAnimationTrigger,
                snackBarHostState = snackBarHostState,
                isShowSelectAllSnackBar = selectAllSnackBar,
                context = context,
                contactDirectPermissionLauncher = launcherLoadLatestContact,
                contactPermissionLauncher = launcherRequestContactPermission,
            )
        )
    }

    /**
     * 미션 도달 시점 Event 전송
     */
    LaunchedEffect(isShowMissionCompleteDialog) {
        // The effect reruns only when the flag changes, so the analytics event is sent once per
        // transition to true, using the mission step and reward at that moment.
        if (isShowMissionCompleteDialog) {
            model.sendEventGAParamFromBase(
                "view_select_send_coffee_mission_complete",
                missionState.missionStep.toString(),
                reward.toString()
            )
        }
    }

    /**
     * 타이머 완료 이벤트 전송
     */
    LaunchedEffect(showBackConfirmDialog) {
        // Same pattern as above: one analytics event each time the timer-done dialog becomes
        // visible.
        if (showBackConfirmDialog) {
            model.sendEventGAParamFromBase("view_select_send_coffee_time_popup")
        }
    }

    /**
     * 블록 표기 이벤트 전송
     */
    LaunchedEffect(showBlockLeaveBottomSheet) {
        // Sends one analytics event each time the block-leave sheet becomes visible.
        if (showBlockLeaveBottomSheet) {
            model.sendEventGAParamFromBase("view_close_select_send_coffee")
        }
    }


    LaunchedEffect(controller) {
        // The controller is remembered, so this collection runs for the screen's lifetime and
        // reports each new back stack entry to the view model.
        controller.currentBackStackEntryFlow.collect(CoffeeGiftBackStackCollector(model, controller))
    }

    /**
     * 친구가 1명이라도 선택된 경우 UI 변경사항을 적용하는 코드.
     */
    LaunchedEffect(ctaButtonFlag.value) {
        // A change of key cancels the running branch, and Animatable continues from its current
        // value, so a quick select and deselect reverses the slide smoothly.
        when (ctaButtonFlag.value) {
            true -> {
                // Made visible before the slide-in starts so the entry animation can be seen.
                isCtaButtonVisible = true
                ctaTransitionAnimation.animateTo(
                    0f,
                    animationSpec = convertFigmaToComposeSpringAnimationSpec(
                        1f,
                        20f,
                        217f
                    )
                )
            }

            false -> {
                // Hidden only after the slide back to 250 finishes. If this coroutine is cancelled
                // first, the true branch sets visibility again anyway.
                ctaTransitionAnimation.animateTo(250f)
                isCtaButtonVisible = false
            }
        }
    }
    // The navigation bar padding on the root applies to the Scaffold and to every overlay drawn
    // later in this Box.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
    ) {
        // The top bar height is the status bar inset plus 44 dp; with a 24 dp status bar it is 68
        // dp.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(
                            with(density) { WindowInsets.statusBars.getTop(density).toDp() } + 44.dp
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The background image fills the whole bar, including the status bar area,
                    // while the app bar itself sits at the bottom of the box.
                    Image(
                        painter = painterResource(
                            com.ralrarix.coffeegiftevent.R.drawable.img_mission_appbar_background
                        ),
                        contentDescription = "앱바 배경 이미지",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds
                    )
                    // The transparent container lets the image show through. CloseIconButton gets
                    // updated-state holders so it reads the latest tutorial flag and mission.
                    CenterAlignedTopAppBar(
                        title = { CoffeeGiftTopBarTitle() },
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                            .shadow(0.dp), // 그림자 제거
                        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                            containerColor = Color.Transparent,

                            ),
                        navigationIcon = {
                            CloseIconButton(model, rememberUpdatedState(showTutorialStep1), rememberUpdatedState(missionState))
                        },
                        actions = {
                            SearchIconButton(
                                controller,
                                model,
                                isShowTopBarSearchIcon,
                                isTutorial
                            )
                        }
                    )
                }
            },
            snackbarHost = {
                SnackbarHost(
                    hostState = snackBarHostState,
                    modifier = Modifier.padding(bottom = 24.dp)
                )
            }
        ) { innerPadding ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                contentAlignment = Alignment.TopStart
            ) {
                // Enter and exit transitions are disabled, so switching between Mission and Search
                // is instant.
                NavHost(
                    navController = controller,
                    startDestination = Mission,
                    modifier = Modifier.fillMaxSize(),
                    enterTransition = {
                        EnterTransition.None
                    },
                    exitTransition = {
                        ExitTransition.None
                    },
                ) {
                    composable<Mission> {
                        // Receives the scroll state and the progress state object, so the mission
                        // list and the top bar share one scroll position.
                        MissionDestination(
                            viewModel = model,
                            missionItemScrollState = missionItemScrollState,
                            navController = controller,
                            isTutorialProgress = isTutorial,
                            missionState = rememberUpdatedState(missionState),
                            collapseProgress = topBarGradationProgressState,
                            backStackEntry = it
                        )
                    }
                    composable<Search> {
                        FriendSearchDestination(
                            viewModel = model,
                            navController = controller,
                            backStackEntry = it
                        )
                    }
                }
                // Bottom padding: 24 dp while the keyboard is shown, and 92 dp (24 + 68) while
                // friends are selected, so the snackbars clear the CTA. The keyboard case is
                // checked first, so with the keyboard open no CTA clearance is added.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            bottom = when {
                                isKeyboardVisible -> 24.dp
                                ctaButtonFlag.value -> 24.dp + 68.dp
                                else -> 24.dp
                            }
                        )
                        .align(Alignment.BottomCenter)
                        .imePadding(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Adds a 16 dp gap only while the select-all snackbar is displayed below it.
                    SelectiveInductionSnackBar(
                        modifier = Modifier.padding(
                            bottom =
                                when (selectAllSnackBar.value) {
                                    true -> 16.dp
                                    false -> 0.dp
                                }
                        ),
                        message = selectiveInductionMessage,
                        visible = showSelectiveInductionSnackBar
                    )
                    // ✅ "모두에게 보내기" 스낵바 (조건에 따라 표시)
                    if (selectAllSnackBar.value) {
                        // The cup count is expectedReward divided by 2000; an expected reward of
                        // 10000 shows 5. Tapping logs the touch, hides the snackbar and selects
                        // every contact.
                        AllReceiveSnackBar(
                            message = "내 친구 모두에게 커피 보내고,\n커피 ${expectedReward.div(2000)}잔 혜택 받을까요?",
                            highlight = "커피 ${expectedReward.div(2000)}잔",
                            onClickSelectAll = {
                                model.sendEventGAParamFromBase("touch_select_send_coffee_send_all_snb")
                                selectAllSnackBar.value = false
                                model.selectAllContact()
                            }
                        )
                    }
                }
                // The offset lambda reads the animated value during layout, so each animation
                // frame moves the box without recomposing this screen.
                if (isCtaButtonVisible) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(
                                start = 16.dp,
                                end = 16.dp,
                                bottom = 12.dp
                            )
                            .offset {
                                IntOffset(0, ctaTransitionAnimation.value.toInt())
                            },
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Logs the mission step, total selected, recommended and normal selections
                        // and the reward before calling onClickMessageWrite.
                        FillTextButton(
                            text = "메시지 카드와 함께 보내기",
                            modifier = Modifier.fillMaxWidth(),
                            fillBtnColorStyle = FillBtnColorStyle.Primary,
                            fillTextBtnSize = FillTextBtnSize.LARGE,
                            onClick = {
                                model.sendEventGAParamFromBase(
                                    "touch_select_send_coffee_write_msg_btn",
                                    missionState.missionStep.toString(),
                                    selectedFriends.size.toString(),
                                    model.getSelectedRecommendFriends().size.toString(),
                                    model.getSelectedNormalFriends().size.toString(),
                                    reward.toString()
                                )
                                onClickMessageWrite.invoke()
                            }
                        )
                    }
                }
                // Progress is passed as a lambda so it is read when the animation needs it.
                FriendSelectAnimation(
                    coffeeBeanAnimationTrigger.value,
                    { topBarGradationProgress },
                    isSelectFriendStep
                )
            }
            // Swipe dismissal is blocked by the sheet state's confirmValueChange, back press by
            // the properties, and onDismissRequest does nothing, so the sheet leaves only when
            // showBlockLeaveBottomSheet turns false.
            if (showBlockLeaveBottomSheet) {
                ModalBottomSheet(
                    onDismissRequest = {

                    },
                    modifier = Modifier,
                    sheetState = sheetState,
                    shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
                    dragHandle = null,
                    properties = ModalBottomSheetProperties(
                        shouldDismissOnBackPress = false
                    )
                ) {
                    // Gets the shared sheetState and coroutine scope; both sheets on this screen
                    // use the same sheetState.
                    BlockLeaveSheet(
                        viewModel = model,
                        scope = coroutineScope,
                        sheetState = sheetState,
                        expectedReward = rememberUpdatedState(expectedReward)
                    )
                }
            }
            if (isShowMissionCompleteDialog) {
                // On confirm, the dialog is dismissed, the next mission starts and then the timer
                // starts, in that order.
                MissionCompleteDialog(missionCompleteDialogUI, reward) {
                    model.dismissMissionCompleteDialog()
                    model.startNextMission()
                    model.startTimer()
                }
            }

            // Uses the same non-dismissable setup as the block-leave sheet; it disappears only
            // when its view model flag turns false.
            if (showContactPermissionBottomSheet) {
                ModalBottomSheet(
                    onDismissRequest = {

                    },
                    modifier = Modifier,
                    sheetState = sheetState,
                    shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
                    dragHandle = null,
                    properties = ModalBottomSheetProperties(
                        shouldDismissOnBackPress = false
                    )
                ) {
                    ContactPermissionSheet(
                        scope = coroutineScope,
                        sheetState = sheetState,
                        viewModel = model
                    )
                }
            }

            if (showBackConfirmDialog) {
                // Confirming closes the activity from a coroutine in the screen's scope.
                TimerDoneDialog {
                    coroutineScope.launch {
                        model.closeActivity()
                    }
                }
            }
        }


        /**
         * 튜토리얼 1단계
         */
        if (showTutorialStep1) {
            // Tutorial overlays are drawn after the Scaffold inside the root Box, so they cover
            // the whole screen; step 1 follows the header collapse progress.
            Tutorial1(topBarGradationProgress)
        }

        /**
         * 튜토리얼 2단계
         */
        if (showTutorialStep2) {
            // Advancing from step 2 sets the tutorial state to STEP_3.
            Tutorial2(
                onClickNext = {
                    model.showTutorialStep(TutorialState.STEP_3)
                }
            )
        }

        /**
         * 튜토리얼 3단계
         */
        if (showTutorialStep3) {
            Tutorial3(userNickname, expectedReward) {
                // Finishing step 3 ends the tutorial and starts the timer, so the timer is not
                // started while the tutorial runs.
                model.showTutorialStep(TutorialState.DONE)
                model.startTimer()
            }
        }

        // Drawn last, so the loading indicator sits above the tutorials and dialogs; it shows only
        // what the event collector writes into loadingState.
        PassorderLoadingIndicatorScreen(isLoading = loadingState.value)
    }
}

@Preview(showSystemUi = true)
@Composable
fun CoffeeGiftScreenPreview() {
    PassOrderTheme {
        // Called with its default viewModel() and no-op callbacks.
        CoffeeGiftScreen()
    }
}

internal fun NavController.isFirstStack(): Boolean {
    // A null back stack entry counts as the first stack, so the back handler is already enabled
    // before the graph is set.
    return this.currentBackStackEntry?.destination?.hasRoute<Mission>() ?: true
}

/**
 * NavHostController 확장 함수.
 *
 * [NavController.navigate]의 권장 방식
 * [NavGraphBuilder.composable]에 정의한 route로 navigate
 * singleTopTo 사용 권장
 *
 * @param route 이동하고자 하는 composable
 */
fun <T : Any> NavHostController.navigateSingleTopTo(
    route: T
) {
    // launchSingleTop keeps a second copy of a destination from being pushed when that destination
    // is already on top.
    navigate(route) {
        launchSingleTop = true
    }
}
