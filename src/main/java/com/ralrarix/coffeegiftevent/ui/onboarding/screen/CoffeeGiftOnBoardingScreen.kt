/*
 * Shows the coffee gift event onboarding screen and relays its button presses to the view model.
 * The public composable collects the view model's events and turns them into UI state or activity
 * calls: it toggles the exit-confirmation sheet, finishes the activity, or returns a result to the
 * caller. Its private overload is stateless. It draws the top bar, the explanatory content, the
 * start button and, when the flag is set, a modal sheet. User actions go out only through its
 * lambdas. The sheet opens and closes by a round trip: a view model call, then an event back, then
 * a change to the flag.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.ralrarix.coffeegiftevent.ui.onboarding.screen

import androidx.compose.material3.ExperimentalMaterial3Api
import android.app.Activity
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.ralrarix.coffeegiftevent.R
import com.ralrarix.coffeegiftevent.composable.OnBoardingBlockBottomSheet
import com.ralrarix.coffeegiftevent.ui.onboarding.CoffeeGiftOnBoardingEvent
import com.ralrarix.coffeegiftevent.ui.onboarding.CoffeeGiftOnBoardingViewModel
import com.ralrarix.core_ui.util.rememberFlowWithLifecycle
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.body1Bold
import com.ralrarix.designsystem.compose.theme.body1ExtraBold
import com.ralrarix.designsystem.compose.theme.body2Regular
import com.ralrarix.designsystem.compose.theme.grey350
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.h2ExtraBold
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton
import com.ralrarix.designsystem.compose.views.loading.PassorderAsyncImage
import kotlinx.coroutines.launch

@Composable
fun CoffeeGiftOnBoardingScreen(
    model: CoffeeGiftOnBoardingViewModel = viewModel()
) {
    // Both activity branches below cast this context to Activity, so the screen must be hosted
    // directly by an Activity context.
    val activity = LocalContext.current
    // This is the single source for whether the exit sheet is composed. Only the Show and Dismiss
    // events change it, so closing the sheet always goes through the view model.
    var isShowOnBoardingScreen by remember { mutableStateOf(false) }
    val events = rememberFlowWithLifecycle(model.event)
    // Keyed on the flow instance, so collection restarts only if a different flow is returned.
    LaunchedEffect(events) {
        events.collect { event ->
            when (event) {
                // Opening the sheet also logs a view event. Both the back button and the system
                // back press end up here.
                CoffeeGiftOnBoardingEvent.ShowBlockBottomSheet -> {
                    isShowOnBoardingScreen = true
                    model.sendEventGAParamFromBase("view_send_coffee_onboarding_close_bts")
                }

                CoffeeGiftOnBoardingEvent.DismissBlockBottomSheet -> {
                    isShowOnBoardingScreen = false
                }

                // The activity finishes with no result set, so the caller sees no RESULT_OK and no
                // referral extra on this path.
                CoffeeGiftOnBoardingEvent.FinishActivity -> {
                    (activity as Activity).finish()
                }

                // The activity returns RESULT_OK to whoever launched it, with a referral extra
                // whose value marks the onboarding screen as the entry point. It then finishes, so
                // the caller opens the next screen.
                CoffeeGiftOnBoardingEvent.StartCoffeeGiftActivity -> {
                    (activity as Activity).setResult(Activity.RESULT_OK,
                        Intent().apply {
                            putExtra(
                                "send_coffee_mission_referral",
                                "send_coffee_overview_onboarding"
                            )
                        })
                    (activity).finish()
                }
            }
        }
    }
    // The back press is always consumed here. The activity is never popped directly, and leaving
    // the screen requires a choice in the sheet.
    BackHandler {
        // 시스템 뒤로가기 시 이탈 확인 bottom sheet 노출
        model.showBlockBottomSheet()
    }

    // This wires the stateless UI to view model calls. Both sheet buttons log a GA event before
    // acting. OK starts the gift flow, the same as the main button. Cancel ends onboarding.
    CoffeeGiftOnBoardingScreen(
        isShowOnBoardingScreen = isShowOnBoardingScreen,
        onDismissBottomSheet = {
            //1. bottom sheet를 닫는다.
            model.dismissBlockBottomSheet()
        },
        onClickBlock = {
            model.showBlockBottomSheet()
        },
        onClickStartCoffeeEvent = {
            // onBoarding 화면 통과 후 send coffee 화면 진입
            model.startCoffeeGift()
        },
        onClickBottomSheetOk = {
            model.sendEventGAParamFromBase("touch_send_coffee_onboarding_close_ok")
            // onBoarding 화면 통과 후 send coffee 화면 진입
            model.startCoffeeGift()
        },
        onClickBottomSheetCancel = {
            model.sendEventGAParamFromBase("touch_send_coffee_onboarding_close_no")
            // onBoarding 화면 종료
            model.finishOnboarding()
        }
    )
}

@Composable
private fun CoffeeGiftOnBoardingScreen(
    isShowOnBoardingScreen: Boolean = false,
    onDismissBottomSheet: () -> Unit = {},
    onClickBlock: () -> Unit = {},
    onClickStartCoffeeEvent: () -> Unit = {},
    onClickBottomSheetOk: () -> Unit = {},
    onClickBottomSheetCancel: () -> Unit = {},
) {
    val scope = rememberCoroutineScope()
    // confirmValueChange returning false vetoes user-driven sheet state changes such as swiping
    // down. skipPartiallyExpanded means the sheet opens straight to full height.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { false },
    )
    Scaffold(
        topBar = {
            TopAppBar(
                title = { },
                modifier = Modifier.background(white),
                navigationIcon = {
                    IconButton(onClick = {
                        // 뒤로 가기 버튼 클릭 시 이탈 확인 bottom sheet 노출
                        onClickBlock()
                    }) {
                        // The icon button in the top bar is the on-screen counterpart of the
                        // system back press. Both show the exit sheet instead of leaving.
                        Icon(
                            modifier = Modifier.size(24.dp),
                            imageVector = ImageVector.vectorResource(R.drawable.ic_back),
                            contentDescription = "뒤로가기",
                            tint = grey800
                        )
                    }
                },
                expandedHeight = 44.dp,
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors().copy(
                    containerColor = white
                )
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
        ) {
            // With weight 1f the content takes all the height the button does not use, which pins
            // the button to the bottom of the screen.
            OnBoardingContents(
                modifier = Modifier.weight(1f)
            )
            FillTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                text = "친구에게 커피 보내고 쿠폰 받기",
                fillBtnColorStyle = FillBtnColorStyle.Primary,
                fillTextBtnSize = FillTextBtnSize.LARGE,
                onClick = {
                    onClickStartCoffeeEvent()
                }
            )
        }
        // The sheet exists only while the flag is true. Removing it from composition is what
        // finally closes it.
        if (isShowOnBoardingScreen) {
            // The empty onDismissRequest, the null drag handle and the disabled back-press
            // dismissal work together with the vetoing sheet state. They leave the two buttons
            // inside the sheet as the way to close it.
            ModalBottomSheet(
                onDismissRequest = { },
                sheetState = sheetState,
                shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
                dragHandle = null,
                properties = ModalBottomSheetProperties(shouldDismissOnBackPress = false)
            ) {
                // Each button first animates the sheet out, then reports in invokeOnCompletion so
                // the view model reacts only after the slide-down. The completion handler also
                // runs if the hide job is cancelled, so the callbacks still fire then.
                OnBoardingBlockBottomSheet(
                    onGetNowClick = {
                        scope.launch { sheetState.hide() }
                            .invokeOnCompletion {
                                // The dismiss request is sent before the OK action, so the flag
                                // drops before the activity result is set and the activity
                                // finishes.
                                onDismissBottomSheet()
                                onClickBottomSheetOk()
                            }
                    },
                    onLaterClick = {
                        scope.launch { sheetState.hide() }
                            .invokeOnCompletion {
                                // The dismiss request is sent before the cancel action, in the
                                // same order as on the OK path.
                                onDismissBottomSheet()
                                onClickBottomSheetCancel()
                            }
                    }
                )
            }
        }
    }
}

/**
 * Lays out the headline, the animated image and three numbered steps in one centered column. Its
 * height comes from the caller's modifier.
 */
@Composable
fun OnBoardingContents(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // This spacer and the weight 2f spacer at the bottom split the free vertical space 1:2.
        // For example, with 300dp free, 100dp goes above the headline and 200dp below the last
        // step, so the block sits above center.
        Spacer(modifier = Modifier.weight(1f))

        Text(
            text = "친구에게 무료로\n커피 쏘고 쿠폰 받아가세요!",
            style = h2ExtraBold.toTextStyle(),
            color = grey800,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(32.dp))

        // A relative image path, loaded as an animated PNG because animated is true.
        PassorderAsyncImage(
            modifier = Modifier.size(270.dp),
            urlPath = "send-coffee-event/animations/complete_order_share_popup.png",
            contentDescription = "온보딩 apng",
            animated = true
        )

        Spacer(modifier = Modifier.height(32.dp))

        // Only the first step passes a secondary description. Steps two and three show just their
        // bold line.
        OnBoardingDescription(
            lineNumber = 1,
            highlightText = "친구에게 커피 보내고",
            highlightDescription = "커피 값은 패스오더가 지원해 드려요!"
        )

        Spacer(modifier = Modifier.height(12.dp))

        OnBoardingDescription(
            lineNumber = 2,
            highlightText = "친구가 커피를 즐기면"
        )

        Spacer(modifier = Modifier.height(12.dp))

        OnBoardingDescription(
            lineNumber = 3,
            highlightText = "나도 커피 쿠폰을 받을 수 있어요"
        )

        Spacer(modifier = Modifier.height(16.dp))

        Spacer(modifier = Modifier.weight(2f))
    }
}

/**
 * Draws one step row: a numbered badge on the left, and the bold text with an optional description
 * on the right.
 */
@Composable
private fun OnBoardingDescription(
    lineNumber: Int,
    highlightText: String,
    highlightDescription: String? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The badge has 8dp of vertical padding inside a grey rounded box.
        Text(
            text = lineNumber.toString(),
            modifier = Modifier
                .background(
                    grey350,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(horizontal = 12.dp, vertical = 8.dp),
            style = body1Bold.toTextStyle(),
            color = grey800
        )

        Spacer(modifier = Modifier.width(12.dp))

        // This 8dp vertical padding matches the badge's inner padding. With Alignment.Top, the
        // first text line then lines up with the badge number.
        Column(
            modifier = Modifier
                .padding(vertical = 8.dp),
        ) {
            Text(
                text = highlightText,
                style = body1ExtraBold.toTextStyle(),
                color = grey800
            )

            // Null, empty and whitespace-only descriptions are all skipped along with their 4dp
            // spacer, so a step without a description leaves no gap under the bold text.
            if (!highlightDescription.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = highlightDescription,
                    style = body2Regular.toTextStyle(),
                    color = grey800
                )
            }
        }
    }
}

/**
 * Previews call the private stateless overload, so no view model is created and every callback is
 * the default no-op.
 */
@Preview
@Composable
private fun CoffeeGiftOnBoardingScreenPreview() {
    PassOrderTheme {
        // With the flag false, the preview shows the main screen without the exit sheet.
        CoffeeGiftOnBoardingScreen(isShowOnBoardingScreen = false)
    }
}
