/*
 * Shows a two-step guide screen with an app bar, a stepper, a headline and a navigation graph that
 * hosts each step's content. The screen creates its own NavController and passes it to
 * KarrotShareGuideNavigationGraph. The current back stack entry's route is mapped back to a
 * KarrotShareGuideRoutes value, which drives the stepper, the bottom button label and the scroll
 * restore. One vertical ScrollState is shared by both steps, and a per-route map of offsets lets
 * each step reopen where it was left. Back, completion and the graph's actions go to
 * caller-supplied callbacks.
 */
package com.ralrarix.feature.mileagemarket.ui.karrot.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.theme.h3ExtraBold
import com.ralrarix.designsystem.compose.theme.body2Regular
import com.ralrarix.designsystem.compose.util.makeMultipleStyledAnnotatedStr
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.appbar.PassorderAppBar
import com.ralrarix.designsystem.compose.views.appbar.model.AppBarMode
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton
import com.ralrarix.feature.mileagemarket.model.autosale.KarrotShareGuideOnboardingPhase
import com.ralrarix.feature.mileagemarket.ui.karrot.navigation.KarrotShareGuideNavigationGraph
import com.ralrarix.feature.mileagemarket.ui.karrot.navigation.KarrotShareGuideRoutes

/**
 * initialStep defaults to 1, so the graph opens on its start destination unless the caller asks
 * for step 2.
 */
@Composable
internal fun KarrotShareGuideScreen(
    onBackBtnClick: () -> Unit,
    isKarrotSharingPromotionOn: Boolean,
    descriptionContent: String,
    onSaveImageClick: () -> Unit,
    onCopyTitleClick: () -> Unit,
    onCopyContentClick: () -> Unit,
    onOpenKarrotAppStep1Click: () -> Unit,
    onOpenKarrotAppStep2Click: () -> Unit,
    onCompleteClick: () -> Unit,
    storeName: String,
    showOnBoarding: Boolean,
    onboardingPhase: KarrotShareGuideOnboardingPhase,
    initialStep: Int = 1,
) {
    // The controller is remembered across recompositions, and the same instance goes to the graph,
    // so navigation from the button here and from inside the graph share one back stack.
    val navController = rememberNavController()
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentRoutePath = navBackStackEntry?.destination?.route
    // Step1 is assumed when there is no back stack entry yet or fromRoute does not recognize the
    // route string, so the stepper and button always have a route to read.
    val currentRoute = KarrotShareGuideRoutes.fromRoute(currentRoutePath)
        ?: KarrotShareGuideRoutes.Step1

    // Keyed on initialStep, and the applied value is saved, so navigation happens on first
    // composition and again only if initialStep changes, not after recreation.
    // Only 2 navigates; any other value leaves the graph at its start destination.
    var appliedInitialStep by rememberSaveable { mutableStateOf<Int?>(null) }
    LaunchedEffect(initialStep) {
        if (appliedInitialStep != initialStep) {
            if (initialStep == 2) {
                // Pushes Step2 on top of the graph's start destination rather than replacing it.
                navController.navigate(KarrotShareGuideRoutes.Step2.route)
            }
            // Recorded even when nothing was navigated, so initialStep 1 also counts as applied
            // and the effect does nothing on later launches with the same value.
            appliedInitialStep = initialStep
        }
    }


    Scaffold(
        topBar = {
            PassorderAppBar(
                appBarMode = AppBarMode.Back,
                title = "당근 나눔 방법 안내",
                onNavigationIconClick = onBackBtnClick,
            )
        },
        bottomBar = {
            FillTextButton(
                text = if (currentRoute.isLastStep) {
                    "나눔글 게시 완료"
                } else {
                    "다음 단계 넘어가기"
                },
                fillBtnColorStyle = FillBtnColorStyle.Primary,
                fillTextBtnSize = FillTextBtnSize.LARGE,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                onClick = {
                    if (currentRoute == KarrotShareGuideRoutes.Step1) {
                        // Pressing the button on Step1 only moves to Step2; it never completes
                        // from Step1.
                        navController.navigate(KarrotShareGuideRoutes.Step2.route)
                    } else {
                        // Every route other than Step1, including Step2, reports completion to the
                        // caller instead of navigating.
                        onCompleteClick()
                    }
                },
            )
        },
    ) { paddingValue ->
        // step별 scroll 위치 저장
        val scrollStates = remember { mutableStateMapOf<String, Int>() }
        // A single ScrollState covers the header and the step content because both sit in one
        // Column. Without the saved offsets, a new step would open at the previous step's scroll
        // position.
        val scroll = rememberScrollState()

        // step 이동 시 기존 위치로 scroll
        LaunchedEffect(currentRoute) {
            // A route that has no saved offset starts at 0. For example, after scrolling Step1 to
            // 400 and moving to Step2, Step2 opens at 0, and returning to Step1 restores 400.
            val savedScroll = scrollStates[currentRoute.route] ?: 0
            scroll.scrollTo(savedScroll)
        }

        // 스크롤 시 위치 저장
        LaunchedEffect(scroll.value) {
            // Keyed on the offset value, this effect relaunches on every scroll change. It stores
            // the offset under the route active at that composition.
            scrollStates[currentRoute.route] = scroll.value
        }
        Column(
            modifier = Modifier
                .padding(paddingValue)
                .fillMaxWidth()
                .verticalScroll(scroll)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(height = 32.dp))
            // The stepper follows the resolved route, so it shows step 1 even before the graph has
            // published a back stack entry.
            KarrotShareGuideStepper(currentStep = currentRoute.step)
            Spacer(modifier = Modifier.height(24.dp))

            // Guide Description
            Text(
                modifier = Modifier.padding(vertical = 5.dp),
                text = if (isKarrotSharingPromotionOn) {
                    // With the promotion on, the headline's benefit phrase is highlighted in
                    // orange500. Otherwise a different headline is used.
                    makeMultipleStyledAnnotatedStr(
                        fullText = "최대 500원 혜택을 받기 위해\n아래 단계를 진행해 주세요!",
                        textsToHighlight = listOf("최대 500원 혜택"),
                        highlightColor = orange500,
                    )
                } else {
                    makeMultipleStyledAnnotatedStr(
                        fullText = "당근 무료 나눔글 작성을 위해\n아래 단계를 빠짐 없이 진행해 주세요!",
                        textsToHighlight = listOf(""),
                    )
                },
                style = h3ExtraBold.toTextStyle(),
                lineHeight = 30.sp,
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                modifier = Modifier.padding(vertical = 4.dp),
                text = "당근 판매글 페이지에서 아래 내용을 추가해 주세요",
                style = body2Regular.toTextStyle(),
                color = grey700,
            )
            // Step Content
            KarrotShareGuideNavigationGraph(
                descriptionContent,
                onSaveImageClick,
                onCopyTitleClick,
                onCopyContentClick,
                onOpenKarrotAppStep1Click,
                onOpenKarrotAppStep2Click,
                storeName,
                showOnBoarding,
                navController,
                onboardingPhase,
            )
        }
    }
}

/**
 * Renders the screen in light and dark themes on step 1, with the promotion on, onboarding shown
 * and the SaveImage onboarding phase, and with no-op callbacks.
 */
@PreviewLightDark()
@Composable
private fun KarrotShareGuideScreenPreview() {
    PassOrderTheme(
        content = {
            KarrotShareGuideScreen(
                onBackBtnClick = {},
                isKarrotSharingPromotionOn = true,
                descriptionContent = "test",
                onSaveImageClick = {},
                onCopyTitleClick = {},
                onCopyContentClick = {},
                onOpenKarrotAppStep1Click = {},
                onOpenKarrotAppStep2Click = {},
                onCompleteClick = {},
                initialStep = 1,
                storeName = "테스트 매장",
                showOnBoarding = true,
                onboardingPhase = KarrotShareGuideOnboardingPhase.Step1.SaveImage,
            )
        },
    )
}
