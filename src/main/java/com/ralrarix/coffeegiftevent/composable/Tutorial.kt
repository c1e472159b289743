/*
 * Shows three tutorial overlays that dim the screen with a black layer and cut a transparent
 * rounded rectangle out of it, so one region of the screen underneath stays visible, with an arrow
 * and caption beside it. Each composable flips a remembered flag from a LaunchedEffect. The dim
 * then fades in over the first 400 ms, and the caption fades and scales in from 400 to 800 ms, so
 * the text appears only after the dimming finishes. Tutorial2 and Tutorial3 also spring a bottom
 * button up 200 ms later and stop taps on the dimmed area from passing through, which Tutorial1
 * does not. Hole positions come from fixed dp values plus the status bar height, so they must
 * match the layout of the screen below.
 */
package com.ralrarix.coffeegiftevent.composable

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import com.ralrarix.coffeegiftevent.R
import com.ralrarix.designsystem.compose.theme.Body2ExtraBold
import com.ralrarix.designsystem.compose.theme.H2ExtraBold
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.White
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton
import com.ralrarix.domain.util.formatMoney

import kotlin.math.sqrt

import kotlinx.coroutines.delay

/**
 * Leaves a hole anchored to the bottom edge with 8 dp side insets, whose height shrinks as
 * fraction grows: heightDp = screenHeight - (174 + 200 × fraction). On an 800 dp screen, fraction
 * 1 gives 800 - 374 = 426 dp and fraction 0 gives 626 dp. A large enough fraction on a short
 * screen makes the height negative.
 */
@Composable
fun Tutorial1(fraction: Float = 1f) {
    val screenHeight = LocalConfiguration.current.screenHeightDp

    // 애니메이션 상태 관리
    var animationStart by remember { mutableStateOf(false) }
    // The dim targets 80% black and starts at once, so it is fully dark at 400 ms, exactly when
    // the caption's delayed animations begin.
    val dimmedAnimation by animateFloatAsState(
        targetValue = if (animationStart) 0.8f else 0f,
        animationSpec = tween(
            durationMillis = 400,
            delayMillis = 0
        ),
        label = "Dimmed 애니메이션"
    )
    // The 400 ms delay matches the dim's duration, so the caption only starts fading in once the
    // background is fully dark.
    val alphaAnimation by animateFloatAsState(
        targetValue = if (animationStart) 1f else 0f,
        animationSpec = tween(
            durationMillis = 400,
            delayMillis = 400
        ),
        label = "투명도 애니메이션"
    )
    // Runs in the same delayed 400 ms window as the alpha, so the caption grows from 0.8 to 1
    // while it fades in.
    val scaleAnimation by animateFloatAsState(
        targetValue = if (animationStart) 1f else 0.8f,
        animationSpec = tween(
            durationMillis = 400,
            delayMillis = 400
        ),
        label = "Scale 애니메이션"
    )

    // 카드 영역 계산
    val heightDp = screenHeight.dp - (174.dp + 200.dp * fraction)
    val density = LocalDensity.current
    // The Canvas draws in pixels while the guideline below takes dp. Both are derived from the
    // same heightDp, so the caption's anchor and the hole's top edge coincide.
    val heightPx = with(density) { heightDp.toPx() }

    val paddingPx = with(density) { 8.dp.toPx() }
    val cornerRadiusPx = with(density) { 16.dp.toPx() }

    // The Unit key runs this once per entry into composition. The flags start false, so the first
    // frame shows the start values and the animations then run toward their targets instead of
    // jumping to them.
    LaunchedEffect(key1 = Unit) {
        animationStart = true
    }

    Box(modifier = Modifier.fillMaxSize()) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    // BlendMode.Clear in the Canvas needs this offscreen layer, so that it erases
                    // only the dim drawn in this layer and leaves the hole see-through.
                    compositingStrategy = CompositingStrategy.Offscreen
                }) {
            val text = createRef()
            // A guideline at heightDp from the bottom sits exactly on the hole's top edge, because
            // the hole spans from size.height - heightPx down to the bottom.
            val cardTopRef = createGuidelineFromBottom(heightDp)

            // Dimmed 영역 & Card 영역
            Canvas(modifier = Modifier.fillMaxSize()) {
                // Drawn before the rounded rect, so the Clear blend that follows has dim pixels to
                // erase.
                drawRect(color = Color.Black.copy(alpha = dimmedAnimation))
                // Card 영역 (투명)
                drawRoundRect(
                    color = Color.Transparent,
                    topLeft = Offset(paddingPx, size.height - heightPx),
                    size = Size(size.width - paddingPx * 2, heightPx),
                    cornerRadius = CornerRadius(
                        cornerRadiusPx,
                        cornerRadiusPx
                    ),
                    blendMode = BlendMode.Clear
                )
            }

            // 텍스트 객체
            Row(modifier = Modifier
                .constrainAs(text) {
                    // The caption's bottom rests on the hole's top edge, so the down arrow points
                    // into the revealed area.
                    bottom.linkTo(cardTopRef)
                    centerHorizontallyTo(parent)
                }
                .scale(scaleAnimation)
                .alpha(alphaAnimation),
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.Start
            ) {
                // Bottom alignment in the Row keeps the 32 dp arrow level with the last line of
                // the two-line caption.
                Image(
                    painter = painterResource(R.drawable.img_tutorial_arrow_down),
                    contentDescription = "텍스트 튜토리얼 이미지 아이콘",
                    modifier = Modifier.size(32.dp)
                )

                Text(
                    text = "무료로 커피를 보낼\n친구 한 명을 선택하세요",
                    style = H2ExtraBold.toTextStyle(),
                    color = White,
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Places the hole near the top: its top is at status bar + 44 dp + 16 dp and it is 142 dp tall.
 * The 16 dp value is reused as both the top offset and the left and right inset. The caption hangs
 * 20 dp below the hole, and a "다음" button at the bottom calls onClickNext.
 */
@Composable
fun Tutorial2(
    onClickNext: () -> Unit = {},
) {

    // 애니메이션 상태 관리
    var animationStart by remember { mutableStateOf(false) }
    // A separate flag lets the button slide start 200 ms after the overlay, rather than together
    // with the dim.
    var buttonAnimationStart by remember { mutableStateOf(false) }
    val dimmedAnimation by animateFloatAsState(
        targetValue = if (animationStart) 0.8f else 0f,
        animationSpec = tween(
            durationMillis = 400,
            delayMillis = 0
        ),
        label = "Dimmed 애니메이션"
    )
    val alphaAnimation by animateFloatAsState(
        targetValue = if (animationStart) 1f else 0f,
        animationSpec = tween(
            durationMillis = 400,
            delayMillis = 400
        ),
        label = "투명도 애니메이션"
    )
    val scaleAnimation by animateFloatAsState(
        targetValue = if (animationStart) 1f else 0.8f,
        animationSpec = tween(
            durationMillis = 400,
            delayMillis = 400
        ),
        label = "Scale 애니메이션"
    )
    // With the default unit mass, a damping of 20 gives a ratio of 20 / (2 × √217) ≈ 20 / 29.46 ≈
    // 0.68. The spring is therefore underdamped, and the button overshoots slightly as it rises
    // from 200 px below its resting place to 0.
    val buttonAnimation by animateIntOffsetAsState(
        targetValue = if (buttonAnimationStart) IntOffset(0, 0) else IntOffset(0, 200),
        animationSpec = spring(
            dampingRatio = 20f / (sqrt(217f) * 2f),
            stiffness = 217f
        ),
        label = "버튼 위로 올라오는 Spring 애니메이션"
    )

    // StatusBar 높이 가져오기
    val density = LocalDensity.current
    // Gives the status bar inset in pixels as an Int, which is why it is added to pixel values
    // here and converted back to dp for the guideline.
    val statusBarHeight = WindowInsets.statusBars.getTop(density)

    // 카드 영역 계산
    val cardHeight = 142.dp
    val cardTopPadding = 16.dp
    val textTopPadding = 20.dp

    val cardHeightPx = density.run {
        cardHeight.toPx()
    }
    val cardTopPaddingPx = density.run {
        cardTopPadding.toPx()
    }
    val cardCornerRadius = with(density) { 16.dp.toPx() }
    // Example: at density 3 with a 72 px status bar, (16 + 44) dp = 180 px, plus 72 gives a hole
    // top of 252 px.
    val holeTopPx = with(density) { (cardTopPadding + 44.dp).toPx() + statusBarHeight }

    LaunchedEffect(key1 = Unit) {
        animationStart = true
        delay(200)
        buttonAnimationStart = true
    }

    Box(modifier = Modifier.fillMaxSize()) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    compositingStrategy = CompositingStrategy.Offscreen
                }) {
            // This equals the hole's bottom edge: status bar + 44 + 16 dp top offset + 142 dp
            // height. With a 24 dp status bar it lands at 226 dp from the top.
            val buttonTopRef = createGuidelineFromTop(with(density) { statusBarHeight.toDp() } + 44.dp + cardHeight + cardTopPadding)
            val (text, button) = createRefs()

            // Dimmed 영역 & Card 영역, 아래 화면으로 터치가 전달되지 않도록 막음
            Canvas(modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    // The empty handler still consumes taps on the Canvas, which covers the whole
                    // screen, so the hole itself does not pass taps through either.
                    detectTapGestures {}
                }) {
                drawRect(color = Color.Black.copy(alpha = dimmedAnimation))
                // Card 영역 (투명)
                drawRoundRect(
                    color = Color.Transparent,
                    topLeft = Offset(cardTopPaddingPx, holeTopPx),
                    size = Size(size.width - cardTopPaddingPx * 2, cardHeightPx),
                    cornerRadius = CornerRadius(
                        cardCornerRadius,
                        cardCornerRadius
                    ),
                    blendMode = BlendMode.Clear
                )
            }

            // 텍스트 객체
            Row(modifier = Modifier
                .scale(scaleAnimation)
                .alpha(alphaAnimation)
                .constrainAs(text) {
                    // The caption starts 20 dp below the hole, and the arrow pointing up-left aims
                    // back at the revealed card.
                    top.linkTo(buttonTopRef, margin = textTopPadding)
                    centerHorizontallyTo(parent)
                },
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    painter = painterResource(R.drawable.img_tutorial_arrow_left_up),
                    contentDescription = "텍스트 튜토리얼 이미지 아이콘",
                    modifier = Modifier.size(32.dp)
                )

                Text(
                    text = "친구에게 커피를 보낸 만큼\n나도 커피 쿠폰이 생겨요!",
                    style = H2ExtraBold.toTextStyle(),
                    color = White,
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center
                )
            }

            // 다음 버튼
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 12.dp)
                .offset { buttonAnimation }
                .constrainAs(button) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }) {
                // Only this button's click calls onClickNext. Taps anywhere else on the overlay
                // are swallowed by the Canvas.
                FillTextButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = "다음",
                    fillBtnColorStyle = FillBtnColorStyle.Secondary,
                    fillTextBtnSize = FillTextBtnSize.LARGE,
                    onClick = { onClickNext() }
                )
            }
        }
    }
}

/**
 * Reveals a 91 dp tall row whose top is at status bar + 44 + 158 dp, with 8 dp side insets. Below
 * it, a caption shows the user name and expected reward, and a second caption with an arrow sits
 * above a "커피 쏘기 시작" button that calls onClickNext.
 */
@Composable
fun Tutorial3(
    userName: String = "",
    expectedReward: Int = 0,
    onClickNext: () -> Unit = {},
) {

    // 애니메이션 상태 관리
    var animationStart by remember { mutableStateOf(false) }
    var buttonAnimationStart by remember { mutableStateOf(false) }
    val dimmedAnimation by animateFloatAsState(
        targetValue = if (animationStart) 0.8f else 0f,
        animationSpec = tween(
            durationMillis = 400,
            delayMillis = 0
        ),
        label = "Dimmed 애니메이션"
    )
    val alphaAnimation by animateFloatAsState(
        targetValue = if (animationStart) 1f else 0f,
        animationSpec = tween(
            durationMillis = 400,
            delayMillis = 400
        ),
        label = "투명도 애니메이션"
    )
    val scaleAnimation by animateFloatAsState(
        targetValue = if (animationStart) 1f else 0.8f,
        animationSpec = tween(
            durationMillis = 400,
            delayMillis = 400
        ),
        label = "Scale 애니메이션"
    )
    val buttonAnimation by animateIntOffsetAsState(
        targetValue = if (buttonAnimationStart) IntOffset(0, 0) else IntOffset(0, 200),
        animationSpec = spring(
            dampingRatio = 20f / (sqrt(217f) * 2f),
            stiffness = 217f
        ),
        label = "버튼 위로 올라오는 Spring 애니메이션"
    )

    // StatusBar 높이 가져오기
    val density = LocalDensity.current
    val statusBarHeight = WindowInsets.statusBars.getTop(density)

    val itemHeight = 91.dp                    // 아이템 높이
    val itemTopPadding = 158.dp               // 아이템 상단 패딩
    val textTopPadding = 20.dp

    val itemHeightPx = density.run {
        itemHeight.toPx()
    }
    val paddingPx = density.run {
        8.dp.toPx()
    }
    val cardCornerRadius = with(density) { 16.dp.toPx() }
    // Example: at density 3 with a 72 px status bar, (158 + 44) dp = 606 px, plus 72 gives a hole
    // top of 678 px.
    val holeTopPx = density.run {
        (itemTopPadding + 44.dp).toPx() + statusBarHeight
    }

    LaunchedEffect(key1 = Unit) {
        animationStart = true
        delay(200)
        buttonAnimationStart = true
    }

    Box(modifier = Modifier.fillMaxSize()) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    compositingStrategy = CompositingStrategy.Offscreen
                }) {
            // This equals the hole's bottom edge: status bar + 44 + 158 dp top offset + 91 dp
            // height. With a 24 dp status bar it lands at 317 dp from the top, and the caption
            // starts 20 dp below that.
            val buttonTopRef = createGuidelineFromTop(with(density) { statusBarHeight.toDp() } + 44.dp + itemHeight + itemTopPadding)
            val (text, button, arrow) = createRefs()

            // Dimmed 영역 & Card 영역, 아래 화면으로 터치가 전달되지 않도록 막음
            Canvas(modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    detectTapGestures {}
                }) {
                drawRect(color = Color.Black.copy(alpha = dimmedAnimation))
                // Card 영역 (투명)
                drawRoundRect(
                    color = Color.Transparent,
                    topLeft = Offset(paddingPx, holeTopPx),
                    size = Size(size.width - paddingPx * 2, itemHeightPx),
                    cornerRadius = CornerRadius(
                        cardCornerRadius,
                        cardCornerRadius
                    ),
                    blendMode = BlendMode.Clear
                )
            }

            // 텍스트 객체
            Row(modifier = Modifier
                .alpha(alphaAnimation)
                .scale(scaleAnimation)
                .constrainAs(text) {
                    top.linkTo(buttonTopRef, margin = textTopPadding)
                    centerHorizontallyTo(parent)
                },
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = buildAnnotatedString {
                        // Names longer than 11 characters keep their first 11 followed by "∙∙∙". A
                        // 15-character name becomes 11 characters plus the dots, and an
                        // 11-character name is shown unchanged.
                        val displayUserName = if(userName.length > 11) {
                            "${userName.take(11)}∙∙∙"
                        } else {
                            userName
                        }
                        // The cap applies to the formatted string, so separators added by
                        // formatMoney count toward the 20 characters.
                        val rewardText = expectedReward.formatMoney().let {
                            if(it.length > 20) {
                                "${it.take(20)}∙∙∙"
                            } else {
                                it
                            }
                        }
                        // The newlines split the caption into three centered lines: name, total
                        // amount and closing phrase.
                        append("$displayUserName 패써님은\n총 ${rewardText}원을\n받을 수 있어요!")
                    },
                    style = H2ExtraBold.toTextStyle(),
                    color = White,
                    fontSize = 20.sp,
                    textAlign = TextAlign.Center
                )
            }

            // 텍스트 객체
            Row(modifier = Modifier
                .alpha(alphaAnimation)
                .scale(scaleAnimation)
                .constrainAs(arrow) {
                    // The row is anchored to the button's laid-out top, which the offset animation
                    // does not move. It therefore stays in place while the button springs up to
                    // meet it.
                    bottom.linkTo(button.top)
                    centerHorizontallyTo(parent)
                },
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "지금 바로 시작해 보세요!",
                    style = Body2ExtraBold.toTextStyle(),
                    color = White,
                    fontSize = 20.sp
                )

                // The padding sits inside the 32 dp size, so the image gets 24 dp of height,
                // pushed 8 dp down next to the text.
                Image(
                    painter = painterResource(R.drawable.img_tutorial_arrow_right_down),
                    contentDescription = "텍스트 튜토리얼 이미지 아이콘",
                    modifier = Modifier
                        .size(32.dp)
                        .padding(top = 8.dp)
                )
            }


            // 다음 버튼
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 12.dp)
                .offset { buttonAnimation }
                .constrainAs(button) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
                ) {
                // The Primary style sets this final call to action apart from the Secondary "다음"
                // button in Tutorial2.
                FillTextButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = "커피 쏘기 시작",
                    fillBtnColorStyle = FillBtnColorStyle.Primary,
                    fillTextBtnSize = FillTextBtnSize.LARGE,
                    onClick = { onClickNext() }
                )
            }
        }
    }
}

/**
 * Each preview wraps a tutorial in the app theme with its default arguments, so Tutorial1 uses
 * fraction 1 and Tutorial3 uses a reward of 0.
 */
@Preview(showBackground = true)
@Composable
private fun Tutorial1Preview() {
    PassOrderTheme {
        Tutorial1()
    }
}

@Preview(showBackground = true)
@Composable
private fun Tutorial2Preview() {
    PassOrderTheme {
        Tutorial2()
    }
}

@Preview(showBackground = true)
@Composable
private fun Tutorial3Preview() {
    PassOrderTheme {
        Tutorial3()
    }
}
