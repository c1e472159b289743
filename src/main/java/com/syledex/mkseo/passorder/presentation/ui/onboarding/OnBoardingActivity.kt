/*
 * Runs the onboarding flow: a swipeable set of pages with a title, an image and a subtitle, a page
 * indicator, and a start button that opens the login screen. The activity calls
 * SharedPrefModule.carveIsTutorialShowed, warms Glide's cache for some page images, and hosts the
 * Compose screen. One pager state drives everything on screen: the fading title and subtitle, the
 * indicator, the button's slide-in on the last page, and a one-time analytics event per page. Page
 * content and the set of pages already seen come from OnBoardingViewModel.
 */
package com.syledex.mkseo.passorder.presentation.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import com.bumptech.glide.Glide
import com.ralrarix.core_ui.databinding.ComposeContainerBinding
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.data.sharedpreference.SharedPrefModule
import com.ralrarix.designsystem.compose.theme.Grey300
import com.ralrarix.designsystem.compose.theme.Grey800
import com.ralrarix.designsystem.compose.theme.NanumSquareFontFamily
import com.ralrarix.designsystem.compose.theme.White
import com.ralrarix.designsystem.compose.theme.h3Bold
import com.ralrarix.designsystem.compose.theme.h3ExtraBold
import com.ralrarix.designsystem.compose.util.convertFigmaToComposeSpringAnimationSpec
import com.ralrarix.designsystem.compose.util.ext.toSp
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton
import com.ralrarix.designsystem.compose.views.indicator.PassorderIndicator
import com.ralrarix.designsystem.compose.views.indicator.model.IndicatorColorStyle
import com.syledex.mkseo.passorder.R
import com.syledex.mkseo.passorder.presentation.ui.login.RefactoringLoginActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the Compose onboarding screen inside the compose_container layout and hands off to the
 * login activity when the start button is pressed.
 */
@AndroidEntryPoint
class OnBoardingActivity : Hilt_OnBoardingActivity<ComposeContainerBinding>(R.layout.compose_container) {

    /**
     * The same instance feeds both the image preloading and the screen, so both read one page
     * list.
     */
    val viewModel by viewModels<OnBoardingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called at the start of every onCreate, including recreation after a configuration
        // change, before any content is shown.
        SharedPrefModule.carveIsTutorialShowed()

        // Runs before setContent, so loads for pages not on the first screen are already in flight
        // when the user starts swiping.
        preloadImages()
        binding.container.setContent {
            OnBoardingScreen(viewModel) {
                moveToLogin()
            }
        }
    }

    /**
     * Forwards this activity's "external_link" extra to login, null if it was absent. It then
     * finishes, so Back from login does not return to onboarding.
     */
    private fun moveToLogin() {
        val intent = Intent(this, RefactoringLoginActivity::class.java)
        intent.putExtra("external_link", getIntent().getStringExtra("external_link"))
        startActivity(intent)
        finish()
    }

    /**
     * submit() starts each load with no target, which only fills Glide's cache. With the current
     * list the indices are 2, 3 and 4.
     */
    private fun preloadImages() {
        viewModel.onboardingPreLoadingImgIndices.forEach {
            Glide.with(applicationContext)
                .load(viewModel.pageDataList[it].contentImgUrl)
                .submit()
        }
    }
}

/**
 * Stacks three layers in one ConstraintLayout: a white top area, a grey bottom area, and a
 * full-size pager declared last so it draws over both. The pager's images fall into an empty box
 * the top area reserves, while the text sits in the fixed-height areas around them.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun OnBoardingScreen(
    viewModel: OnBoardingViewModel = hiltViewModel(),
    onStartBtnClick: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // References used to pin the white area to the top and the grey area to the bottom.
        val (topWhiteArea, bottomGreyArea) = createRefs()

        // Page count is read through a lambda, so it follows pageDataList.size (5 pages, indices 0
        // to 4).
        val pagerState = rememberPagerState(
            pageCount = { viewModel.pageDataList.size }
        )

        val pageTopPadding = 64.dp
        val titleTextHeight = 72.dp
        val imgTopMargin = 34.dp
        val imgHorizontalPadding = 10.dp
        val imgMaxWidth = 340.dp
        // Dividing Dp by Dp gives a plain Float: 340 / 227 ≈ 1.50, so a 340dp-wide image is about
        // 227dp tall.
        val imgRatio = imgMaxWidth / 227.dp

        // New text fades in over 700ms while the old text disappears at once, so the two never
        // overlap.
        val contentTransform = fadeIn(
            animationSpec = tween(durationMillis = 700)
        ) with fadeOut(
            animationSpec = tween(durationMillis = 0)
        )

        // Reading currentPage here makes the whole screen recompose on each page change, which
        // retargets both AnimatedContent blocks.
        val currentPage = pagerState.currentPage

        // True only when the current page is the last index, 4 with five pages.
        val isLastPage by remember(currentPage) {
            derivedStateOf { pagerState.currentPage == viewModel.pageDataList.lastIndex }
        }

        // 버튼 오프셋 애니메이션
        val offsetY = remember { Animatable(100f) }
        // Reruns whenever isLastPage flips: the button springs up from 100dp to 0 on the last page
        // and slides back down to 100 when the user swipes away.
        LaunchedEffect(isLastPage) {
            if (isLastPage) {
                offsetY.animateTo(
                    targetValue = 0f,
                    animationSpec = convertFigmaToComposeSpringAnimationSpec(1f, 20f, 217f)
                )
            } else {
                // Uses Animatable's default spec when hiding the button again.
                offsetY.animateTo(targetValue = 100f)
            }
        }

        // 화면 상단(구분선 위)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(White)
                .padding(
                    top = pageTopPadding,
                    bottom = imgTopMargin
                )
                .constrainAs(topWhiteArea) {
                    // Bias 0 pins the white area to the top of the screen.
                    linkTo(parent.top, bottomGreyArea.top, bias = 0f)
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Page Title Text Area
            AnimatedContent(
                targetState = currentPage,
                transitionSpec = { contentTransform },
                label = ""
            ) { targetPage ->
                val targetPageData = viewModel.pageDataList[targetPage]
                // The fixed height keeps the layout below from shifting when titles wrap onto a
                // different number of lines.
                Box(
                    modifier = Modifier
                        .height(titleTextHeight)
                ) {
                    Text(
                        modifier = Modifier
                            .align(Alignment.Center),
                        text = targetPageData.titleText,
                        color = Grey800,
                        fontSize = 28.dp.toSp(),
                        fontWeight = FontWeight.ExtraBold,
                        fontFamily = NanumSquareFontFamily,
                        textAlign = TextAlign.Center,
                    )

                }
            }

            // This spacer and the empty box below it match the pager's top padding (64 + 72 + 34
            // dp) and image size, so the white area ends just below the pager image.
            Spacer(modifier = Modifier.height(imgTopMargin))

            // 페이저 이미지 영역만큼 공간 확보
            Box(
                modifier = Modifier
                    .padding(horizontal = imgHorizontalPadding)
                    .sizeIn(maxWidth = imgMaxWidth)
                    .aspectRatio(imgRatio)
            )
        }

        // 화면 하단(구분선 아래)
        val grayAreaPaddingTop = 62.dp

        // The grey area holds the subtitle, the indicator and the start button.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Grey300)
                .padding(
                    top = grayAreaPaddingTop,
                )
                .constrainAs(bottomGreyArea) {
                    // Bias 1 pushes the grey area to the bottom of the screen, below the white
                    // area.
                    linkTo(topWhiteArea.top, parent.bottom, bias = 1f)
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Page Content Text Area
            AnimatedContent(
                targetState = currentPage,
                transitionSpec = { contentTransform },
                label = ""
            ) { targetPage ->
                val targetPageData = viewModel.pageDataList[targetPage]

                // The last page's subtitle is extra bold and the others are bold; the choice
                // follows the pager's current page.
                val textStyle: TextStyle = if(pagerState.currentPage == viewModel.pageDataList.lastIndex)
                    h3ExtraBold.toTextStyle() else h3Bold.toTextStyle()

                // A fixed 80dp height keeps the indicator and button still while subtitles of
                // different lengths fade in.
                Text(
                    modifier = Modifier
                        .height(80.dp),
                    text = targetPageData.subtitleText,
                    color = Grey800,
                    textAlign = TextAlign.Center,
                    style = textStyle
                )
            }

            Spacer(modifier = Modifier.height(64.dp))

            // Shares pagerState with the pager, so the indicator follows swipes directly.
            PassorderIndicator(
                indicatorColorStyle = IndicatorColorStyle.PRIMARY,
                pageCount = viewModel.pageDataList.size,
                pagerState = pagerState
            )

            // The button below is moved down by offsetY dp: 100 away from the last page and 0 on
            // it. Its click calls onStartBtnClick first, then sends the analytics event.
            Spacer(modifier = Modifier.height(8.dp))

            // 시작 버튼
            FillTextButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .offset(y = offsetY.value.dp)
                ,
                text = "패스오더 시작하기",
                fillBtnColorStyle = FillBtnColorStyle.Primary,
                fillTextBtnSize = FillTextBtnSize.LARGE,
                onClick = {
                    onStartBtnClick()
                    sendGAEvent("touch_onboarding_start_btn")
                }
            )
        }

        // page
        HorizontalPager(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 80.dp),
            state = pagerState
        ) { page ->

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        top = pageTopPadding + titleTextHeight + imgTopMargin,
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // 페이지 이미지
                AndroidView(
                    factory = { ctx ->
                        ImageView(ctx).apply {
                            // A non-null URL takes precedence over the drawable resource. The
                            // placeholder resource shows while loading and replaces the image if
                            // the load fails.
                            val targetPageData = viewModel.pageDataList[page]
                            if (targetPageData.contentImgUrl != null) {
                                Glide.with(ctx)
                                    .load(targetPageData.contentImgUrl)
                                    .placeholder(targetPageData.contentImgPlaceholderRes)
                                    .error(targetPageData.contentImgPlaceholderRes)
                                    .into(this)
                            } else {
                                // Only the last page reaches this branch; it loads a local
                                // drawable instead of a URL.
                                Glide.with(ctx)
                                    .load(targetPageData.contentImgRes)
                                    .placeholder(targetPageData.contentImgPlaceholderRes)
                                    .error(targetPageData.contentImgPlaceholderRes)
                                    .into(this)
                            }
                        }
                    },
                    modifier = Modifier
                        .padding(horizontal = imgHorizontalPadding)
                        .sizeIn(maxWidth = imgMaxWidth)
                        .aspectRatio(imgRatio),
                    update = {
                        val targetPageData = viewModel.pageDataList[page]
                        if (targetPageData.contentImgUrl != null) {
                            // Repeats the factory's load on each update, so the ImageView always
                            // shows the image of the page it is bound to.
                            Glide.with(it.context)
                                .load(targetPageData.contentImgUrl)
                                .placeholder(targetPageData.contentImgPlaceholderRes)
                                .error(targetPageData.contentImgPlaceholderRes)
                                .into(it)
                        } else {
                            Glide.with(it.context)
                                .load(targetPageData.contentImgRes)
                                .placeholder(targetPageData.contentImgPlaceholderRes)
                                .error(targetPageData.contentImgPlaceholderRes)
                                .into(it)
                        }
                    }
                )
            }
        }

        // 페이지 변화 관측
        LaunchedEffect(key1 = pagerState.currentPage) {
            // Sends the view event only the first time a page is reached while this view model
            // lives, and uses a 1-based label (index 2 is sent as "Page3").
            if (!viewModel.alreadyShownPageIndices.contains(pagerState.currentPage)) {
                viewModel.addPageToShownIndices(pagerState.currentPage)

                sendGAEvent("view_onboarding", "Page${pagerState.currentPage + 1}")
            }
        }
    }
}


/**
 * Builds the view model directly rather than through Hilt, which its empty constructor allows.
 */
@Preview
@Composable
fun OnBoardingScreenPreview() {
    OnBoardingScreen(OnBoardingViewModel(), {})
}
