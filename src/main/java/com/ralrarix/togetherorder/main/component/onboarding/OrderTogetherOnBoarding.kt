/*
 * Draws a step-by-step onboarding overlay for the order-together screen. It dims the screen,
 * leaves a rounded see-through window for the current step, shows a caption with an arrow, and
 * adds a bottom button to move forward. The caller owns the current step and passes it in as
 * onBoardingStep. The button reports the next step through onChangeStep, and the overlay
 * recomposes from the new value. Changes in the window's height animate between steps.
 */
package com.ralrarix.togetherorder.main.component.onboarding

import android.content.Context
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.compose.theme.h3ExtraBold
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton
import com.ralrarix.designsystem.util.dp
import com.ralrarix.togetherorder.R
import kotlinx.coroutines.delay

/**
 * This composable keeps no step state of its own, so it only moves forward when the caller stores
 * the step sent to onChangeStep and passes it back in.
 */
@Composable
fun BoxScope.OrderTogetherOnboarding(
    modifier: Modifier = Modifier,
    context: Context = LocalContext.current,
    isCompact: Boolean,
    onBoardingStep: OrderTogetherOnBoardingType,
    onChangeStep: (OrderTogetherOnBoardingType) -> Unit
) {
    val configuration = LocalConfiguration.current
    // The window spans the screen width minus 16, converted through dp(context). Together with the
    // x offset of 8, this leaves an 8 margin on each side, so on a 360-wide screen the window is
    // 344 wide.
    val width =
        remember(
            configuration
        ) { (configuration.screenWidthDp - (16)).dp(context) }

    // The window height depends on the step. Step ONE gets a taller window when isCompact is true.
    val height =
        when (onBoardingStep) {
            OrderTogetherOnBoardingType.ONE -> {
                if (isCompact) {
                    175.dp(context)
                } else {
                    136.dp(context)
                }
            }

            OrderTogetherOnBoardingType.TWO -> 108.dp(context)

            OrderTogetherOnBoardingType.THREE ->
                152.dp(context)
            // A height of 0 at FINISH animates the window down until it closes.
            OrderTogetherOnBoardingType.FINISH -> 0
        }

    // A 400 ms linear tween moves the height to each new target, so going from ONE to TWO shrinks
    // the window smoothly rather than jumping.
    val animatedHeight by animateIntAsState(
        targetValue = height,
        animationSpec = tween(
            durationMillis = 400,
            easing = LinearEasing
        )
    )

    // The empty clickable handler takes in taps so they never reach the screen below. The dimmed
    // background is cut by the hollow shape at a fixed offset, using the animated height.
    Spacer(
        modifier = modifier
            .fillMaxSize()
            // 뒤쪽 화면 터치 차단
            .clickable {
            }
            .background(
                color = Color.Black.copy(alpha = 0.6f),
                shape = RoundedCenterHollowShape(
                    offset = Offset(8.dp(context).toFloat(), 342.dp(context).toFloat()),
                    hollowWidth = width,
                    hollowHeight = animatedHeight
                )
            )
    )

    // On THREE the button label changes to the start text, and on every other step it shows the
    // next text.
    FillTextButton(
        modifier = Modifier.align(Alignment.BottomCenter),
        buttonModifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp
            ),
        text = if (onBoardingStep == OrderTogetherOnBoardingType.THREE) {
            "시작하기"
        } else {
            "다음"
        },
        fillBtnColorStyle = FillBtnColorStyle.Primary,
        fillTextBtnSize = FillTextBtnSize.LARGE,
        onClick =remember(onChangeStep,onBoardingStep) {
            {
                // Steps advance from ONE to TWO to THREE. The else branch sends both THREE and
                // FINISH to FINISH. The remember keys on onBoardingStep so the lambda never keeps
                // an old step.
                onChangeStep(
                    when (onBoardingStep) {
                        OrderTogetherOnBoardingType.ONE -> OrderTogetherOnBoardingType.TWO
                        OrderTogetherOnBoardingType.TWO -> OrderTogetherOnBoardingType.THREE
                        else -> OrderTogetherOnBoardingType.FINISH
                    }
                )
            }
        }
    )

    // Each step shows its own caption. FINISH shows none, which leaves only the closing window and
    // the button.
    when (onBoardingStep) {
        // 같이주문 할 때
        OrderTogetherOnBoardingType.ONE -> {
            OnBoardingText(
                modifier = Modifier.offset(0.dp, 272.dp),
                text = "  같이주문 할\n멤버를 추가하고"
            )
        }

        // 내가 먹을 메뉴를 담기
        OrderTogetherOnBoardingType.TWO -> {
            // This caption is one line, so it sits lower and adds extra bottom padding to line up
            // with the arrow.
            OnBoardingText(
                modifier = Modifier.offset(0.dp, 292.dp),
                bottomPadding = 12.dp,
                text = "내가 주문할 메뉴를 담아요"
            )
        }

        // 메뉴를 다 담고
        OrderTogetherOnBoardingType.THREE -> {
            OnBoardingText(
                modifier = Modifier.offset(0.dp, 272.dp),
                text = "  멤버들이 담은 메뉴와\n진행 상태도 볼 수 있어요!"
            )
        }

        OrderTogetherOnBoardingType.FINISH -> Unit
    }
}


/**
 * Shows an arrow image beside white caption text, and plays a delayed fade-in with a bouncy scale
 * whenever it enters composition.
 */
@Composable
private fun OnBoardingText(
    modifier: Modifier = Modifier,
    bottomPadding: Dp = 0.dp,
    text:String,
) {
// 애니메이션을 위한 상태
    var isVisible by remember { mutableStateOf(false) }

    // 페이드인 & 바운스 애니메이션
    LaunchedEffect(Unit) {
        // The 150 ms wait lets the first frame draw hidden before the transition starts. Each
        // step's caption is called from a different branch, so it enters composition fresh and
        // plays the animation again.
        delay(150)
        isVisible = true
    }

    val transition = updateTransition(targetState = isVisible, label = "onboarding")

    // A damping ratio of 0.5 lets the scale overshoot past 1 on its way from 0.8, which gives the
    // bounce.
    val scale by transition.animateFloat(
        transitionSpec = {
            spring(dampingRatio = 0.5f, stiffness = 100f)  // 바운스 효과
        },
        label = "scale"
    ) { state ->
        if (state) 1f else 0.8f
    }

    val alpha by transition.animateFloat(
        transitionSpec = {
            spring(dampingRatio = 0.5f, stiffness = 300f)
        },
        label = "alpha"
    ) { state ->
        if (state) 1f else 0f
    }

    // graphicsLayer applies scale and alpha to the whole row, so the arrow and the text animate
    // together.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
                this.alpha = alpha
            },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Bottom
    ) {
        Image(
            painter = painterResource(R.drawable.img_order_together_onboarding_arrow),
            contentDescription = "onboarding",
            modifier = Modifier.size(32.dp)
        )

        // The two bottom paddings add up, so step TWO gets 12 + 4 = 16 under the text, while the
        // other steps get 4.
        Text(
            text = text,
            modifier = Modifier
                .padding(start = 10.dp, bottom = bottomPadding)
                .padding(bottom = 4.dp),
            color = white,
            style = h3ExtraBold.toTextStyle()
        )
    }
}
